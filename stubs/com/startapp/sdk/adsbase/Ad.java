// Stand-in for the StartApp SDK (not served): the base of its ads, holding the context they were made with.
package com.startapp.sdk.adsbase;

import android.content.Context;

public abstract class Ad {
    protected final Context context;

    protected Ad(Context context) {
        this.context = context;
    }
}
