package app.core.base.games.spin;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.talvoza.devxdoux.activity.games.SpinActivity;

public class StartAppAdListener implements AdDisplayListener {
    public final SpinActivity activity;

    public StartAppAdListener(SpinActivity spinActivity) {
        activity = spinActivity;
    }

    @Override
    public void adHidden(Ad ad) {
        activity.startAppAd.loadAd();
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        activity.startAppAd.loadAd();
    }
}
