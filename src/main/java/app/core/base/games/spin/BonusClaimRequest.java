package app.core.base.games.spin;

import android.content.Context;

import app.session.SessionManager;
import e.b.b.q;
import e.b.b.x.k;

import java.util.HashMap;
import java.util.Map;

// A game's claim: the user's email and hash with the game token. The quiz and scratch claims extend it.
public class BonusClaimRequest extends k {
    public final Context activity;
    public final int token;

    public BonusClaimRequest(Context gameActivity, int i, String str, q.b listener, q.a errorListener, int gameToken) {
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
