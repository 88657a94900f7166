/*
 * A view click listener that dismisses the stored AlertDialog; UpdateChecker puts it on the close
 * button of a non-forced update dialog.
 */
package app.dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;

public class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(Response.Listener<String> owner, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
