/*
 * Sends a payout request. The submit button builds a Volley POST whose form fields are the
 * session's email and hash plus the account text, then queues it. The reply is a JSON object whose
 * boolean "error" chooses between a success dialog and an error dialog, each showing the server's
 * "message". Transport failures go to ErrorDialog. A reply that is not valid JSON is only logged,
 * and the user sees nothing.
 */
package com.talvoza.devxdoux.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.talvoza.devxdoux.R;

import app.core.AlertHelper;
import app.core.RequestQueues;
import app.dialogs.ErrorDialog;
import app.dialogs.HeaderBinder;
import app.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemReward extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        new HeaderBinder(this, "Redeem");
        EditText account = findViewById(R.id.etAccount);
        // Each click builds a fresh request, so the account field and the session are read for
        // that request rather than once at startup.
        findViewById(R.id.btnRedeemSubmit).setOnClickListener(v -> {
            StringRequest request = new StringRequest(Request.Method.POST, "https://api.example/lucky_reward/v1/redeem.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // If "error" or "message" is absent, the call throws and control lands in
                        // the catch, with no dialog shown.
                        if (!jsonObject.getBoolean("error")) {
                            AlertHelper.showSuccessDialog(RedeemReward.this, jsonObject.getString("message"), true, false);
                        } else {
                            AlertHelper.showErrorDialog(RedeemReward.this, jsonObject.getString("message"), true, false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    new ErrorDialog(RedeemReward.this, true, false, "Something Went Wrong!" + error);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    SessionManager sessionManager = SessionManager.getInstance(RedeemReward.this);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("email", sessionManager.getEmail());
                    params.put("hash", sessionManager.getHash());
                    params.put("account", account.getText().toString().trim());
                    return params;
                }
            };
            // Inside the lambda, this is the activity, so the queue is obtained with the activity
            // as its context.
            RequestQueues.getInstance(this).add(request);
        });
    }
}
