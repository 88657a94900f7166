package app.reward.core.games.handlers;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.talvoza.devxdoux.activity.games.MatchQuizActivity;

public class MathAdListener implements AdDisplayListener {
    public final MatchQuizActivity activity;

    public MathAdListener(MatchQuizActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public void adHidden(Ad ad) {
        activity.ad.loadAd();
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        activity.ad.loadAd();
    }
}
