package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.MatchQuizActivity;

import app.core.base.games.spin.BonusClaimRequest;
import e.b.b.q;

public class MathBonusRequest extends BonusClaimRequest {
    public MathBonusRequest(MatchQuizActivity gameActivity, int i, String str, q.b listener, q.a errorListener, int gameToken) {
        super(gameActivity, i, str, listener, errorListener, gameToken);
    }
}
