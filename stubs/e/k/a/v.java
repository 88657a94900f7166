// Stand-in for the Vungle SDK's shrunk LoadAdCallback (e.k.a.v, not served): a(id, error) on failure, b(id) once loaded.
package e.k.a;

public interface v {
    void a(String placementId, e.k.a.k1.a error);

    void b(String placementId);
}
