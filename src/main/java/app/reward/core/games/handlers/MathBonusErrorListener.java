/*
 * Reports a failed quiz bonus claim with the shared error dialog; it adds nothing to the base
 * listener.
 */
package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.MatchQuizActivity;

import app.core.base.games.spin.InstantClaimErrorListener;

public class MathBonusErrorListener extends InstantClaimErrorListener {
    public MathBonusErrorListener(MatchQuizActivity gameActivity) {
        super(gameActivity);
    }
}
