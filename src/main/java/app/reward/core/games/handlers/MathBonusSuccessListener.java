/*
 * When the quiz bonus is granted, clears the stored and in-memory score, then draws a new question
 * before refreshing the views, so they show the fresh round; a refused claim changes nothing.
 */
package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.MatchQuizActivity;

import app.core.base.games.spin.InstantClaimListener;
import app.session.SessionManager;

public class MathBonusSuccessListener extends InstantClaimListener {
    public final MatchQuizActivity game;

    public MathBonusSuccessListener(MatchQuizActivity gameActivity) {
        super(gameActivity);
        game = gameActivity;
    }

    @Override
    public void granted() {
        // the bonus is granted: the next round starts from nothing
        SessionManager.getInstance(game).saveMathScore(0);
        game.score = 0;
        game.generateQuestion();
        game.updateViews();
    }
}
