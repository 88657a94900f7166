/*
 * Shows the scratch instant claim's message; granted stays empty, so the score is not reset.
 */
package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.ScratchActivity;

import app.core.base.games.spin.InstantClaimListener;

public class ScratchInstantSuccessListener extends InstantClaimListener {
    public ScratchInstantSuccessListener(ScratchActivity gameActivity) {
        super(gameActivity);
    }
}
