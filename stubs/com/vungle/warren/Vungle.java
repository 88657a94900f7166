// Stand-in for the Vungle SDK (not served): init, then loadAd loads a placement at once and playAd plays it and rewards.
package com.vungle.warren;

import android.content.Context;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import e.k.a.k1.a;
import e.k.a.v;
import e.k.a.y;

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

    public static void loadAd(String placementId, v callback) {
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
            callback.a(placementId, new a(error));
        } else {
            callback.b(placementId);
        }
    }

    public static synchronized boolean canPlayAd(String placementId) {
        return appId != null && loaded.contains(placementId);
    }

    /** Plays a loaded placement at once (it is used up) and tells {@code callback.f} that it rewards; else {@code callback.a}. */
    public static void playAd(String placementId, Object config, y callback) {
        boolean played;
        synchronized (Vungle.class) {
            played = appId != null && loaded.remove(placementId);
        }
        if (played) {
            callback.f(placementId);
        } else {
            callback.a(placementId, new a("Placement " + placementId + " is not loaded"));
        }
    }
}
