/*
 * A dialog button listener that ends the whole process through System.exit(0), whichever button or
 * dialog triggered it.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.android.volley.Response;

public class DialogExitListener implements DialogInterface.OnClickListener {
    public DialogExitListener(Response.Listener<String> owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
