// Stand-in for the StartApp SDK (not served): init keeps the app id the splash passes.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private static String appId;

    private StartAppSDK() {
    }

    /** {@code returnAds} (the SDK's own return ads) has no effect here. */
    public static synchronized void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
