// Stand-in for appcompat's shrunk AlertController (field `a` of d.b.a.j): the message `f`, its TextView `F`, and buttons via e().
package d.b.a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.SparseArray;
import android.widget.Button;
import android.widget.TextView;

public class AlertController {
    private final AlertDialog dialog;
    private final SparseArray<Drawable> icons = new SparseArray<>();
    /** The message; the dialog shows it when shown. */
    public CharSequence f;
    /** The message's TextView, set once the dialog is shown. */
    public TextView F;

    public AlertController(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** Sets button {@code which} (DialogInterface.BUTTON_*): clicks go to {@code listener}, or send {@code message}. */
    public void e(int which, CharSequence text, DialogInterface.OnClickListener listener, Message message, Drawable icon) {
        if (message != null) {
            dialog.setButton(which, text, message);
        } else {
            dialog.setButton(which, text, listener);
        }
        icons.put(which, icon);
    }

    /** Called once the dialog is shown: finds the message view and puts the button icons on. */
    void shown() {
        F = dialog.findViewById(android.R.id.message);
        for (int n = 0; n < icons.size(); n++) {
            Button button = dialog.getButton(icons.keyAt(n));
            Drawable icon = icons.valueAt(n);
            if (button != null && icon != null) {
                button.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            }
        }
    }
}
