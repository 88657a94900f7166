/*
 * Compares a caller-supplied connected flag with the "rat_mex" preference that
 * CountryResponseHandler stores, which is true when the lookup placed the device in a listed
 * country. When the two disagree in either direction, it blocks with a non-cancelable warning. If
 * connected is true and rat_mex is false, the warning asks for a VPN and offers a Download button
 * that opens the stored "VPN_LINK". If connected is false and rat_mex is true, the warning
 * finishes the activity when confirmed. Either way allowed becomes false; matching values show
 * nothing and leave it true.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.session.SessionManager;

import java.util.Objects;

public class VpnChecker {
    /**
     * Starts true, and only the two warning branches of the constructor set it to false.
     */
    public boolean allowed = true;

    public VpnChecker(final Context context, boolean connected) {
        Objects.requireNonNull(SessionManager.getInstance(context));
        final SharedPreferences prf = SessionManager
                .context.getSharedPreferences("loginShared1", Context.MODE_PRIVATE);
        // A missing flag reads as false, for example before any lookup has succeeded; then
        // connected true shows the VPN prompt, and connected false shows nothing.
        final boolean rat_mex = prf.getBoolean("rat_mex", false);
        if (connected && !rat_mex) {
            SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
            alertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            alertDialog.setTitleText(" ");
            alertDialog.setContentText("Please Connect VPN with UK,US,Canada & Germany Server and Back Again.");
            alertDialog.setCancelable(false);
            alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog s) {
                    // Confirm only dismisses; allowed stays false, and the check is not run again.
                    s.dismiss();
                }
            });
            // "VPN_LINK" is read when the button is clicked, not at construction, so a value
            // stored after the dialog opened is still used.
            alertDialog.setCancelButton("Download", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog s) {
                    Objects.requireNonNull(SessionManager.getInstance(context));
                    context.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(SessionManager
                                    .context.getSharedPreferences("loginShared1", Context.MODE_PRIVATE)
                                    .getString("VPN_LINK", null))
                    ));
                }

            });
            alertDialog.show();
            this.allowed = false;
        } else if (!connected && rat_mex) {
            SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
            alertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            alertDialog.setTitleText(" ");
            alertDialog.setContentText("VPN Detected !! Please Disconnect your VPN.");
            alertDialog.setCancelable(false);
            alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog s) {
                    // The dialog is dismissed first and then the context, cast to Activity, is
                    // finished.
                    s.dismiss();
                    ((Activity) context).finish();
                }
            });
            alertDialog.show();
            this.allowed = false;
        }
    }
}
