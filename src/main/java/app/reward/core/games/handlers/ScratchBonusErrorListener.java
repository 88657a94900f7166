/*
 * Reports a failed scratch bonus claim with the shared error dialog; the score and card are left
 * untouched.
 */
package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.ScratchActivity;

import app.core.base.games.spin.InstantClaimErrorListener;

public class ScratchBonusErrorListener extends InstantClaimErrorListener {
    public ScratchBonusErrorListener(ScratchActivity gameActivity) {
        super(gameActivity);
    }
}
