/*
 * On a failed referral submission, hides ReferSubmitActivity's progress dialog and then shows an
 * ErrorDialog carrying the VolleyError text.
 */
package app.session.refer;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvoza.devxdoux.activity.ReferSubmitActivity;

import app.dialogs.ErrorDialog;

public class ReferErrorListener implements Response.ErrorListener {
    public final ReferSubmitActivity activity;

    public ReferErrorListener(ReferSubmitActivity referSubmitActivity) {
        activity = referSubmitActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissed first so the progress dialog is not left showing beneath the error dialog.
        activity.progressDialog.dismiss();
        new ErrorDialog(activity, true, false, "Something Went Wrong!" + error);
    }
}
