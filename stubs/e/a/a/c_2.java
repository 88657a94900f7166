// Stand-in for AdColony's shrunk interstitial request (e.a.a.c_2, not served): fills the zone and tells the listener on the main looper.
package e.a.a;

import android.os.Handler;
import android.os.Looper;

public class c_2 implements Runnable {
    private final l listener;
    private final String zoneId;

    public c_2(l listener, String zoneId) {
        this.listener = listener;
        this.zoneId = zoneId;
    }

    @Override
    public void run() {
        m interstitial = new m(zoneId);
        d.z.a.p().s.put(zoneId, interstitial);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(interstitial));
        }
    }
}
