package app.dialogs;

import android.view.View;

import d.b.a.j;

public final class DialogDismissListener implements View.OnClickListener {
    public final j dialog;

    public DialogDismissListener(j dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
