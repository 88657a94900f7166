/*
 * Volley error path for the scratch-start request. It closes the fragment's progress dialog, then
 * shows an ErrorDialog whose text is "Error-" followed by the VolleyError's string form.
 */
package app.reward.ui;

import app.dialogs.ErrorDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ScratchErrorListener implements Response.ErrorListener {
    public final RewardFragment fragment;

    public ScratchErrorListener(RewardFragment fragment) {
        this.fragment = fragment;
    }

    @Override

    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
        new ErrorDialog(fragment.getActivity(), true, false, "Error-" + error);
    }
}
