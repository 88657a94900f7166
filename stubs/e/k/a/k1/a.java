// Stand-in for the Vungle SDK's shrunk VungleException (e.k.a.k1.a, not served).
package e.k.a.k1;

public class a extends Exception {
    public a(String message) {
        super(message);
    }
}
