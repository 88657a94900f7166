/*
 * Click handler that launches Google's sign-in screen from LoginActivity through its
 * googleApiClient.
 */
package app.core;

import android.view.View;

import com.google.android.gms.auth.api.Auth;
import com.talvoza.devxdoux.LoginActivity;

public final class SignInClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        // Request code 1 identifies this result when it returns to LoginActivity's
        // onActivityResult.
        loginActivity.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(loginActivity.googleApiClient), 1);
    }

    public SignInClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
