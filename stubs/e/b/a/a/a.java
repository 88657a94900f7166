// Stand-in for the shrunk log/string helpers AdColony calls (e.b.a.a.a, not served): t logs.
package e.b.a.a;

import android.util.Log;

public final class a {
    private a() {
    }

    /** Logs {@code message} at {@code level} (0 debug .. 3 error) under channel {@code channel}; also to stdout if asked. */
    public static void t(int channel, int level, String message, boolean toStdout) {
        int priority = Math.max(Log.DEBUG, Math.min(Log.ERROR, Log.DEBUG + level));
        Log.println(priority, "AdColony" + channel, message);
        if (toStdout) {
            System.out.println(message);
        }
    }
}
