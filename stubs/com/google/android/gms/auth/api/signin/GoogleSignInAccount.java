// Stand-in for Google Play services sign-in (not servable): the signed-in account.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String email;
    private final String id;
    private final String displayName;
    private final String photoUrl;

    public GoogleSignInAccount(String email, String id, String displayName, String photoUrl) {
        this.email = email;
        this.id = id;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The photo's address, or null when the account has none. */
    public Uri getPhotoUrl() {
        return photoUrl == null || photoUrl.isEmpty() ? null : Uri.parse(photoUrl);
    }
}
