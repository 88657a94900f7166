// Stand-in for AdColony's shrunk call throttle (e.a.a.h1, not served): a(kind, args) is true when that call was let through < 5 s ago.
package e.a.a;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class h1 {
    private static final long INTERVAL_MS = 5000;
    private static final Map<String, Long> lastCalls = new HashMap<>();

    private h1() {
    }

    /** {@code kind} 0 = configure, 1 = request interstitial (per "zone_id" of {@code args}). */
    public static synchronized boolean a(int kind, Bundle args) {
        String key = kind + ":" + (args == null ? "" : args.getString("zone_id", ""));
        long now = SystemClock.uptimeMillis();
        Long last = lastCalls.get(key);
        if (last != null && now - last < INTERVAL_MS) {
            return true;
        }
        lastCalls.put(key, now);
        return false;
    }
}
