// Stand-in for AdColony's AdColonyInterstitial (not served): an interstitial for one zone.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    public final String zoneId;

    public AdColonyInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }
}
