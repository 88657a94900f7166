/*
 * Hands out one shared Volley queue, built once and rebuilt only when a different application
 * context arrives. When the devxdoux.server system property is set, the queue's HurlStack rewrites
 * each URL to that value plus the original encoded path and query, so scheme, host, port and
 * fragment are dropped.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue. The system property devxdoux.server (a base address such as
 * http://127.0.0.1:8080) points every request at that server, keeping each address's path and
 * query; unset, the app calls its own addresses.
 */
public class RequestQueues {
    public static RequestQueue queue;
    public static Context context;

    public static synchronized RequestQueue getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (queue == null || RequestQueues.context != app) {
            RequestQueues.context = app;
            String server = System.getProperty("devxdoux.server");
            queue = server == null ? Volley.newRequestQueue(app)
                    : Volley.newRequestQueue(app, new HurlStack(url -> {
                        Uri uri = Uri.parse(url);
                        // For a request to .../x/settings.php?a=1 the result is the property value
                        // followed by /x/settings.php?a=1; the path keeps its leading slash, so a
                        // value ending in a slash gives a double slash.
                        return server + uri.getEncodedPath()
                                + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery());
                    }));
        }
        return queue;
    }
}
