// Stand-in for Google Play services sign-in (not servable): the sign-in Intent, and the result read back from the returned Intent.
package com.google.android.gms.auth.api;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Auth {
    public static final SignInApi GoogleSignInApi = new SignInApi();

    private Auth() {
    }

    public static final class SignInApi {
        public static final String ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

        SignInApi() {
        }

        /** The Intent that asks for an account on behalf of the client's app. */
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(ACTION).putExtra("callingPackage", client.getContext().getPackageName());
        }

        /** The account from the returned Intent's extras {@code email, id, displayName, photoUrl}; no email: no account. */
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            // Reads plain string extras, whereas Play services reads a parcelled account and
            // status from the Intent; here a missing or empty email gives a failed result.
            Bundle extras = data == null ? null : data.getExtras();
            String email = extras == null ? null : extras.getString("email");
            if (email == null || email.isEmpty()) {
                return new GoogleSignInResult(null);
            }
            return new GoogleSignInResult(new GoogleSignInAccount(email, extras.getString("id"),
                    extras.getString("displayName"), extras.getString("photoUrl")));
        }
    }
}
