/*
 * Shows the exit dialog from the constructor, so creating the object is enough; Yes is handled by
 * a SweetExitListener that receives this handler.
 */
package app.dialogs;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ExitHandler {
    public ExitHandler(Context context) {
        SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setTitleText(" ");
        alertDialog.setContentText("Do you want to exit?");
        alertDialog.setCancelText("No");
        alertDialog.setConfirmText("Yes");
        alertDialog.setConfirmClickListener(new SweetExitListener(this));
        alertDialog.show();
    }
}
