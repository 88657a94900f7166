package app.session.refer;

import com.talvoza.devxdoux.activity.ReferSubmitActivity;

import app.session.SessionManager;
import e.b.b.q;
import e.b.b.x.k;

import java.util.HashMap;
import java.util.Map;

public class ReferRequest extends k {
    public final String referCode;
    public final ReferSubmitActivity activity;

    public ReferRequest(ReferSubmitActivity submitActivity, int i, String str, q.b listener, q.a errorListener, String code) {
        super(i, str, listener, errorListener);
        activity = submitActivity;
        referCode = code;
    }

    @Override
    public Map<String, String> h() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("email", SessionManager.getInstance(activity).getEmail());
        hashMap.put("hash", SessionManager.getInstance(activity).getHash());
        hashMap.put("refer", referCode);
        return hashMap;
    }
}
