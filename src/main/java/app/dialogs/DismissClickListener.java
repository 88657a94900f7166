package app.dialogs;

import android.view.View;

import d.b.a.j;

import e.b.b.q;

public class DismissClickListener implements View.OnClickListener {
    public final j dialog;

    public DismissClickListener(q.b owner, j dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
