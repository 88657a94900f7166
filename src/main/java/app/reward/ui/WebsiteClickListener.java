package app.reward.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talvoza.devxdoux.ContainerMain;

/**
 * Opens a link from ContainerMain through the profile fragment; both are passed in, and the link
 * is read on each click.
 */
public final class WebsiteClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    /**
     * Its howTo must be set before the first tap, since Uri.parse throws NullPointerException on
     * null.
     */
    public final ContainerMain container;

    @Override
    public final void onClick(View v) {
        // Opens the server's how-to link (container.howTo).
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(container.howTo)));
    }

    public WebsiteClickListener(ProfileFragment fragment, ContainerMain container) {
        this.fragment = fragment;
        this.container = container;
    }
}
