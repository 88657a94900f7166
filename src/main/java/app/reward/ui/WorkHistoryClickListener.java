/*
 * Opens the WorkHistory screen from the profile fragment with a bare intent; the clicked view is
 * not used.
 */
package app.reward.ui;

import android.content.Intent;
import android.view.View;

import com.talvoza.devxdoux.activity.WorkHistory;

public final class WorkHistoryClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), WorkHistory.class));
    }

    public WorkHistoryClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
