/*
 * Reloads the scratch game's ad through the base listener, using the scratch activity's own ad
 * field.
 */
package app.reward.core.games.handlers;

import com.talvoza.devxdoux.activity.games.ScratchActivity;

import app.core.base.games.spin.StartAppAdListener;

public class ScratchAdListener extends StartAppAdListener {
    public ScratchAdListener(ScratchActivity gameActivity) {
        super(gameActivity.ad);
    }
}
