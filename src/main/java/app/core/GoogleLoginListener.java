/*
 * Handles the server's answer to a Google sign-in post. On success it stores the returned email
 * and hash as the logged-in session in the loginShared1 preferences, then opens either the
 * referral screen or the main container and clears the login task. A server-side rejection shows
 * its message in an error dialog, and malformed JSON is reported in a toast.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.talvoza.devxdoux.ContainerMain;
import com.talvoza.devxdoux.LoginActivity;
import com.talvoza.devxdoux.activity.ReferSubmitActivity;

import app.session.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleLoginListener implements Response.Listener<String> {
    public final LoginActivity activity;

    public GoogleLoginListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.getBoolean("error")) {
                Log.d("serverGoogleLogin", "onResponse: login accepted");
                // Runs before SessionManager.context is read on the next line; its return value is
                // unused.
                SessionManager.getInstance(activity.getApplicationContext());
                String email = jsonObject.getString("email");
                String hash = jsonObject.getString("hash");
                SharedPreferences.Editor editor = SessionManager.context.getSharedPreferences("loginShared1", Context.MODE_PRIVATE).edit();
                editor.putInt("userid", 1);
                editor.putString("mobile", email);
                editor.putString("userhash", hash);
                editor.putBoolean("LOGIN", true);
                editor.apply();
                // A from value of 2 routes the user to ReferSubmitActivity; any other value, for
                // example 1, goes straight to ContainerMain.
                if (jsonObject.getInt("from") == 2) {
                    activity.startActivity(new Intent(activity.getApplicationContext(), ReferSubmitActivity.class));
                } else {
                    activity.startActivity(new Intent(activity.getApplicationContext(), ContainerMain.class));
                }
                // Closes LoginActivity and every activity below it in the task, so back cannot
                // return to the login screen.
                activity.finishAffinity();
                // Leaves before the error dialog below, which is reached only when error is true.
                return;
            }
            new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE).setTitleText(" ").setContentText(jsonObject.getString("message")).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
