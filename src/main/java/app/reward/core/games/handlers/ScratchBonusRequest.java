package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.ScratchActivity;

import app.session.SessionManager;
import e.b.b.q;
import e.b.b.x.k;

import java.util.HashMap;
import java.util.Map;

public class ScratchBonusRequest extends k {
    public final ScratchActivity activity;
    public final int token;

    public ScratchBonusRequest(ScratchActivity gameActivity, int i, String str, q.b listener, q.a errorListener, int gameToken) {
        super(i, str, listener, errorListener);
        activity = gameActivity;
        token = gameToken;
    }

    @Override
    public Map<String, String> h() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("email", SessionManager.getInstance(activity).getEmail());
        hashMap.put("hash", SessionManager.getInstance(activity).getHash());
        hashMap.put("token", String.valueOf(token));
        return hashMap;
    }
}
