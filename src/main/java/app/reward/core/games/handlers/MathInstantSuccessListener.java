/*
 * Shows the quiz instant claim's message; granted stays empty, so the score is not reset.
 */
package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.MatchQuizActivity;

import app.core.base.games.spin.InstantClaimListener;

public class MathInstantSuccessListener extends InstantClaimListener {
    public MathInstantSuccessListener(MatchQuizActivity gameActivity) {
        super(gameActivity);
    }
}
