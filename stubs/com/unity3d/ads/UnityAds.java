// Stand-in for the Unity Ads SDK (not served): initialize with a game id makes ads ready; show plays at once and reports COMPLETED.
package com.unity3d.ads;

import android.app.Activity;

import com.unity3d.services.core.properties.ClientProperties;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR }

    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static boolean ready;
    private static String gameId;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId) {
        initialize(activity, gameId, null);
    }

    public static synchronized void initialize(Activity activity, String gameId, IUnityAdsInitializationListener listener) {
        ClientProperties.setApplicationContext(activity.getApplicationContext());
        UnityAds.gameId = gameId;
        ready = gameId != null && !gameId.isEmpty();
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.onInitializationComplete();
        } else {
            listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Unity Ads game id is empty");
        }
    }

    public static synchronized void addListener(IUnityAdsListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static synchronized void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static synchronized boolean isReady() {
        return ready;
    }

    /** Plays the placement's ad at once: each listener hears its start, then its finish COMPLETED. */
    public static void show(Activity activity, String placementId) {
        // Calls each listener's start and then a COMPLETED finish, synchronously on the caller's
        // thread. Unity Ads instead plays the ad in its own activity and reports the finish later,
        // which may be SKIPPED or ERROR.
        ArrayList<IUnityAdsListener> current;
        boolean canShow;
        synchronized (UnityAds.class) {
            current = new ArrayList<>(listeners);
            canShow = ready;
        }
        if (!canShow) {
            for (IUnityAdsListener listener : current) {
                listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity Ads is not initialized (game id " + gameId + ")");
            }
            return;
        }
        for (IUnityAdsListener listener : current) {
            listener.onUnityAdsStart(placementId);
        }
        for (IUnityAdsListener listener : current) {
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
