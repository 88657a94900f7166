/*
 * Walks the app from its launcher activity onward and prints each started screen's visible texts.
 * After each screen, it waits up to five seconds of wall time, idling the main looper in 50 ms
 * steps, for the app to start another of its own activities. The walk stops when none appears.
 */
package com.talvoza.devxdoux;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import java.time.Duration;

/**
 * The start (README): runs the app in Robolectric with the server stand-in on loopback, from the
 * manifest's launcher activity through each activity the app starts, printing each screen.
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws ClassNotFoundException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent's component, so the walk begins wherever the
        // manifest's launcher entry points.
        Activity screen = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        while (screen != null) {
            System.out.println("Screen " + screen.getClass().getName() + ": " + texts(screen.getWindow().getDecorView()));
            Activity[] started = new Activity[1];
            long end = System.currentTimeMillis() + 5000;
            // next() also sets up the activity it finds, so assigning inside the condition keeps
            // the already-started screen for the next round.
            while ((started[0] = next()) == null && System.currentTimeMillis() < end) {
                pass(Duration.ofMillis(50));
            }
            screen = started[0];
        }
    }
}
