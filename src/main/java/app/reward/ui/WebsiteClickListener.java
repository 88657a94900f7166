package app.reward.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talvoza.devxdoux.ContainerMain;

public final class WebsiteClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public final ContainerMain container;

    @Override
    public final void onClick(View v) {
        // Whatever string container.userEmail holds is parsed and opened as the view URI.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(container.userEmail)));
    }

    public WebsiteClickListener(ProfileFragment fragment, ContainerMain container) {
        this.fragment = fragment;
        this.container = container;
    }
}
