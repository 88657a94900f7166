package app.reward.ui;

import android.view.View;

import app.dialogs.VpnChecker;

/**
 * Slot 1: the reward dialog opens only when VpnChecker reports allowed.
 */
public final class ClaimSlot1ClickListener implements View.OnClickListener {
    public final GameFragment fragment;

    @Override
    public final void onClick(View v) {
        if (new VpnChecker(fragment.getActivity(), true).allowed)
        fragment.showRewardDialog(1);
    }

    public ClaimSlot1ClickListener(GameFragment fragment) {
        this.fragment = fragment;
    }
}
