package app.core.base.games.spin;

import com.talvoza.devxdoux.activity.games.SpinActivity;

import app.core.AlertHelper;
import e.b.b.q;

import org.json.JSONException;
import org.json.JSONObject;

public class InstantClaimListener implements q.b {
    public final SpinActivity activity;

    public InstantClaimListener(SpinActivity spinActivity) {
        activity = spinActivity;
    }

    @Override
    public void a(Object response) {
        String str = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (!jsonObject.getBoolean("error")) {
                AlertHelper.showSuccessDialog(activity, jsonObject.getString("message"), true, false);
            } else {
                AlertHelper.showErrorDialog(activity, jsonObject.getString("message"), true, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
