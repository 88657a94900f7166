/*
 * Click handler that opens the URI stored in the container activity's telegram field with an
 * ACTION_VIEW intent. It relies on RewardFragment.onCreateView having set container first.
 */
package app.reward.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenLinkListener implements View.OnClickListener {
    public final RewardFragment fragment;

    public OpenLinkListener(RewardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent myWebLink = new Intent(Intent.ACTION_VIEW,
                Uri.parse(fragment.container.telegram));
        fragment.startActivity(myWebLink);
    }
}
