/*
 * Checks the history and redeem screens against the server. referred signs in one user, then signs
 * up a second with the first user's refer code, leaving the second with one credited Refer Bonus
 * claim. open switches the main screen to its profile page, presses a button there and returns the
 * activity the app started. The tests cover the work history list with its empty and error states,
 * and a redeem attempt. That attempt is refused under the server's minimum payout and, once the
 * minimum is lowered, appears as a pending row in the payment history.
 */
package com.talvoza.devxdoux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talvoza.devxdoux.activity.PaymentHistory;
import com.talvoza.devxdoux.activity.RedeemReward;
import com.talvoza.devxdoux.activity.ReferSubmitActivity;
import com.talvoza.devxdoux.activity.WorkHistory;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

public class HistoryTest extends AppTest {

    /** Bob signs up with Ann's refer code, a claim that credits him the refer bonus. */
    ContainerMain referred() {
        signIn("ann@example.com");
        // A new account lands on ReferSubmitActivity, so the cast holds for the second sign-in.
        ReferSubmitActivity r = (ReferSubmitActivity) signIn("bob@example.com");
        ((EditText) r.findViewById(R.id.etReferCode)).setText("" + server.user("ann@example.com").referCode);
        r.findViewById(R.id.btnReferSubmit).performClick();
        return ready(await(ContainerMain.class));
    }

    ContainerMain ready(ContainerMain m) {
        waitFor(() -> !m.progressDialog.isShowing());
        return m;
    }

    <T extends Activity> T open(ContainerMain m, int button, Class<T> type) {
        m.findViewById(R.id.navProfile).performClick();
        // A zero-length pass runs the tasks already due on the main looper, so the profile page is
        // in place before its button is looked up.
        pass(Duration.ZERO);
        m.findViewById(button).performClick();
        // If the click started nothing, next() returns null and the cast passes it through.
        return type.cast(next());
    }

    @Test
    public void workHistoryShowsTheCreditedClaim() {
        WorkHistory h = open(referred(), R.id.btnHistory, WorkHistory.class);
        waitFor(() -> texts(h.recyclerView).contains("Refer Bonus"));
        // The amount in the row equals the server's referBonus, compared as text.
        assertTrue(texts(h.recyclerView).contains("" + server.referBonus));
    }

    @Test
    public void workHistoryShowsTheEmptyViewOnABadAnswerAndTheErrorDialogWithoutOne() {
        // Signed out: the server answers an unknown user with an error and no items.
        ContainerMain m = ready(start(ContainerMain.class, new Intent(app, ContainerMain.class)));
        WorkHistory h = open(m, R.id.btnHistory, WorkHistory.class);
        waitFor(() -> h.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, h.recyclerView.getVisibility());
        // With the server down, the second request fails in transport and reaches the error dialog
        // instead of the empty view.
        server.stop();
        open(m, R.id.btnHistory, WorkHistory.class);
        waitFor(() -> dialogTexts().toString().contains("Something Went Wrong!"));
    }

    @Test
    public void redeemIsRefusedUnderTheMinimumThenShownPendingInPaymentHistory() {
        ContainerMain m = referred();
        RedeemReward r = open(m, R.id.btnRedeem, RedeemReward.class);
        ((EditText) r.findViewById(R.id.etAccount)).setText("bob-wallet");
        r.findViewById(R.id.btnRedeemSubmit).performClick();
        waitFor(() -> dialogTexts().contains("You need at least 1000 points to redeem"));
        // Setting the minimum to exactly the user's balance makes the same request succeed and, as
        // the next assertion shows, spend the whole balance.
        server.minimumPayout = server.referBonus;
        r.findViewById(R.id.btnRedeemSubmit).performClick();
        waitFor(() -> dialogTexts().contains("Your payout request was received and is pending"));
        assertEquals(0, server.points("bob@example.com"));
        PaymentHistory p = open(m, R.id.btnPayment, PaymentHistory.class);
        waitFor(() -> p.recyclerView.getChildCount() == 1);
        View row = p.recyclerView.getChildAt(0);
        assertTrue(texts(row).containsAll(List.of("bob-wallet", "" + server.referBonus)));
        // A pending payout shows the pending marker and hides the status view.
        assertEquals(View.VISIBLE, row.findViewById(R.id.pending).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.status).getVisibility());
    }
}
