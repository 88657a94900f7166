// Stand-in for the Vungle SDK (not served): init, then loadAd loads a placement at once and playAd plays it and rewards.
package com.vungle.warren;

import android.content.Context;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import com.vungle.warren.error.VungleException;

public final class Vungle {
    private static final Set<String> loaded = new HashSet<>();
    private static String appId;

    private Vungle() {
    }

    public static synchronized void init(String appId, Context context) {
        Vungle.appId = appId != null && !appId.isEmpty() ? appId : null;
        Objects.requireNonNull(context, "context");
        loaded.clear();
    }

    public static synchronized boolean isInitialized() {
        return appId != null;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        String error = null;
        synchronized (Vungle.class) {
            if (appId == null) {
                error = "Vungle is not initialized";
            } else if (placementId == null || placementId.isEmpty()) {
                error = "No placement id";
            } else {
                loaded.add(placementId);
            }
        }
        if (error != null) {
            callback.onError(placementId, new VungleException(error));
        } else {
            callback.onAdLoad(placementId);
        }
    }

    public static synchronized boolean canPlayAd(String placementId) {
        return appId != null && loaded.contains(placementId);
    }

    /** Plays a loaded placement at once (it is used up) and tells {@code callback.onAdRewarded} that it rewards; else {@code callback.onError}. */
    public static void playAd(String placementId, Object config, PlayAdCallback callback) {
        // On success only onAdRewarded is called, never onAdStart or onAdEnd, and config is
        // ignored; the Vungle SDK plays the ad in its own activity and reports start and end
        // through this callback.
        boolean played;
        synchronized (Vungle.class) {
            played = appId != null && loaded.remove(placementId);
        }
        if (played) {
            callback.onAdRewarded(placementId);
        } else {
            callback.onError(placementId, new VungleException("Placement " + placementId + " is not loaded"));
        }
    }
}
