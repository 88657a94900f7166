package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.MatchQuizActivity;

import app.core.AlertHelper;
import app.session.SessionManager;
import e.b.b.q;

import org.json.JSONException;
import org.json.JSONObject;

public class MathBonusSuccessListener implements q.b {
    public final MatchQuizActivity activity;

    public MathBonusSuccessListener(MatchQuizActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public void a(Object response) {
        String str = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (!jsonObject.getBoolean("error")) {
                // the bonus is granted: the next round starts from nothing
                SessionManager.getInstance(activity).saveMathScore(0);
                activity.score = 0;
                activity.generateQuestion();
                activity.updateViews();
                AlertHelper.showSuccessDialog(activity, jsonObject.getString("message"), true, false);
            } else {
                AlertHelper.showErrorDialog(activity, jsonObject.getString("message"), true, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
