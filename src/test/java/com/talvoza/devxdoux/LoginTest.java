/*
 * Covers sign-in and referral. A new account lands on ReferSubmitActivity with the session holding
 * its email, and its id as the hash; signing in again with the same email lands on the main
 * screen. Refer codes are checked by the server, which refuses a user's own code and credits the
 * referrer for someone else's. A sign-in whose id does not match the stored account shows the
 * server's refusal, and with the server stopped the error dialog appears instead.
 */
package com.talvoza.devxdoux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.talvoza.devxdoux.activity.ReferSubmitActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.session.SessionManager;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class LoginTest extends AppTest {

    @Test
    public void newAccountGoesToReferralKeepingTheSession() {
        assertTrue(signIn("ann@example.com") instanceof ReferSubmitActivity);
        SessionManager s = SessionManager.getInstance(app);
        assertTrue(s.isLoggedIn());
        assertEquals("ann@example.com", s.getEmail());
        assertEquals("id-ann@example.com", s.getHash());
    }

    @Test
    public void knownAccountGoesToTheMainScreen() {
        signIn("ann@example.com");
        // The first sign-in registers the account, so the second sign-in is with a known one.
        assertTrue(signIn("ann@example.com") instanceof ContainerMain);
    }

    @Test
    public void ownCodeIsRefusedAndAnotherUsersCodeOpensTheMainScreen() {
        signIn("ann@example.com");
        ReferSubmitActivity r = (ReferSubmitActivity) signIn("bob@example.com");
        submit(r, "bob@example.com");
        waitFor(() -> dialogTexts().contains("You cannot use your own refer code"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        submit(r, "ann@example.com");
        assertTrue(await(ContainerMain.class) instanceof ContainerMain);
        // After the accepted code, the referrer's total is exactly one referBonus.
        assertEquals(server.referBonus, server.points("ann@example.com"));
    }

    @Test
    public void refusalShowsTheServersMessageAndNoAnswerTheErrorDialog() {
        signIn("ann@example.com");
        LoginActivity l = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        // The same email as the registered account but a different id, which the server refuses as
        // belonging to another account.
        Intent other = new Intent().putExtra("email", "ann@example.com").putExtra("id", "other")
                .putExtra("displayName", "Ann");
        account(l, other);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && dialogTexts().contains("This email is registered to another account"));
        // Once the server stops, the same sign-in fails in transport and falls through to the
        // error dialog.
        server.stop();
        account(l, other);
        waitFor(() -> dialogTexts().toString().contains("Something Went Wrong!"));
    }

    void submit(ReferSubmitActivity r, String referrer) {
        ((EditText) r.findViewById(R.id.etReferCode)).setText("" + server.user(referrer).referCode);
        r.findViewById(R.id.btnReferSubmit).performClick();
    }

    void account(LoginActivity l, Intent account) {
        l.findViewById(R.id.btnSignIn).performClick();
        // Answers the activity-for-result that the click started with RESULT_OK and the given
        // account.
        shadowOf(l).receiveResult(shadowOf(l).getNextStartedActivityForResult().intent, Activity.RESULT_OK, account);
    }
}
