/*
 * Builds a plain-text share message holding host.referCode and a store link made from the
 * activity's package name, then lets the user pick a target app.
 */
package app.reward.ui;

import android.content.Intent;
import android.view.View;

public final class ShareCodeClickListener implements View.OnClickListener {
    public final ReferFragment host;

    @Override
    public final void onClick(View v) {
        Intent sharingPlans = new Intent(Intent.ACTION_SEND);
        sharingPlans.setType("text/plain");
        sharingPlans.putExtra(Intent.EXTRA_TEXT,
                "Share with your friends and family to money and gift card.\n\n" +
                        "My Referrer Code - " + host.referCode + "\n\n" +
                        "Download Link - \n" +
                        "https://play.google.com/store/apps/details?id=" + host.getActivity().getPackageName());

        // The chooser shows the app picker on every share, even when a default handler for text
        // exists.
        host.startActivity(Intent.createChooser(sharingPlans, "Share via"));
    }

    public ShareCodeClickListener(ReferFragment host) {
        this.host = host;
    }
}
