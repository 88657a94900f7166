/*
 * When the scratch bonus is granted, saves a zero score, clears the in-memory score and resets the
 * card for the next round; a refused claim leaves all three as they were.
 */
package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.ScratchActivity;

import app.core.base.games.spin.InstantClaimListener;
import app.session.SessionManager;

public class ScratchBonusSuccessListener extends InstantClaimListener {
    public final ScratchActivity game;

    public ScratchBonusSuccessListener(ScratchActivity gameActivity) {
        super(gameActivity);
        game = gameActivity;
    }

    @Override
    public void granted() {
        // the bonus is granted: the next round starts from nothing
        SessionManager.getInstance(game).saveScratchScore(0);
        game.score = 0;
        game.reset();
    }
}
