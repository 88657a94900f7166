/*
 * Volley string request that posts the signed-in Google account as form fields: email, the account
 * ID sent as hash, the display name, an avatar URL and the activity's deviceId. The fields are
 * read only when Volley calls getParams, so the sign-in result must hold an account by then.
 */
package app.core;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.talvoza.devxdoux.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class GoogleLoginRequest extends StringRequest {
    public final GoogleSignInResult signInResult;
    public final String avatarUrl;
    public final LoginActivity activity;

    public GoogleLoginRequest(LoginActivity loginActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, GoogleSignInResult googleSignInResult, String avatar) {
        super(method, url, listener, errorListener);
        activity = loginActivity;
        signInResult = googleSignInResult;
        avatarUrl = avatar;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("email", signInResult.getSignInAccount().getEmail());
        hashMap.put("hash", signInResult.getSignInAccount().getId());
        hashMap.put("fname", signInResult.getSignInAccount().getDisplayName());
        hashMap.put("avatar", avatarUrl);
        // deviceId is read when the request body is built, not when the request is constructed.
        hashMap.put("aid", activity.deviceId);
        return hashMap;
    }
}
