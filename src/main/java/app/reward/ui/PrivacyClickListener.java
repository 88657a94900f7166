/*
 * Opens the privacy policy web page in whichever app handles ACTION_VIEW for it, started through
 * the profile fragment.
 */
package app.reward.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PrivacyClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy.html")));
    }

    public PrivacyClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
