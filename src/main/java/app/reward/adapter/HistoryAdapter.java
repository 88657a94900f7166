/*
 * Shows a list of HistoryItem records in a RecyclerView, one item_payment row per entry.
 * RecyclerView calls getItemCount to size the list, onCreateViewHolder to inflate a row and look
 * up its four TextViews once, and onBindViewHolder to copy one item's strings into a reused row.
 * The constructor keeps the caller's list itself, so later changes to it are what the adapter
 * reads.
 */
package app.reward.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvoza.devxdoux.R;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter{

    public Context context;
    public ArrayList<HistoryItem> items;

    public HistoryAdapter(Context context, ArrayList<HistoryItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns HistoryHolder; any other holder
        // type would throw ClassCastException.
        HistoryHolder historyHolder = (HistoryHolder) holder;
        HistoryItem historyItem = items.get(position);
        historyHolder.title.setText(historyItem.title);
        // The item's detail string is shown in the row's from-name view.
        historyHolder.fromName.setText(historyItem.detail);
        historyHolder.date.setText(historyItem.date);
        historyHolder.amount.setText(historyItem.amount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the parent
        // still supplies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment, viewGroup, false);
        return new HistoryHolder(view);
    }

    public class HistoryHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView fromName;
        public TextView date;
        public TextView amount;

        public HistoryHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binding a recycled row needs no further
            // lookups.
            title = (TextView) itemView.findViewById(R.id.payment_title);
            fromName = (TextView) itemView.findViewById(R.id.payment_from_name);
            date = (TextView) itemView.findViewById(R.id.payment_date);
            amount = (TextView) itemView.findViewById(R.id.payment_amount);
        }
    }

}
