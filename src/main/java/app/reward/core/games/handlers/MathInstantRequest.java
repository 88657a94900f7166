package app.reward.core.games.handlers;

import com.android.volley.Response;
import com.talvoza.devxdoux.activity.games.MatchQuizActivity;

import app.core.base.games.spin.InstantClaimRequest;

public class MathInstantRequest extends InstantClaimRequest {
    public MathInstantRequest(MatchQuizActivity gameActivity, int i, String str, Response.Listener<String> listener, Response.ErrorListener errorListener, int gameToken, int claimPoints) {
        super(gameActivity, i, str, listener, errorListener, gameToken, claimPoints);
    }
}
