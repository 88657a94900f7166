// Stand-in for AdColony's shrunk interstitial request (e.a.a.c_2, not served): fills the zone and tells the listener on the main looper.
package e.a.a;

import android.os.Handler;
import android.os.Looper;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

public class c_2 implements Runnable {
    private final AdColonyInterstitialListener listener;
    private final String zoneId;

    public c_2(AdColonyInterstitialListener listener, String zoneId) {
        this.listener = listener;
        this.zoneId = zoneId;
    }

    @Override
    public void run() {
        AdColonyInterstitial interstitial = new AdColonyInterstitial(zoneId);
        d.z.a.p().s.put(zoneId, interstitial);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onRequestFilled(interstitial));
        }
    }
}
