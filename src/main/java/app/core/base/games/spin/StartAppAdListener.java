/*
 * Reloads a game's StartApp ad after it is hidden or fails to show, so a fresh ad is loading for
 * the next show; display and click events are ignored.
 */
package app.core.base.games.spin;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.talvoza.devxdoux.activity.games.SpinActivity;

// A game's ad: the next one is loaded once it closes or is not shown. The quiz and scratch ad
// listeners extend it.
public class StartAppAdListener implements AdDisplayListener {
    public final StartAppAd gameAd;

    public StartAppAdListener(SpinActivity spinActivity) {
        // The spin game passes its startAppAd; the other games use the second constructor with
        // their own ad.
        this(spinActivity.startAppAd);
    }

    public StartAppAdListener(StartAppAd ad) {
        gameAd = ad;
    }

    @Override
    public void adHidden(Ad ad) {
        gameAd.loadAd();
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        gameAd.loadAd();
    }
}
