// Stand-in for AdColony's shrunk AdColonyInterstitial (e.a.a.m, not served): an interstitial for one zone.
package e.a.a;

public class m {
    public final String zoneId;

    public m(String zoneId) {
        this.zoneId = zoneId;
    }
}
