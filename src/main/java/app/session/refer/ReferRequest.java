/*
 * Volley string request that submits a referral code together with the session's stored email and
 * hash, which are read from SessionManager when Volley builds the request body.
 */
package app.session.refer;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.talvoza.devxdoux.activity.ReferSubmitActivity;

import app.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

public class ReferRequest extends StringRequest {
    public final String referCode;
    public final ReferSubmitActivity activity;

    public ReferRequest(ReferSubmitActivity submitActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String code) {
        super(method, url, listener, errorListener);
        activity = submitActivity;
        referCode = code;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Both values are fetched at send time rather than at construction, so the session must
        // already be stored when the request is queued.
        hashMap.put("email", SessionManager.getInstance(activity).getEmail());
        hashMap.put("hash", SessionManager.getInstance(activity).getHash());
        hashMap.put("refer", referCode);
        return hashMap;
    }
}
