/*
 * Click handler that passes 4 to the GameFragment's showRewardDialog, but only when a new
 * VpnChecker for the activity reports allowed; otherwise the click does nothing.
 */
package app.reward.ui;

import android.view.View;

import app.dialogs.VpnChecker;

public final class OpenGame4Listener implements View.OnClickListener {
    public final GameFragment gameFragment;

    public OpenGame4Listener(GameFragment gameFragment) {
        this.gameFragment = gameFragment;
    }

    @Override
    public void onClick(View view) {
        if (new VpnChecker(gameFragment.getActivity(), true).allowed) {
            gameFragment.showRewardDialog(4);
        }
    }
}
