package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.MatchQuizActivity;

import app.session.SessionManager;
import e.b.b.q;
import e.b.b.x.k;

import java.util.HashMap;
import java.util.Map;

public class MathInstantRequest extends k {
    public final MatchQuizActivity activity;
    public final int token;
    public final int points;

    public MathInstantRequest(MatchQuizActivity gameActivity, int i, String str, q.b listener, q.a errorListener, int gameToken, int claimPoints) {
        super(i, str, listener, errorListener);
        activity = gameActivity;
        token = gameToken;
        points = claimPoints;
    }

    @Override
    public Map<String, String> h() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("email", SessionManager.getInstance(activity).getEmail());
        hashMap.put("hash", SessionManager.getInstance(activity).getHash());
        hashMap.put("token", String.valueOf(token));
        hashMap.put("points", String.valueOf(points));
        return hashMap;
    }
}
