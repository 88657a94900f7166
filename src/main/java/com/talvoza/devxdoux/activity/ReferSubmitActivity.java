/*
 * Lets a newly signed-up user enter a refer code. The submit button shows a progress dialog and
 * queues a ReferRequest POST that carries the trimmed code. ReferResponseListener and
 * ReferErrorListener receive this activity to handle the outcome.
 */
package com.talvoza.devxdoux.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.talvoza.devxdoux.R;

import app.core.RequestQueues;
import app.session.refer.ReferErrorListener;
import app.session.refer.ReferRequest;
import app.session.refer.ReferResponseListener;

public class ReferSubmitActivity extends AppCompatActivity {
    /**
     * Public field, shown on every submit and never dismissed in this class, so closing it is left
     * to whatever handles the reply.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_submit);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        EditText codeInput = findViewById(R.id.etReferCode);
        findViewById(R.id.btnReferSubmit).setOnClickListener(v -> {
            progressDialog.show();
            // The code text is read once, at click time, and passed to the request's constructor.
            ReferRequest request = new ReferRequest(this, Request.Method.POST, "https://api.example/lucky_reward/v1/refer.php",
                    new ReferResponseListener(this), new ReferErrorListener(this), codeInput.getText().toString().trim());
            RequestQueues.getInstance(this).add(request);
        });
    }
}
