/*
 * Checks the task slots on the main screen's tasks page. tasks() signs in and builds ContainerMain
 * through its whole start-up. It waits for dataLoaded and for rat_mex in loginShared1, then opens
 * the tasks page. countdown() clicks a slot, closes the points dialog and returns the Intent that
 * the click started. The tests then move the clock forward to see when a claim goes out, and
 * whether pausing, leaving the page or recreating the activity cancels or keeps it.
 */
package com.talvoza.devxdoux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.core.RequestQueues;
import app.session.SessionManager;

public class TasksTest extends AppTest {
    static final String EMAIL = "ann@example.com";

    ActivityController<ContainerMain> tasks() {
        signIn(EMAIL);
        ActivityController<ContainerMain> c = Robolectric.buildActivity(ContainerMain.class,
                new Intent(app, ContainerMain.class)).setup();
        controllers.add(c);
        waitFor(() -> c.get().dataLoaded && SessionManager.context.getSharedPreferences("loginShared1", 0).contains("rat_mex"));
        c.get().findViewById(R.id.navTasks).performClick();
        pass(Duration.ZERO);
        return c;
    }

    Intent countdown(ContainerMain m, int slot) {
        m.findViewById(slot).performClick();
        waitFor(() -> dialogTexts().contains("Congratulation You Got Points"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        pass(Duration.ZERO);
        // getNextStartedActivity takes the Intent off Robolectric's queue, so it gives null when
        // the click started nothing, and a later call sees only newer starts.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void videoSlotOpensItsVideoOnceAndIsCreditedWhenTheCountdownEnds() {
        ContainerMain m = tasks().get();
        // Slot 9 opens its link with the vnd.youtube scheme.
        assertEquals("vnd.youtube://" + server.taskLinks.get(9), countdown(m, R.id.open_game_9).getDataString());
        // After 39 seconds there is no second start and no claim yet. By 41 seconds the task coins
        // must be credited, which brackets the countdown at about 40 seconds.
        pass(Duration.ofSeconds(39));
        assertNull(shadowOf(app).getNextStartedActivity());
        pass(Duration.ofSeconds(2));
        waitFor(() -> server.points(EMAIL) == server.taskCoins);
    }

    @Test
    public void slotWithoutLinkIsNotAvailableAndComingBackOrLeavingCancelsTheClaim() {
        ActivityController<ContainerMain> c = tasks();
        int[] claims = {0};
        // Counts queued requests whose URL contains ss=cl, so both zero checks below show that no
        // claim was sent.
        RequestQueues.getInstance(app).addRequestEventListener((r, e) -> claims[0] += r.getUrl().contains("ss=cl") ? 1 : 0);
        c.get().findViewById(R.id.open_game_8).performClick();
        waitFor(() -> "Not Available Now".equals(ShadowToast.getTextOfLatestToast()));
        // Slot 1's link is opened as given, with no vnd.youtube prefix.
        assertEquals(server.taskLinks.get(1), countdown(c.get(), R.id.claim_slot_1).getDataString());
        pass(Duration.ofSeconds(10));
        // Pausing and resuming 10 seconds into the countdown, then waiting 31 more (41 in all),
        // must still send no claim.
        c.pause().resume();
        pass(Duration.ofSeconds(31));
        assertEquals(0, claims[0]);
        // A fresh countdown on the same slot, then a switch to the reward page: 41 seconds later
        // there is still no claim.
        countdown(c.get(), R.id.claim_slot_1);
        c.get().findViewById(R.id.navReward).performClick();
        pass(Duration.ofSeconds(41));
        assertEquals(0, claims[0]);
    }

    @Test
    public void mainScreenRecreatedOnTheTasksPageStaysOpenAndShowsAPage() {
        ActivityController<ContainerMain> c = tasks();
        // recreate() destroys the activity and builds a new instance, as on a configuration
        // change; c.get() then returns the new one.
        c.recreate();
        ContainerMain m = c.get();
        waitFor(() -> m.dataLoaded);
        // The new instance must not finish itself, and it must put a fragment in frameContainer.
        assertFalse(m.isFinishing());
        assertNotNull(m.getSupportFragmentManager().findFragmentById(R.id.frameContainer));
    }
}
