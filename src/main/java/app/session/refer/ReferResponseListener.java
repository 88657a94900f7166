/*
 * Handles the server's reply to a referral submission: on success it opens ContainerMain and
 * clears the task, otherwise it shows the server's message, or the JSON exception text, in a
 * SweetAlert error dialog.
 */
package app.session.refer;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.talvoza.devxdoux.ContainerMain;
import com.talvoza.devxdoux.activity.ReferSubmitActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferResponseListener implements Response.Listener<String> {
    public final ReferSubmitActivity activity;

    public ReferResponseListener(ReferSubmitActivity referSubmitActivity) {
        activity = referSubmitActivity;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing so the progress dialog is closed on every path, including a
        // JSON failure.
        activity.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.getBoolean("error")) {
                activity.startActivity(new Intent(activity.getApplicationContext(), ContainerMain.class));
                // Removes ReferSubmitActivity and everything below it in the task, so back does
                // not return to the referral screen.
                activity.finishAffinity();
            } else {
                new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE).setTitleText(" ").setContentText(jsonObject.getString("message")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE).setTitleText(" ").setContentText("Exception" + e.getMessage()).show();
        }
        activity.progressDialog.dismiss();
    }
}
