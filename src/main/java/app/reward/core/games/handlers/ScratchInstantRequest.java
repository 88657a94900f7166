/*
 * Sends the scratch game's instant claim with the points won added to email, hash and token; the
 * constructor takes the scratch activity as the claim's context.
 */
package app.reward.core.games.handlers;

import com.android.volley.Response;
import com.talvoza.devxdoux.activity.games.ScratchActivity;

import app.core.base.games.spin.InstantClaimRequest;

public class ScratchInstantRequest extends InstantClaimRequest {
    public ScratchInstantRequest(ScratchActivity gameActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int gameToken, int claimPoints) {
        super(gameActivity, method, url, listener, errorListener, gameToken, claimPoints);
    }
}
