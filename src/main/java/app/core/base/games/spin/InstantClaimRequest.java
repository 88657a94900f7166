/*
 * Adds the points won to the base claim parameters, sent as decimal text.
 */
package app.core.base.games.spin;

import android.content.Context;

import com.android.volley.Response;

import java.util.Map;

// An instant claim: a game claim with the points won.
public class InstantClaimRequest extends BonusClaimRequest {
    public final int points;

    public InstantClaimRequest(Context gameActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int gameToken, int claimPoints) {
        super(gameActivity, method, url, listener, errorListener, gameToken);
        points = claimPoints;
    }

    @Override
    protected Map<String, String> getParams() {
        // Adds to the map the parent built, so email, hash and token stay; for 25 points the body
        // gains points=25 next to them.
        Map<String, String> params = super.getParams();
        params.put("points", String.valueOf(points));
        return params;
    }
}
