/*
 * A SweetAlert click listener that starts the dialog's dismiss animation and then ends the process
 * with System.exit(0).
 */
package app.dialogs;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class SweetExitListener implements SweetAlertDialog.OnSweetClickListener {
    public SweetExitListener(ExitHandler owner) {
    }

    @Override
    public void onClick(SweetAlertDialog s) {
        s.dismissWithAnimation();
        System.exit(0);
    }
}
