// Stand-in for the Unity Ads SDK (not served): the application context kept by UnityAds.initialize.
package com.unity3d.services.core.properties;

import android.content.Context;

public final class ClientProperties {
    private static Context applicationContext;

    private ClientProperties() {
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setApplicationContext(Context context) {
        applicationContext = context;
    }
}
