// Stand-in for the StartApp SDK (not served): an interstitial that displays at once; the caller may click() or close() it.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {
    private static StartAppAd lastShown;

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

    /** The ad displayed last (tests click or close it). */
    public static synchronized StartAppAd getLastShown() {
        return lastShown;
    }

    public void loadAd() {
        loaded = true;
    }

    /** Displays at once (a loaded ad is used up) and keeps the listener for click and close. */
    public boolean showAd(AdDisplayListener listener) {
        this.listener = listener;
        loaded = false;
        showing = true;
        synchronized (StartAppAd.class) {
            lastShown = this;
        }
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
