/*
 * Handles a successful ad-id lookup during the splash screen: onSuccess writes both ids into the
 * loginShared1 preferences and initializes the StartApp and Unity Ads SDKs with them. It then
 * schedules a SplashRunnable, which holds this callback, on the main thread.
 */
package com.talvoza.devxdoux;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import app.core.SplashRunnable;
import app.session.SessionManager;

public class SplashCallback {
    public final Splash splash;

    public SplashCallback(Splash splash) {
        this.splash = splash;
    }

    // Keeps the server's ad ids, starts the ad SDKs with them, then moves on after a short delay.
    public void onSuccess(String fopSt, String fopUni) {
        // The returned instance is unused; the call is made before SessionManager.context is read
        // on the next line.
        SessionManager.getInstance(splash);
        SharedPreferences.Editor editor = SessionManager.context.getSharedPreferences("loginShared1", Context.MODE_PRIVATE).edit();
        editor.putString("fop_st", fopSt);
        editor.putString("fop_uni", fopUni);
        editor.apply();
        StartAppSDK.init(splash, fopSt, false);
        UnityAds.initialize(splash, fopUni);
        // The task is posted to the main looper, so SplashRunnable runs on the UI thread 1500 ms
        // after the ids are saved, whichever thread called onSuccess.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this), 1500);
    }
}
