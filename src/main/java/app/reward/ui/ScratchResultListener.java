/*
 * Turns the scratch-start reply into either a ScratchActivity launch or a warning dialog. On
 * success it passes bonus_cpc, target, token and cpc as int extras. On error it shows the server's
 * message in a SweetAlertDialog that its confirm button dismisses. In every case, including after
 * a JSON failure, it closes the progress dialog that ScratchStartListener opened.
 */
package app.reward.ui;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.talvoza.devxdoux.activity.games.ScratchActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScratchResultListener implements Response.Listener<String> {
    public final RewardFragment fragment;

    public ScratchResultListener(RewardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.getBoolean("error")) {
                Intent intent = new Intent(fragment.getActivity(), ScratchActivity.class);
                // getInt throws JSONException when any of the four fields is missing or not
                // numeric, so a partial reply starts no activity and shows the exception toast.
                intent.putExtra("BONUS_CPC", jsonObject.getInt("bonus_cpc"));
                intent.putExtra("TARGET", jsonObject.getInt("target"));
                intent.putExtra("TOKEN", jsonObject.getInt("token"));
                intent.putExtra("CPC", jsonObject.getInt("cpc"));
                fragment.startActivity(intent);

            } else {
                SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.WARNING_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText(" ");
                pDialog.setContentText(jsonObject.getString("message"));
                pDialog.setCancelable(true);
                pDialog.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation());
                pDialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), "Exception" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // This sits outside the try block, so the spinner closes on success, on a server error and
        // on a parse failure alike.
        fragment.progressDialog.dismiss();
    }
}
