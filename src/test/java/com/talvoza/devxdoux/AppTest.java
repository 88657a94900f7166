/*
 * Base class for the Robolectric tests. Before each test it starts a fresh test server and clears
 * the app's singletons; after each test it tears down every activity built through start. Tests
 * advance time by idling the main looper, either for a fixed span with pass or until a condition
 * holds with waitFor. next and await follow the app from screen to screen by starting whatever
 * activity it last asked for. signIn and mainScreen chain these into the usual login path, and
 * texts reads visible text from views and dialogs.
 */
package com.talvoza.devxdoux;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.AlertHelper;
import app.core.RequestQueues;
import app.session.SessionManager;
import server.StandInServer;

/** The host for the tests and the start: the server stand-in on loopback, and the app's screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** A one-pixel PNG, the sign-in stand-in's avatar address. */
    public static final String AVATAR = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
    /**
     * Replaced before every test; tests read and change its users, settings and limits directly.
     */
    public StandInServer server;
    public Application app;
    /**
     * Every activity started through start, kept in order, so stopServer can destroy those still
     * alive.
     */
    public final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // A fixed device id, so anything the app reads from ANDROID_ID is the same in every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Static singletons outlive a test in the same JVM. Nulling them ensures that no request
        // queue, session or alert helper built in an earlier test is reused.
        RequestQueues.queue = null;
        SessionManager.instance = null;
        AlertHelper.instance = null;
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : controllers) {
            // Activities already destroyed, for example ones the app finished itself, are skipped,
            // so each is destroyed at most once.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        server.stop();
    }

    /** Runs the main looper, as time passes, until the condition holds. */
    public void waitFor(BooleanSupplier condition) {
        // The 15 s deadline is wall-clock time, not looper time. Each round idles the main looper
        // 10 ms on its clock and sleeps 5 ms of real time, giving work on other threads, such as
        // network replies, a chance to post to the looper before the next check.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    public void pass(Duration time) {
        // Runs whatever falls due on the main looper within the span. Unlike waitFor, it never
        // sleeps and never checks a condition.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // any requests queued in onCreate are already sent when this returns.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** The next activity the app started, started in turn; null when the app started none. */
    public Activity next() {
        // Intents with no component, or aimed at another package such as browser or chooser
        // intents, are skipped. They are also removed from the queue, so a later read of started
        // intents will not see them.
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(app.getPackageName()))) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (intent == null) {
            return null;
        }
        try {
            // The activity is started with the app's own intent, so the extras the app set reach
            // its onCreate.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start an activity of the given type and starts it. */
    public <T extends Activity> T await(Class<T> type) {
        Activity[] started = new Activity[1];
        // This accepts whichever activity comes first, not only the requested type; the cast
        // throws ClassCastException if the app started something else.
        waitFor(() -> (started[0] = next()) != null);
        return type.cast(started[0]);
    }

    /** Signs in through LoginActivity with the sign-in stand-in's account for this address. */
    public Activity signIn(String email) {
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        // The click must start an activity for result; the test answers that request directly with
        // an account intent below.
        login.findViewById(R.id.btnSignIn).performClick();
        // The id becomes "id-" plus the email, which LoginTest later expects as the session hash.
        Intent account = new Intent().putExtra("email", email).putExtra("id", "id-" + email)
                .putExtra("displayName", "User " + email).putExtra("photoUrl", AVATAR);
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, account);
        Activity[] started = new Activity[1];
        // Returns whatever the app opens after sign-in: ReferSubmitActivity for a new account,
        // ContainerMain for a known one.
        waitFor(() -> (started[0] = next()) != null);
        return started[0];
    }

    /** Signs in as a new user and opens the main screen once its user data and country are in. */
    public ContainerMain mainScreen(String email) {
        signIn(email);
        // ContainerMain is started directly, skipping referral. The wait covers both its user data
        // and the rat_mex preference written by the country check.
        ContainerMain main = start(ContainerMain.class, new Intent(app, ContainerMain.class));
        waitFor(() -> main.dataLoaded && SessionManager.context.getSharedPreferences("loginShared1", 0).contains("rat_mex"));
        return main;
    }

    /** The visible texts of a view tree. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, so nothing below it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are left out. Order is depth-first with parents before children, which tests
        // rely on when they index into the result.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static List<String> dialogTexts() {
        // Reads only the most recently shown dialog, so a dialog must have been shown before this
        // is called.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
