/*
 * Binds a list of option strings to rows inflated from item_wheel_option, showing each string and
 * routing taps on the row's delete view to a listener. The adapter holds the caller's list itself
 * rather than a copy, so the count and text always come from whatever that list holds when the
 * RecyclerView asks.
 */
package com.daldatro.memo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;

import java.util.List;

public class WheelOptionAdapter extends RecyclerView.Adapter<WheelOptionAdapter.ViewHolder> {

    private List<String> items;
    private OnItemActionListener listener;

    public interface OnItemActionListener {
        void onDelete(int position);
    }

    public WheelOptionAdapter(List<String> items, OnItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wheel_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvOptionText.setText(items.get(position));

        // The tap reports the position given to this bind call and removes nothing itself, so
        // updating the list and notifying the adapter are up to the listener; with a null listener
        // the tap does nothing.
        holder.tvDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOptionText;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvOptionText = itemView.findViewById(R.id.tvOptionText);
            tvDelete = itemView.findViewById(R.id.tvDelete);
        }
    }
}
