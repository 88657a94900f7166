/*
 * Drives the main screen's reward buttons under Robolectric against the test server. Each test
 * first stores a fop_uni value in the loginShared1 preferences, then opens the main screen signed
 * in. Clicks go through claim(), which presses a button, waits for the win dialog, presses its
 * watch-ad button and waits for the new points total. The first test checks crediting and
 * once-a-day check-in. The second checks that a country mapped to FR gets only a warning.
 */
package com.talvoza.devxdoux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.android.volley.RequestQueue;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.core.RequestQueues;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class RewardAdsTest extends AppTest {

    ContainerMain open() {
        app.getSharedPreferences("loginShared1", 0).edit().putString("fop_uni", "unity-1").commit();
        return mainScreen("ann@example.com");
    }

    /**
     * points is the total expected on screen after this claim, not the amount added, so the second
     * claim passes dailyCoins plus highqCoins.
     */
    void claim(ContainerMain m, int button, int coins, int points) {
        m.findViewById(button).performClick();
        waitFor(() -> dialogTexts().contains("You have win " + coins + " Coins"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnWatchAd).performClick();
        waitFor(() -> m.pointText.getText().toString().equals("" + points));
    }

    @Test
    public void dailyAndHighQualityAreCreditedAfterTheAdAndDailyOnceADay() {
        ContainerMain m = open();
        m.findViewById(R.id.navTasks).performClick();
        pass(Duration.ZERO);
        m.findViewById(R.id.navReward).performClick();
        pass(Duration.ZERO);
        // The totals assume the user starts at zero points: with dailyCoins 10 and highqCoins 20,
        // the claims wait for 10 and then 30.
        claim(m, R.id.btnDaily, server.dailyCoins, server.dailyCoins);
        claim(m, R.id.btnHighCpc, server.highqCoins, server.dailyCoins + server.highqCoins);
        // A second daily click on the same day must raise a SweetAlertDialog, not the win dialog;
        // waiting on the dialog's type tells it apart from the last claim's dialog.
        m.findViewById(R.id.btnDaily).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("You have already checked in today. Come back tomorrow!", text(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void unlistedCountryIsWarnedAndSendsNothing() {
        server.countries.put("127.0.0.1", "FR");
        ContainerMain m = open();
        int[] sent = {0};
        // Counts every request queued from here on, so the final check proves that none of the
        // three buttons sent one.
        RequestQueues.getInstance(m).addRequestEventListener((r, e) -> sent[0] += e == RequestQueue.RequestEvent.REQUEST_QUEUED ? 1 : 0);
        for (int button : new int[] {R.id.btnDaily, R.id.btnWatch, R.id.btnHighCpc}) {
            m.findViewById(button).performClick();
            // The check runs right after the click with no wait, so the warning must appear
            // without any network answer.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("Please Connect VPN with UK,US,Canada & Germany Server and Back Again.",
                    text(ShadowDialog.getLatestDialog()));
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertEquals(0, sent[0]);
    }

    /**
     * Reads the body of a SweetAlertDialog by the library's content_text id; a dialog without that
     * view gives null from findViewById, and getText then throws.
     */
    static String text(Dialog d) {
        return ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }
}
