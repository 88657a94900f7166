/*
 * Reports a failed spin bonus claim through the shared claim error dialog, unchanged.
 */
package app.core.base.games.spin;

import com.talvoza.devxdoux.activity.games.SpinActivity;

public class BonusClaimErrorListener extends InstantClaimErrorListener {
    public BonusClaimErrorListener(SpinActivity gameActivity) {
        super(gameActivity);
    }
}
