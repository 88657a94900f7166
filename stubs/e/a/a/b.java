// Stand-in for AdColony's shrunk request helper (e.a.a.b, not served): the executor a_4 that runs requests, and b() their fallback.
package e.a.a;

import android.os.Handler;
import android.os.Looper;

import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public final class b {
    /** Runs each request on the calling thread (the request itself hands its answer to the main looper). */
    public static final ExecutorService a_4 = new AbstractExecutorService() {
        private volatile boolean shutdown;

        @Override
        public void execute(Runnable command) {
            if (shutdown) {
                throw new RejectedExecutionException("AdColony executor is shut down");
            }
            command.run();
        }

        @Override
        public void shutdown() {
            shutdown = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            shutdown = true;
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return shutdown;
        }
    };

    private b() {
    }

    /** Runs the request from the main looper instead (when the executor refused it). */
    public static void b(AdColonyInterstitialListener listener, String zoneId) {
        new Handler(Looper.getMainLooper()).post(new c_2(listener, zoneId));
    }
}
