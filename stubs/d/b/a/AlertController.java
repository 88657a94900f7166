// Stand-in for appcompat's shrunk AlertController (field `a` of d.b.a.j): the message `f`, its TextView `F`, and buttons via e().
package d.b.a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.widget.TextView;

public class AlertController {
    private final AlertDialog dialog;
    /** The message; the dialog shows it when shown. */
    public CharSequence f;
    /** The message's TextView, set once the dialog is shown. */
    public TextView F;

    public AlertController(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** Sets button {@code which} (DialogInterface.BUTTON_*); clicks go to {@code listener}. */
    public void e(int which, CharSequence text, DialogInterface.OnClickListener listener, Message message, Drawable icon) {
        dialog.setButton(which, text, listener);
    }

    /** Called once the dialog is shown: finds the message view. */
    void shown() {
        F = dialog.findViewById(android.R.id.message);
    }
}
