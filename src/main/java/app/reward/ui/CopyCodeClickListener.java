package app.reward.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyCodeClickListener implements View.OnClickListener {
    public final NumberedFragment host;

    @Override
    public final void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) host.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies host.number as plain text, so the clipboard and the toast show the same value.
        ClipData clip = ClipData.newPlainText("linker_link", String.valueOf(host.number));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(host.getActivity(), "Code Copied " + host.number, Toast.LENGTH_SHORT).show();
    }

    public CopyCodeClickListener(NumberedFragment host) {
        this.host = host;
    }
}
