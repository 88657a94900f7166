/*
 * Plays each mini-game through to its server credit. open signs in a fresh user with the server's
 * game target at 1, so one round reaches the target, then opens the game from the main screen. A
 * round ends in a reward dialog whose button stays locked for a few seconds before it reads
 * Collect Coins. After collecting, the final SweetAlertDialog, the server's points and the game's
 * counter in loginShared1 confirm the credit. Each game test then checks that a counter of 1 makes
 * the next round a 50-point bonus claim that resets the counter to 0.
 */
package com.talvoza.devxdoux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.Button;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.talvoza.devxdoux.activity.games.MatchQuizActivity;
import com.talvoza.devxdoux.activity.games.ScratchActivity;
import com.talvoza.devxdoux.activity.games.SpinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class GamesTest extends AppTest {
    static final String E = "gamer@example.com";

    ContainerMain main;

    <T extends android.app.Activity> T open(int button, Class<T> type) {
        // A target of 1 means a single credited round reaches it, which the bonus steps in each
        // test depend on.
        server.gameTarget = 1;
        main = mainScreen(E);
        main.findViewById(button).performClick();
        return await(type);
    }

    String kept(String key) {
        // Mode 0 is MODE_PRIVATE; the result is null when the key was never written.
        return app.getSharedPreferences("loginShared1", 0).getString(key, null);
    }

    void collect(int id) {
        Button b = ShadowDialog.getLatestDialog().findViewById(id);
        // The button must still be disabled after 1 s and must read Collect Coins after 6 s in
        // total, so the lock lasts between 1 and 6 seconds.
        pass(Duration.ofSeconds(1));
        assertFalse(b.isEnabled());
        pass(Duration.ofSeconds(5));
        assertEquals("Collect Coins", b.getText().toString());
        b.performClick();
    }

    void awaitAlert(int type, String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog d = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // Type and text are joined into one string, so a failed comparison shows both, with the
        // alert type followed directly by the content text.
        assertEquals(type + text, d.getAlertType() + d.getContentText());
    }

    void scratch(ScratchView v) {
        // Sends only ACTION_MOVE events, on a 20-pixel grid across the whole view; the test relies
        // on this revealing the card.
        for (int x = 0; x < v.getWidth(); x += 20) {
            for (int y = 0; y < v.getHeight(); y += 20) {
                v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
    }

    @Test
    public void scratchRoundCreditsAndKeepsTheScoreThenTheBonus() {
        ScratchActivity s = open(R.id.btnScratch, ScratchActivity.class);
        scratch(s.scratchView);
        assertTrue(dialogTexts().contains("Congratulation You Got 10 Points"));
        collect(R.id.ctaButton);
        // The first-round credit arrives after looper time passes, whereas the bonus rounds below
        // are completed by clicking the game's ad object.
        pass(Duration.ofSeconds(6));
        awaitAlert(SweetAlertDialog.SUCCESS_TYPE, "You got 10 points");
        assertEquals(10, server.points(E));
        // dribble00562 reads 1 after the credited round and is reset to 0 when the bonus is
        // claimed.
        assertEquals("1", kept("dribble00562"));
        scratch(s.scratchView);
        // get(1) assumes the bonus message is the dialog's second visible text in layout order.
        assertTrue(dialogTexts().get(1).startsWith("Congratulation You Got 50 Points Bonus."));
        collect(R.id.ctaButton);
        s.ad.click();
        awaitAlert(SweetAlertDialog.SUCCESS_TYPE, "You got a bonus of 50 points");
        assertEquals(60, server.points(E));
        // Two claims, the 10-point round and the 50-point bonus, give 10 + 50 = 60 points.
        assertEquals(2, server.user(E).claims.size());
        assertEquals("0", kept("dribble00562"));
    }

    @Test
    public void spinRoundCreditsAndCountsTheChanceThenTheBonus() {
        SpinActivity s = open(R.id.btnSpin, SpinActivity.class);
        s.playButton.performClick();
        // With the angle fixed at 300 the round pays 2 points, while 360 misses, as
        // spinRestingAt360Misses shows.
        s.wheelRotation = 300; // fixes the random resting angle; the animation ends on the next idle
        pass(Duration.ofSeconds(4));
        assertTrue(dialogTexts().contains("Congratulation You Got 2 Points"));
        collect(R.id.btnContinue);
        pass(Duration.ofSeconds(6));
        awaitAlert(SweetAlertDialog.SUCCESS_TYPE, "You got 2 points");
        assertEquals(2, server.points(E));
        assertEquals("1", kept("dribble001s"));
        // With the single target round used up, the chances label reads 0 and the play button
        // turns into Claim.
        assertEquals("0 Chances Left Claim", s.chancesText.getText() + " " + s.playButton.getText());
        s.playButton.performClick();
        collect(R.id.btnContinue);
        awaitAlert(SweetAlertDialog.SUCCESS_TYPE, "You got a bonus of 50 points");
        assertEquals(52, server.points(E));
        assertEquals("0", kept("dribble001s"));
        // After the bonus the total is 2 + 50 = 52, the counter is back to 0 and one chance is
        // available again.
        assertEquals("1 Chances Left Play", s.chancesText.getText() + " " + s.playButton.getText());
    }

    @Test
    public void spinRestingAt360Misses() {
        SpinActivity s = open(R.id.btnSpin, SpinActivity.class);
        s.playButton.performClick();
        s.wheelRotation = 360;
        pass(Duration.ofSeconds(4));
        assertEquals("This Spin Missed", ShadowToast.getTextOfLatestToast());
        // A miss uses up no chance, so the label still reads 1, the same as before the spin.
        assertEquals("1 Chances Left", s.chancesText.getText().toString());
    }

    @Test
    public void quizChecksTheAnswerKeepsTheScoreForTheBonusAndRefusesABonusBeforeTheTarget() {
        MatchQuizActivity q = open(R.id.btnMath, MatchQuizActivity.class);
        q.submitButton.performClick();
        assertEquals("Captcha Is Empty!", ShadowToast.getTextOfLatestToast());
        // A very long number gets the same refusal toast as a near miss.
        q.answerInput.setText("99999999999");
        q.submitButton.performClick();
        assertEquals("Captcha Not Matched! -Retry", ShadowToast.getTextOfLatestToast());
        // q.answer is read from the activity, so the test does not depend on how the question is
        // generated.
        q.answerInput.setText(String.valueOf(q.answer + 1));
        q.submitButton.performClick();
        assertEquals("Captcha Not Matched! -Retry", ShadowToast.getTextOfLatestToast());
        q.answerInput.setText(String.valueOf(q.answer));
        q.submitButton.performClick();
        collect(R.id.ctaButton);
        pass(Duration.ofSeconds(6));
        awaitAlert(SweetAlertDialog.SUCCESS_TYPE, "You got 10 points");
        assertEquals(10, server.points(E));
        assertEquals("1", kept("dribble"));
        assertEquals("Claim Bonus", q.submitButton.getText().toString());
        // A second quiz opened now sees the counter at 1, so its submit button goes straight to
        // the bonus flow without an answer.
        main.findViewById(R.id.btnMath).performClick();
        MatchQuizActivity q2 = await(MatchQuizActivity.class);
        q2.submitButton.performClick();
        collect(R.id.ctaButton);
        q2.ad.click();
        awaitAlert(SweetAlertDialog.SUCCESS_TYPE, "You got a bonus of 50 points");
        assertEquals(60, server.points(E));
        assertEquals("0", kept("dribble"));
        // The first quiz still shows Claim Bonus, but the counter is now 0. The server refuses
        // with 0 of 1, and the total stays at 60.
        q.submitButton.performClick();
        collect(R.id.ctaButton);
        q.ad.click();
        awaitAlert(SweetAlertDialog.ERROR_TYPE, "Reach the target first: 0 of 1");
        assertEquals(60, server.points(E));
    }
}
