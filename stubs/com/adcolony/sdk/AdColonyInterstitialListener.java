// Stand-in for AdColony's AdColonyInterstitialListener (not served): told onRequestFilled when a requested interstitial is filled.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {
    public abstract void onRequestFilled(AdColonyInterstitial interstitial);
}
