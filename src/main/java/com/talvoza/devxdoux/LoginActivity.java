/*
 * Signs the user in with Google: the sign-in button's listener gets this activity, the result
 * comes back through onActivityResult with request code 1, and a successful account is posted with
 * its photo URL to the login endpoint, whose listeners also get this activity.
 */
package com.talvoza.devxdoux;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

import app.core.GoogleLoginListener;
import app.core.GoogleLoginRequest;
import app.core.LoginErrorListener;
import app.core.RequestQueues;
import app.core.SignInClickListener;

public class LoginActivity extends AppCompatActivity {
    public GoogleApiClient googleApiClient;
    public String deviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        googleApiClient = new GoogleApiClient(this);
        // Read once at creation into a public field, where other code that gets this activity can
        // use it.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        findViewById(R.id.btnSignIn).setOnClickListener(new SignInClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; any other result is ignored after the super call.
        if (requestCode == 1) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A failed or cancelled sign-in does nothing here: no message, and the user stays on
            // this screen.
            if (result.isSuccess()) {
                Uri photo = result.getSignInAccount().getPhotoUrl();
                GoogleLoginRequest request = new GoogleLoginRequest(this, Request.Method.POST, "https://api.example/lucky_reward/v1/google_login.php",
                        new GoogleLoginListener(this), new LoginErrorListener(this), result, photo == null ? "" : photo.toString());
                RequestQueues.getInstance(this).add(request);
            }
        }
    }
}
