/*
 * Opens the PaymentHistory screen from the profile fragment with a bare intent; the clicked view
 * is not used.
 */
package app.reward.ui;

import android.content.Intent;
import android.view.View;

import com.talvoza.devxdoux.activity.PaymentHistory;

public final class PaymentHistoryClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), PaymentHistory.class));
    }

    public PaymentHistoryClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
