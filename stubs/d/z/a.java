// Stand-in for AdColony's shrunk SDK state (d.z.a, not served): the configured flag e_3 and the controller u0 that configure fills.
package d.z;

import android.content.Context;

import com.adcolony.sdk.AdColonyAppOptions;

import e.a.a.u0;

public final class a {
    /** Set by the caller once it has decided to configure. */
    public static volatile boolean e_3;
    private static u0 controller;

    private a() {
    }

    /** Configures AdColony: the controller keeps the context, app id and zones. */
    public static synchronized void b(Context context, AdColonyAppOptions options, boolean reconfigurable) {
        if (reconfigurable) {
            options.setOption("reconfigurable", true);
        }
        p().a(context, options);
    }

    /** True once configure has run. */
    public static synchronized boolean w() {
        return controller != null && controller.o() != null;
    }

    /** The controller (made on first use). */
    public static synchronized u0 p() {
        if (controller == null) {
            controller = new u0();
        }
        return controller;
    }
}
