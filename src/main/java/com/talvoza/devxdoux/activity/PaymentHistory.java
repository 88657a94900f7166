package com.talvoza.devxdoux.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvoza.devxdoux.R;
import com.wang.avi.AVLoadingIndicatorView;

import d.b.a.m;

import app.core.RequestQueues;
import app.dialogs.ErrorDialog;
import app.dialogs.HeaderBinder;
import app.reward.adapter.RewardItem;
import app.reward.adapter.RewardItemAdapter;
import app.session.SessionManager;

import e.b.b.q;
import e.b.b.u;
import e.b.b.x.g_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHistory extends m {

    public RecyclerView recyclerView;
    public RewardItemAdapter adapter;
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
        TextView empty = findViewById(R.id.empty);

        g_2 request = new g_2(0, "https://api.example/lucky_reward/v1/payment_history.php" + SessionManager.getInstance(this).getToken(), null,
                new q.b() {
                    @Override
                    public void a(Object response) {
                        try {
                            JSONArray jsonArray = ((JSONObject) response).getJSONArray("items");
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject row = jsonArray.getJSONObject(j);
                                items.add(new RewardItem(row.getString("name"), row.getString("detail"),
                                        row.getString("date"), row.getInt("status"), row.getString("amount")));
                            }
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
                        progressBar.setVisibility(View.GONE);
                    }
                }, new q.a() {
            @Override
            public void a(u error) {
                progressBar.setVisibility(View.GONE);
                new ErrorDialog(PaymentHistory.this, false, false, "Something Went Wrong!" + error);
            }
        });
        RequestQueues.getInstance(this).add(request);
    }
}
