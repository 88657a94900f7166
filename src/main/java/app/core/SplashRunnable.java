/*
 * Runnable that calls the static Splash.navigateNext with the Splash held by the given
 * SplashCallback.
 */
package app.core;

import com.talvoza.devxdoux.Splash;
import com.talvoza.devxdoux.SplashCallback;

public final class SplashRunnable implements Runnable {
    public final SplashCallback owner;

    @Override
    public final void run() {
        SplashCallback callback = this.owner;
        Splash splash = callback.splash;
        Splash.navigateNext(splash);
    }

    public SplashRunnable(SplashCallback owner) {
        this.owner = owner;
    }
}
