/*
 * Binds a list of FestivalBean to item_collect rows, showing the icon, the name and a date string
 * from FestivalUtils. It forwards row taps and remove-button taps to an OnItemActionListener. It
 * keeps the caller's list reference and reads it on every bind and count, so the caller changes
 * the list and then notifies the adapter.
 */
package com.daldatro.memo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;
import com.daldatro.memo.data.FestivalBean;
import com.daldatro.memo.data.FestivalUtils;

import java.util.List;

/**
 * 收藏列表适配器
 */
public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {

    private List<FestivalBean> list;
    private OnItemActionListener listener;

    /**
     * onRemoveClick receives the row's current position, and the listener uses it both to remove
     * the item and to notify the adapter.
     */
    public interface OnItemActionListener {
        void onItemClick(FestivalBean festival);
        void onRemoveClick(FestivalBean festival, int position);
    }

    public CollectAdapter(List<FestivalBean> list, OnItemActionListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_collect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FestivalBean item = list.get(position);
        holder.tvIcon.setText(item.getIcon());
        holder.tvName.setText(item.getName());
        holder.tvDate.setText(FestivalUtils.getDateString(item));

        // Listeners are set on every bind, so a recycled view always reports the item it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });

        holder.tvRemove.setOnClickListener(v -> {
            // The position is read at click time rather than taken from the bind, because rows
            // after a removed one shift up without being rebound; a row already removed and still
            // animating out has no position and is ignored.
            int current = holder.getAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onRemoveClick(item, current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the four views, found once for each inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIcon, tvName, tvDate, tvRemove;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvIcon = itemView.findViewById(R.id.tvIcon);
            tvName = itemView.findViewById(R.id.tvName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvRemove = itemView.findViewById(R.id.tvRemove);
        }
    }
}
