// Stand-in for AdColony's shrunk thread pool holder (e.a.a.l2, not served): a_4, a pool of daemon threads made on demand.
package e.a.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l2 {
    public static final ExecutorService a_4 = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "adcolony-pool");
        thread.setDaemon(true);
        return thread;
    });

    private l2() {
    }
}
