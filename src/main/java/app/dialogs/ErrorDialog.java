/*
 * Shows a message in the custom error layout as soon as it is constructed. Although the class
 * extends AlertDialog, the dialog that appears is a separate one built with AlertDialog.Builder,
 * and the superclass instance only supplies the LayoutInflater. The OK button always dismisses
 * that dialog; when finishActivity is true it also finishes the context, which must then be an
 * Activity or the cast throws.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talvoza.devxdoux.R;

public class ErrorDialog extends AlertDialog {
    public ErrorDialog(final Context context, boolean cancelable, final boolean finishActivity, String msg) {
        super(context, 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(cancelable);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams")
        final View dialogView = inflater.inflate(R.layout.custom_error_dialog, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView tvHeader = dialogView.findViewById(R.id.dialog_error_header);
        // The views are looked up on the inflated dialogView, not on the dialog, so they can be
        // filled in after show.
        tvHeader.setText(msg);
        Button btnOk = dialogView.findViewById(R.id.btn_ok_dialog);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finishActivity) {
                    dialog.dismiss();
                    ((Activity) context).finish();
                } else {
                    dialog.dismiss();
                }
            }
        });
        // Logs the context and message for debugging; it does not affect what the user sees.
        Log.d("ErrorAndroidMan", "Context" + context + ":::Msg" + msg);

    }
}
