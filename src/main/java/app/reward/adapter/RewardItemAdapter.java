/*
 * Shows a list of RewardItem records in a RecyclerView, one item_reward row per entry.
 * onCreateViewHolder inflates a row and caches its text and icon views in a RewardItemHolder, and
 * onBindViewHolder copies one item's strings into those views and picks which of the two icons is
 * visible from the item's status. The list passed to the constructor is kept and read directly on
 * each count and bind.
 */
package app.reward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvoza.devxdoux.R;

import java.util.ArrayList;

public class RewardItemAdapter extends RecyclerView.Adapter{

    public Context context;
    public ArrayList<RewardItem> items;

    public RewardItemAdapter(Context context, ArrayList<RewardItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns RewardItemHolder.
        RewardItemHolder rewardItemHolder = (RewardItemHolder) holder;
        RewardItem rewardItem = items.get(position);
        rewardItemHolder.title.setText(rewardItem.title);
        rewardItemHolder.fromName.setText(rewardItem.detail);
        rewardItemHolder.date.setText(rewardItem.date);
        rewardItemHolder.amount.setText(rewardItem.amount);
        // A status of 1 shows the status icon and hides pending; any other value, such as 0 or 2,
        // does the reverse, so one icon is visible.
        if(rewardItem.status == 1) {
            // Both icons are set on every bind because a recycled row keeps the visibility left by
            // its previous item.
            rewardItemHolder.status.setVisibility(View.VISIBLE);
            rewardItemHolder.pending.setVisibility(View.GONE);
        }else {
            rewardItemHolder.status.setVisibility(View.GONE);
            rewardItemHolder.pending.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // False for attachToRoot lets RecyclerView attach the row while the parent still supplies
        // its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_reward, viewGroup, false);
        return new RewardItemHolder(view);
    }

    public class RewardItemHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView fromName;
        public TextView date;
        public TextView amount;
        public ImageView status;
        public ImageView pending;

        public RewardItemHolder(View itemView) {
            super(itemView);
            // These ids belong to item_reward, which differs from the payment row's ids used by
            // HistoryAdapter.
            title = (TextView) itemView.findViewById(R.id.title);
            fromName = (TextView) itemView.findViewById(R.id.from_name);
            date = (TextView) itemView.findViewById(R.id.date);
            TextView promoCode = (TextView) itemView.findViewById(R.id.promo_code);
            amount = (TextView) itemView.findViewById(R.id.amount);
            status = (ImageView) itemView.findViewById(R.id.status);
            pending = (ImageView) itemView.findViewById(R.id.pending);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

}
