/*
 * Shows the signed-in user's payout history. onCreate binds the header and list, then queues one
 * Volley GET whose URL ends with the session token. On a reply, each entry of the "items" array
 * becomes a RewardItem in the items field, and that list is handed to a RewardItemAdapter. An
 * empty or unparseable reply swaps the list for the empty view. The loading indicator is hidden on
 * every path, and a failed request shows an ErrorDialog instead.
 */
package com.talvoza.devxdoux.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talvoza.devxdoux.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.core.RequestQueues;
import app.dialogs.ErrorDialog;
import app.dialogs.HeaderBinder;
import app.reward.adapter.RewardItem;
import app.reward.adapter.RewardItemAdapter;
import app.session.SessionManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHistory extends AppCompatActivity {

    public RecyclerView recyclerView;
    public RewardItemAdapter adapter;
    /**
     * Rows for the adapter; only the response listener fills them, and the same list object is
     * passed to RewardItemAdapter.
     */
    public ArrayList<RewardItem> items = new ArrayList<>();
    public AVLoadingIndicatorView progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_history);
        new HeaderBinder(this, "Payment History");
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Local to onCreate but captured by the listener, so both the empty-result path and the
        // parse-failure path can show it.
        TextView empty = findViewById(R.id.empty);

        // A null body makes this a plain GET. The session token is read once, when onCreate runs,
        // and is the only per-user part of the URL.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "https://api.example/lucky_reward/v1/payment_history.php" + SessionManager.getInstance(this).getToken(), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("items");
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject row = jsonArray.getJSONObject(j);
                                // All five fields are required. A row missing any of them throws
                                // JSONException and jumps to the catch, where no adapter is set,
                                // so rows parsed before it are never shown.
                                items.add(new RewardItem(row.getString("name"), row.getString("detail"),
                                        row.getString("date"), row.getInt("status"), row.getString("amount")));
                            }
                            // A valid reply with zero items still gets an adapter below; only the
                            // visibility switch here makes the empty view appear.
                            if (items.isEmpty()) {
                                empty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            adapter = new RewardItemAdapter(PaymentHistory.this, items);
                            recyclerView.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // Outside the try, so the indicator is hidden after both a parsed list and
                        // a parse failure.
                        progressBar.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // The VolleyError's toString is appended to the fixed message. Only the indicator
                // changes here, so the dialog appears over the list area as it was.
                new ErrorDialog(PaymentHistory.this, false, false, "Something Went Wrong!" + error);
            }
        });
        RequestQueues.getInstance(this).add(request);
    }
}
