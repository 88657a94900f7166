/*
 * Handles the spin game's bonus claim answer: when granted, it zeroes the spins used in memory and
 * in storage, then restores the play button text and the chances text.
 */
package app.core.base.games.spin;

import com.talvoza.devxdoux.activity.games.SpinActivity;

public class BonusClaimListener extends InstantClaimListener {
    public final SpinActivity game;

    public BonusClaimListener(SpinActivity gameActivity) {
        super(gameActivity);
        game = gameActivity;
    }

    @Override
    public void granted() {
        // the bonus is granted: the next round starts from nothing
        game.spinsUsed = 0;
        SpinActivity.saveSpinsUsed(game, 0);
        game.playButton.setText("Play");
        game.updateChancesText();
    }
}
