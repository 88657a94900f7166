/*
 * Reports a failed game claim in an ErrorDialog whose text is the fixed message followed directly
 * by the VolleyError's string form.
 */
package app.core.base.games.spin;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.dialogs.ErrorDialog;

// A game claim that got no answer. The other games' claim error listeners extend it.
public class InstantClaimErrorListener implements Response.ErrorListener {
    public final Context activity;

    public InstantClaimErrorListener(Context gameActivity) {
        activity = gameActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Nothing is reset or retried here, so the game's score and round stay as they were before
        // the claim.
        new ErrorDialog(activity, true, false, "Something Went Wrong!" + error);
    }
}
