/*
 * Fetches the app's status with a GET on construction and acts on the first "datas" entry of the
 * JSON reply: a maintenance flag, a force flag, a version name and a download link. A maintenance
 * value of 1 shows a non-cancelable dialog whose button exits the process. Otherwise, if the
 * reported version differs from the installed versionName, an update dialog appears, forced when
 * "forcem" is 1 and dismissable otherwise. A network failure opens a cancelable ErrorDialog, and a
 * reply with "error" true is shown in a toast.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.talvoza.devxdoux.R;

import app.core.AlertHelper;
import app.core.RequestQueues;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateChecker {

    public UpdateChecker(final Context context) {
        StringRequest postRequest = new StringRequest(
                Request.Method.GET,
                "https://api.example/reward/v1/app-api.php?mp=[0]",
                new Response.Listener<String>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response) {
                        try {
                            // convert this from JSON to a
                            // valid JSONObject instance
                            JSONObject jsonObject = new JSONObject(response);

                            // if "error" is true for the json
                            // object then we received an error
                            if (!jsonObject.getBoolean("error")) {
                                // Only element 0 is read; an empty array throws JSONException,
                                // which the catch below logs, and no dialog is shown.
                                JSONObject verinf = jsonObject.getJSONArray("datas").getJSONObject(0);
                                // Both flags are compared with 1 exactly, so any other value, such
                                // as 0 or 2, counts as off.
                                int mantain = verinf.getInt("maintance");
                                int fm = verinf.getInt("forcem");
                                String vRes = verinf.getString("version");
                                String dLink = verinf.getString("dlink");
                                // Maintenance takes priority: when it is 1, the version comparison
                                // never runs.
                                if (mantain == 1) {
                                    AlertDialog.Builder Builder = new AlertDialog.Builder(context);
                                    AlertDialog Dialog = Builder.create();
                                    Dialog.setTitle(" ");
                                    Dialog.setCancelable(false);
                                    Dialog.setMessage("App Under Maintenance. We will be back soon");
                                    // "this" is the enclosing anonymous Response.Listener, which
                                    // matches DialogExitListener's constructor parameter type.
                                    Dialog.setButton(DialogInterface.BUTTON_POSITIVE, "CLOSE", new DialogExitListener(
                                            this
                                    ));
                                    Dialog.show();

                                } else {
                                    // The instance is only null-checked; the package info is read
                                    // through the static AlertHelper.context.
                                    final AlertHelper alertHelper = AlertHelper.getInstance(context);
                                    Objects.requireNonNull(alertHelper);

                                    PackageInfo version = null;
                                    try {
                                        // Flags of 0 request no extra package details; only
                                        // versionName is used.
                                        version = AlertHelper.context.getPackageManager().getPackageInfo(AlertHelper.context.getPackageName(), 0);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    // Any difference counts, not only a newer server version:
                                    // "1.2" against an installed "1.3" triggers the dialog, and so
                                    // does "1.2" against "1.2.0".
                                    if (!vRes.equals(version.versionName)) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        // With forcem 1, back presses and outside touches cannot
                                        // close the dialog.
                                        if (fm == 1) {
                                            builder.setCancelable(false);
                                        }
                                        // The inflater comes from the context cast to Activity, so
                                        // this path needs an Activity context.
                                        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                                        @SuppressLint("InflateParams")
                                        final View dialogView = inflater.inflate(R.layout.custom_update_dialog, null);
                                        builder.setView(dialogView);
                                        AlertDialog dialog = builder.create();
                                        dialog.getWindow()
                                                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        dialog.show();

                                        TextView tvHeader = dialogView.findViewById(R.id.dialog_update_header);
                                        tvHeader.setText("New Version Available " + vRes);

                                        Button btnClose = dialogView.findViewById(R.id.btn_close_update);

                                        // Only when the update is not forced is the close button
                                        // made visible and given a dismiss action; with forcem 1
                                        // it keeps the layout's own visibility and gets no
                                        // listener.
                                        if (fm != 1) {
                                            btnClose.setVisibility(View.VISIBLE);
                                            btnClose.setOnClickListener(new DismissClickListener(
                                                    this, dialog
                                            ));
                                        }
                                        Button btnUpdate = dialogView.findViewById(R.id.btn_update_app);
                                        // The update button opens dLink without dismissing the
                                        // dialog, so a forced dialog stays on screen after the
                                        // link opens.
                                        btnUpdate.setOnClickListener(new LinkClickListener(
                                                context, dLink
                                        ));
                                    }
                                }
                            } else {
                                // otherwise, we didn't receive
                                // a successful response code but
                                // we still received and valid
                                // response, so extract and show
                                // the error message
                                String errorMessage = jsonObject.getString("message");
                                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            // we couldn't convert the message
                            // from JSON to a JSONObject
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Concatenating with "" turns the VolleyError into its toString text. The
                        // dialog is cancelable, and finishActivity is false, so OK only dismisses
                        // it.
                        new ErrorDialog(context, true, false, "" + error);
                    }
                });

        // The request is only queued here; Volley delivers the listeners above later, on the main
        // thread.
        RequestQueues.getInstance(context).add(postRequest);
    }
}
