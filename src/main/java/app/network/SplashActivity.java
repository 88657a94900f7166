package app.network;

/**
 * What the splash's settings request reports to; ResponseHandler and ToastErrorListener hold it.
 */
public interface SplashActivity {
}
