/*
 * Copies the host fragment's referral code to the system clipboard and confirms it with a short
 * toast. The code is read from host.referCode at click time, so the value current then is the one
 * copied.
 */
package app.reward.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyCodeClickListener implements View.OnClickListener {
    public final ReferFragment host;

    @Override
    public final void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) host.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies host.referCode as plain text, so the clipboard and the toast show the same value.
        ClipData clip = ClipData.newPlainText("linker_link", String.valueOf(host.referCode));
        // Replaces whatever primary clip the clipboard held before.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(host.getActivity(), "Code Copied " + host.referCode, Toast.LENGTH_SHORT).show();
    }

    public CopyCodeClickListener(ReferFragment host) {
        this.host = host;
    }
}
