/*
 * Click handler that calls the reward fragment's showRewardDialog with the ad type "daily", but
 * only when a new VpnChecker for the activity reports allowed; otherwise the click does nothing.
 */
package app.reward.ui;

import android.view.View;

import app.dialogs.VpnChecker;

public final class DailyClickListener implements View.OnClickListener {
    public final RewardFragment fragment;

    public DailyClickListener(RewardFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        if (new VpnChecker(fragment.getActivity(), true).allowed) {
            fragment.showRewardDialog("daily");
        }
    }
}
