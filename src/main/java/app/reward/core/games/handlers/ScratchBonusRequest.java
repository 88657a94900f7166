/*
 * Sends the scratch game's bonus claim: email, hash and token with no points; the constructor
 * takes the scratch activity as the claim's context.
 */
package app.reward.core.games.handlers;

import com.android.volley.Response;
import com.talvoza.devxdoux.activity.games.ScratchActivity;

import app.core.base.games.spin.BonusClaimRequest;

public class ScratchBonusRequest extends BonusClaimRequest {
    public ScratchBonusRequest(ScratchActivity gameActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int gameToken) {
        super(gameActivity, method, url, listener, errorListener, gameToken);
    }
}
