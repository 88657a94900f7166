// Stand-in for AdColony's shrunk AdColonyInterstitialListener (e.a.a.l, not served): told a(m) when a requested interstitial is filled.
package e.a.a;

public abstract class l {
    public abstract void a(m interstitial);
}
