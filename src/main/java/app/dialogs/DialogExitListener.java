package app.dialogs;

import android.content.DialogInterface;

import e.b.b.q;

public class DialogExitListener implements DialogInterface.OnClickListener {
    public DialogExitListener(q.b owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
