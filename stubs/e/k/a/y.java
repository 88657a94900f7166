// Stand-in for the Vungle SDK's shrunk PlayAdCallback (e.k.a.y, not served): a(id, error) on failure, f(id) when the ad rewards.
package e.k.a;

public interface y {
    void a(String placementId, e.k.a.k1.a error);

    void b(String placementId);

    void c(String placementId);

    void d(String placementId);

    void e(String placementId, boolean isCompletionViewFound, boolean isAdViewLoaded);

    void f(String placementId);

    void g(String placementId);

    void h(String placementId);

    void i(String placementId);
}
