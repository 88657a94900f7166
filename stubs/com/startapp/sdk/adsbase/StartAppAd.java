// Stand-in for the StartApp SDK (not served): an interstitial that displays at once; the caller may click() or close() it.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {
    private AdDisplayListener listener;
    private boolean loaded;
    private boolean showing;

    public StartAppAd(Context context) {
        super(context);
    }

    /** Shows an ad at once, with no listener. */
    public static void showAd(Context context) {
        new StartAppAd(context).showAd((AdDisplayListener) null);
    }

    public void loadAd() {
        loaded = true;
    }

    /** Displays at once (a loaded ad is used up) and keeps the listener for click and close. */
    public boolean showAd(AdDisplayListener listener) {
        // Always displays and returns true, even without loadAd, and never calls adNotDisplayed;
        // the StartApp SDK returns false and reports adNotDisplayed when it has no ad to show.
        this.listener = listener;
        loaded = false;
        showing = true;
        if (listener != null) {
            listener.adDisplayed(this);
        }
        return true;
    }

    public void click() {
        if (showing && listener != null) {
            listener.adClicked(this);
        }
    }

    public void close() {
        if (!showing) {
            return;
        }
        showing = false;
        if (listener != null) {
            listener.adHidden(this);
        }
    }
}
