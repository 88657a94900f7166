/*
 * Shows the signed-in user's reward history as a scrolling list. onCreate sets up the RecyclerView
 * and sends one GET request through the shared request queue, with the session token appended to
 * the endpoint. On success, each entry of the response's "items" array becomes a HistoryItem, and
 * the list is handed to a HistoryAdapter. An empty array or a parse failure replaces the list with
 * the empty-state view. Both callbacks hide the progress indicator, and a network error also opens
 * an ErrorDialog.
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
import app.session.SessionManager;
import app.dialogs.ErrorDialog;
import app.dialogs.HeaderBinder;
import app.reward.adapter.HistoryAdapter;
import app.reward.adapter.HistoryItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkHistory extends AppCompatActivity {

    public RecyclerView recyclerView;

    public HistoryAdapter adapter;
    public ArrayList<HistoryItem> items;
    public AVLoadingIndicatorView progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_history);
        new HeaderBinder(this, "Reward History");
        progressBar = (AVLoadingIndicatorView) findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Item changes never resize the RecyclerView itself, so layout can skip remeasuring it
        // when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Filled only inside the response callback, so it stays empty until the request returns.
        items = new ArrayList<>();

        TextView empty = findViewById(R.id.empty);

        // The token is appended as-is to the endpoint string, so the full URL depends entirely on
        // what getToken returns.
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, "https://api.example/lucky_reward/v1/income_history.php"+ SessionManager.getInstance(this).getToken(), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getJSONArray and getString throw JSONException when a key is
                            // missing. One bad entry therefore abandons the whole list: the
                            // adapter is never attached, so entries parsed before it are not shown
                            // either.
                            JSONArray jsonArray = response.getJSONArray("items");
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject2 = jsonArray.getJSONObject(j);
                                String name = jsonObject2.getString("name");
                                String cpc = jsonObject2.getString("cpc");
                                String date = jsonObject2.getString("date");
                                String type = jsonObject2.getString("type");
                                items
                                        .add(new HistoryItem(name, cpc, date, type));
                            }
                            // An empty array still builds and attaches the adapter; only the
                            // visibility swap differs from the non-empty case.
                            if (items.isEmpty()) {
                                empty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            adapter = new HistoryAdapter(WorkHistory.this, items);
                            recyclerView.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // Runs after both the parsed and the failed-parse paths, so the spinner is
                        // hidden whenever any response arrives.
                        progressBar.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.setVisibility(View.GONE);
                // The dialog text ends with the VolleyError's string form; the progress bar is
                // already hidden above.
                new ErrorDialog(WorkHistory.this, false, false, "Something Went Wrong!" + error);
            }});

        RequestQueues.getInstance(this).add(stringRequest);
    }
}
