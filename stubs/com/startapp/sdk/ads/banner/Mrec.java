// Stand-in for the StartApp SDK (not served): the 300x250 dp medium-rectangle banner, a plain grey box once loaded.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.graphics.Color;

public class Mrec extends BannerBase {
    public Mrec(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /**
     * Fills at once with a grey box, whereas StartApp's Mrec fetches an ad over the network.
     */
    @Override
    public void loadAd() {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(300 * density));
        setMinimumHeight(Math.round(250 * density));
        setBackgroundColor(Color.LTGRAY);
        setVisibility(VISIBLE);
        requestLayout();
    }
}
