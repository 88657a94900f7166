/*
 * Sends the user to this app's store listing, trying the market: scheme first and falling back to
 * the web listing.
 */
package app.reward.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.AlertHelper;

public final class RateAppClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View v) {
        // getInstance is called with the fragment's activity before AlertHelper.context is read
        // below.
        AlertHelper.getInstance(fragment.getActivity());
        try {
            AlertHelper.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + AlertHelper.context.getPackageName())));
        } catch (ActivityNotFoundException ex) {
            // Reached when no installed app handles market: links; the same package name goes into
            // the Play Store web address instead.
            AlertHelper.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + AlertHelper.context.getPackageName())));
        }
    }

    public RateAppClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
