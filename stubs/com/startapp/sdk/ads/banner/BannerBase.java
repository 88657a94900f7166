// Stand-in for the StartApp SDK (not served): the base banner View; loadAd() fills it.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

public abstract class BannerBase extends View {
    protected BannerBase(Context context) {
        super(context);
    }

    public abstract void loadAd();
}
