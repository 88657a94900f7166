/*
 * Applies the user-data response to ContainerMain: the first element of the datas array fills the
 * activity's name, point label, refer code, help text, token, notice and telegram fields. The
 * first successful load also shows RewardFragment, starts the avatar download and saves the VPN
 * link to preferences, then sets dataLoaded so later responses only update the fields. Whatever
 * the outcome, the progress bar and dialog are hidden at the end.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.talvoza.devxdoux.ContainerMain;

import app.reward.ui.RewardFragment;
import app.session.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class MainResponseListener implements Response.Listener<String> {
    public final ContainerMain main;

    @Override
    public final void onResponse(String response) {
        ContainerMain containerMain = this.main;
        try {
            JSONObject object = new JSONObject(response);
            if (!object.getBoolean("error")) {
                // Throws JSONException when datas is missing or empty, which lands in the catch
                // below.
                JSONObject data = object.getJSONArray("datas").getJSONObject(0);
                containerMain.userName = data.getString("fname");
                containerMain.pointText.setText(data.getString("point"));
                // refer_code must be numeric, otherwise getInt throws and the remaining fields
                // stay unset.
                containerMain.referCode = data.getInt("refer_code");
                containerMain.howTo = data.getString("how_to");
                containerMain.token = data.getString("token");
                containerMain.notice = data.getString("notice");
                containerMain.telegram = data.getString("telegram");
                // The value is discarded, but the call still throws JSONException when the key is
                // absent or not a number, skipping the first-load steps.
                data.getInt("daily_ckp_point");
                // Only done on the first successful load
                if (!containerMain.dataLoaded) {
                    containerMain.loadFragment(new RewardFragment());
                    // Load the avatar as a bitmap into the activity
                    Glide.with(containerMain).asBitmap().load(data.getString("avatar"))
                            .into(new AvatarTarget(containerMain));
                    SessionManager.getInstance(containerMain);
                    String vpnLink = data.getString("vpn_link");
                    SharedPreferences.Editor editor = SessionManager.context.getSharedPreferences("loginShared1", Context.MODE_PRIVATE).edit();
                    editor.putString("VPN_LINK", vpnLink);
                    editor.apply();
                    containerMain.dataLoaded = true;
                }
            } else {
                Toast.makeText(containerMain, object.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(containerMain, "Exception" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Reached after success, a server error and a JSON failure alike, because the catch does
        // not return.
        containerMain.progressBar.setVisibility(View.GONE);
        containerMain.progressDialog.dismiss();
    }

    public MainResponseListener(ContainerMain main) {
        this.main = main;
    }
}
