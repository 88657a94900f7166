/*
 * Shows one-button SweetAlert error and success dialogs that can close the calling activity when
 * confirmed, and sends users without a session to the login screen. Every method is static and
 * takes the Context it works with, so the singleton from getInstance holds nothing the dialogs
 * read; its constructor only overwrites the shared static context. Any Context that may be
 * finished must be an Activity, because it is cast before finish is called.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talvoza.devxdoux.LoginActivity;

import app.session.SessionManager;

public class AlertHelper {
    public static AlertHelper instance;
    /**
     * Shared by all callers; each constructor call replaces it with the Context passed in.
     */
    public static Context context;

    public AlertHelper(Context context) {
        AlertHelper.context = context;
    }

    /**
     * Lazily builds the single instance; later calls return it unchanged, so their Context
     * argument is not stored.
     */
    public static synchronized AlertHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AlertHelper(context);
        }
        return instance;
    }

    /**
     * When SessionManager reports no login, closes the current screen and opens LoginActivity;
     * context must be an Activity or the cast throws ClassCastException.
     */
    public static void requireLogin(Context context) {
        if (!SessionManager.getInstance(context).isLoggedIn()) {
            ((Activity) context).finish();
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * ignore becomes the dialog's cancelable flag, so false means a back press or outside tap
     * cannot dismiss it; finish decides whether confirming also closes the activity.
     */
    public static void showErrorDialog(final Context context, String content,boolean ignore, final boolean finish) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context,
                SweetAlertDialog.ERROR_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        sweetAlertDialog.setTitleText(" ");
        sweetAlertDialog.setContentText(content);
        sweetAlertDialog.setCancelable(ignore);
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                if (finish) {
                    ((Activity) context).finish();
                }

            }
        });
        sweetAlertDialog.show();
    }

    /**
     * Same flow as showErrorDialog with the success icon; content is the only visible text, since
     * the title is a single space.
     */
    public static void showSuccessDialog(final Context context, String content,boolean ignore, final boolean finish) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context,
                SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        sweetAlertDialog.setTitleText(" ");
        sweetAlertDialog.setContentText(content);
        sweetAlertDialog.setCancelable(ignore);
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                if (finish) {
                    ((Activity) context).finish();
                }

            }
        });
        sweetAlertDialog.show();
    }
}
