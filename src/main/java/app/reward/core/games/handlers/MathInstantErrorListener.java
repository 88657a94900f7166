/*
 * Reports a failed quiz instant claim with the shared error dialog; the score and question are
 * left as they were.
 */
package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.MatchQuizActivity;

import app.core.base.games.spin.InstantClaimErrorListener;

public class MathInstantErrorListener extends InstantClaimErrorListener {
    public MathInstantErrorListener(MatchQuizActivity gameActivity) {
        super(gameActivity);
    }
}
