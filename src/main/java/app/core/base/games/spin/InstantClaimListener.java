/*
 * Parses the claim answer as a JSON object with a boolean error and a string message, and shows
 * that message in a success or error dialog.
 */
package app.core.base.games.spin;

import android.content.Context;

import com.android.volley.Response;

import app.core.AlertHelper;

import org.json.JSONException;
import org.json.JSONObject;

// A game claim's answer: the server's message, as a success or an error. The bonus listeners
// extend it and start the next round when the claim is granted.
public class InstantClaimListener implements Response.Listener<String> {
    public final Context activity;

    public InstantClaimListener(Context gameActivity) {
        activity = gameActivity;
    }

    // What a granted claim starts: nothing for an instant claim, the next round for a bonus.
    public void granted() {
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.getBoolean("error")) {
                // granted runs before the success dialog, so a subclass's reset is already done
                // when the dialog appears; the error branch never calls it.
                granted();
                AlertHelper.showSuccessDialog(activity, jsonObject.getString("message"), true, false);
            } else {
                AlertHelper.showErrorDialog(activity, jsonObject.getString("message"), true, false);
            }
        } catch (JSONException e) {
            // A body that isn't JSON, or lacks error or message, only logs the stack trace and
            // shows nothing; if message is missing on a granted claim, the reset has already
            // happened.
            e.printStackTrace();
        }
    }
}
