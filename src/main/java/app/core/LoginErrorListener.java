/*
 * Turns any Volley failure during login into an ErrorDialog on LoginActivity, appending the
 * VolleyError's text to a fixed message.
 */
package app.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvoza.devxdoux.LoginActivity;

import app.dialogs.ErrorDialog;

public final class LoginErrorListener implements Response.ErrorListener {
    public final LoginActivity activity;

    @Override
    public final void onErrorResponse(VolleyError error) {
        LoginActivity loginActivity = this.activity;
        new ErrorDialog(loginActivity, true, false, "Something Went Wrong!" + error);
    }

    public LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }
}
