/*
 * Reports a failed scratch instant claim with the shared error dialog; the card and score are left
 * as they were.
 */
package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.ScratchActivity;

import app.core.base.games.spin.InstantClaimErrorListener;

public class ScratchInstantErrorListener extends InstantClaimErrorListener {
    public ScratchInstantErrorListener(ScratchActivity gameActivity) {
        super(gameActivity);
    }
}
