// Stand-in for AdColony's shrunk controller (e.a.a.u0, not served): keeps the options o(), the zone map s and the files dir q().
package e.a.a;

import android.content.Context;

import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class u0 {
    /** Zone id to the zone's latest interstitial. */
    public final Map<String, AdColonyInterstitial> s = new ConcurrentHashMap<>();
    private AdColonyAppOptions options;
    private Files files;

    public synchronized void a(Context context, AdColonyAppOptions options) {
        this.options = options;
        this.files = new Files(context.getApplicationContext().getFilesDir());
        if (options.zoneIds != null) {
            for (String zone : options.zoneIds) {
                s.putIfAbsent(zone, new AdColonyInterstitial(zone));
            }
        }
    }

    public synchronized AdColonyAppOptions o() {
        return options;
    }

    public synchronized Files q() {
        return files;
    }

    public static final class Files {
        private final File dir;

        Files(File dir) {
            this.dir = dir;
        }

        /** The SDK's files dir path (made when missing). */
        public String b() {
            dir.mkdirs();
            return dir.getAbsolutePath();
        }
    }
}
