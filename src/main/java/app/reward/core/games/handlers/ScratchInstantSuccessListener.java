package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.ScratchActivity;

import app.core.AlertHelper;
import e.b.b.q;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchInstantSuccessListener implements q.b {
    public final ScratchActivity activity;

    public ScratchInstantSuccessListener(ScratchActivity gameActivity) {
        activity = gameActivity;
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
