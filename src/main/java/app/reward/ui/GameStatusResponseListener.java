/*
 * Handles the server's JSON reply to a game status check for a GameFragment. When error is false
 * and state is "ck", a true work flag stores wv_link in the fragment's link field and shows the
 * prepared dialog, unless the link is "none", which shows a toast instead. A false work flag or a
 * true error flag shows the server's message in an error dialog. JSON parse failures are shown as
 * a toast and logged.
 */
package app.reward.ui;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import app.core.AlertHelper;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class GameStatusResponseListener implements Response.Listener<String> {
    public final GameFragment gameFragment;
    public final Dialog dialog;

    public GameStatusResponseListener(GameFragment gameFragment, Dialog dialog) {
        this.gameFragment = gameFragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.getBoolean("error")) {
                String status = jsonObject.getString("state");
                // Any state other than "ck" falls through without any dialog, toast or change to
                // the fragment.
                if (status.equals("ck")) {
                    if (jsonObject.getBoolean("work")) {
                        // The link is stored before the "none" test, so after this reply the
                        // fragment's link holds "none" when nothing is available.
                        gameFragment.link = jsonObject.getString("wv_link");
                        if (gameFragment.link.equals("none")) {
                            Toast.makeText(gameFragment.getActivity(), "Not Available Now", Toast.LENGTH_SHORT).show();
                        } else {
                            // With a null dialog, a usable link is still stored but nothing is
                            // shown.
                            if (dialog != null) {
                                dialog.show();
                            }
                        }
                    } else {
                        AlertHelper.showErrorDialog(gameFragment.getActivity(), jsonObject.getString("message"), true, false);
                    }
                }
            } else {
                AlertHelper.showErrorDialog(gameFragment.getActivity(), jsonObject.getString("message"), true, false);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(gameFragment.getActivity(), "Exception" + e.getMessage(), Toast.LENGTH_LONG).show();
            Log.d("VollyError", e.getMessage());
        }
    }
}
