/*
 * Sends a game claim as form parameters that are built fresh on each getParams call, so email and
 * hash are read from the session at send time, not when the request is built.
 */
package app.core.base.games.spin;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

// A game's claim: the user's email and hash with the game token. The quiz and scratch claims extend it.
public class BonusClaimRequest extends StringRequest {
    public final Context activity;
    public final int token;

    public BonusClaimRequest(Context gameActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int gameToken) {
        super(method, url, listener, errorListener);
        activity = gameActivity;
        token = gameToken;
    }

    @Override
    protected Map<String, String> getParams() {
        // A new mutable map on every call, so InstantClaimRequest can add its points entry to it;
        // the token is sent as decimal text.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("email", SessionManager.getInstance(activity).getEmail());
        hashMap.put("hash", SessionManager.getInstance(activity).getHash());
        hashMap.put("token", String.valueOf(token));
        return hashMap;
    }
}
