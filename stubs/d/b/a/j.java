// Stand-in for appcompat's shrunk AlertDialog (d.b.a.j): an android.app.AlertDialog with its controller `a` and builder `j.a`.
package d.b.a;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class j extends AlertDialog {
    public final AlertController a;

    public j(Context context, int theme) {
        super(context, theme);
        a = new AlertController(this);
    }

    @Override
    public void show() {
        if (a.f != null) {
            setMessage(a.f);
        }
        super.show();
        a.shown();
    }

    /** The builder. */
    public static class a {
        private final Context context;
        private boolean cancelable = true;
        private View view;

        public a(Context context) {
            this.context = context;
        }

        public a setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public a setView(View view) {
            this.view = view;
            return this;
        }

        public j create() {
            j dialog = new j(context, 0);
            dialog.setCancelable(cancelable);
            if (view != null) {
                dialog.setView(view);
            }
            return dialog;
        }
    }
}
