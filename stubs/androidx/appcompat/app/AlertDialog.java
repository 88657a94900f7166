// Stand-in for appcompat's AlertDialog (real appcompat can't be linked beside the app's own
// androidx.appcompat.R$string): the platform AlertDialog, with the builder the app calls.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private boolean cancelable = true;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context, 0);
            dialog.setCancelable(cancelable);
            if (view != null) {
                dialog.setView(view);
            }
            return dialog;
        }
    }
}
