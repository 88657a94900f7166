/*
 * Reloads the quiz's ad through the base listener, using the quiz activity's own ad field.
 */
package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.MatchQuizActivity;

import app.core.base.games.spin.StartAppAdListener;

public class MathAdListener extends StartAppAdListener {
    public MathAdListener(MatchQuizActivity gameActivity) {
        super(gameActivity.ad);
    }
}
