package com.talvoza.devxdoux.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.talvoza.devxdoux.R;

import d.b.a.m;

import app.core.AlertHelper;
import app.core.RequestQueues;
import app.dialogs.ErrorDialog;
import app.dialogs.HeaderBinder;
import app.session.SessionManager;

import e.b.b.q;
import e.b.b.u;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemReward extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        new HeaderBinder(this, "Redeem");
        EditText account = findViewById(R.id.etAccount);
        findViewById(R.id.btnRedeemSubmit).setOnClickListener(v -> {
            e.b.b.x.k request = new e.b.b.x.k(1, "https://api.example/lucky_reward/v1/redeem.php", new q.b() {
                @Override
                public void a(Object response) {
                    try {
                        JSONObject jsonObject = new JSONObject((String) response);
                        if (!jsonObject.getBoolean("error")) {
                            AlertHelper.showSuccessDialog(RedeemReward.this, jsonObject.getString("message"), true, false);
                        } else {
                            AlertHelper.showErrorDialog(RedeemReward.this, jsonObject.getString("message"), true, false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new q.a() {
                @Override
                public void a(u error) {
                    new ErrorDialog(RedeemReward.this, true, false, "Something Went Wrong!" + error);
                }
            }) {
                @Override
                public Map<String, String> h() {
                    SessionManager sessionManager = SessionManager.getInstance(RedeemReward.this);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("email", sessionManager.getEmail());
                    params.put("hash", sessionManager.getHash());
                    params.put("account", account.getText().toString().trim());
                    return params;
                }
            };
            RequestQueues.getInstance(this).add(request);
        });
    }
}
