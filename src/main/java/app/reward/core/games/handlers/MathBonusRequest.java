/*
 * Sends the quiz's bonus claim: email, hash and token only, with no points; the constructor takes
 * the quiz activity as the claim's context.
 */
package app.reward.core.games.handlers;

import com.android.volley.Response;
import com.talvoza.devxdoux.activity.games.MatchQuizActivity;

import app.core.base.games.spin.BonusClaimRequest;

public class MathBonusRequest extends BonusClaimRequest {
    public MathBonusRequest(MatchQuizActivity gameActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int gameToken) {
        super(gameActivity, method, url, listener, errorListener, gameToken);
    }
}
