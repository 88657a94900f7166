package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.MatchQuizActivity;

import app.core.base.games.spin.InstantClaimRequest;
import e.b.b.q;

public class MathInstantRequest extends InstantClaimRequest {
    public MathInstantRequest(MatchQuizActivity gameActivity, int i, String str, q.b listener, q.a errorListener, int gameToken, int claimPoints) {
        super(gameActivity, i, str, listener, errorListener, gameToken, claimPoints);
    }
}
