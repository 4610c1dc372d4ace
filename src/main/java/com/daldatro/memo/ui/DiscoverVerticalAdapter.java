/*
 * Binds the discover tab's knowledge entries to vertical rows that show the icon, the title and
 * the summary. Taps are reported through OnItemClickListener, so the hosting screen decides what
 * to open.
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

public class DiscoverVerticalAdapter extends RecyclerView.Adapter<DiscoverVerticalAdapter.ViewHolder> {

    private List<DiscoverFragment.KnowledgeItem> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(DiscoverFragment.KnowledgeItem item);
    }

    public DiscoverVerticalAdapter(List<DiscoverFragment.KnowledgeItem> list, OnItemClickListener listener) {
        // Kept by reference, so getItemCount and binding follow the caller's list.
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_discover_vertical, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DiscoverFragment.KnowledgeItem item = list.get(position);
        holder.tvIcon.setText(item.getIcon());
        holder.tvTitle.setText(item.getTitle());
        holder.tvSummary.setText(item.getSummary());

        // Set on every bind, so a recycled row reports the entry it shows now; a null listener
        // makes taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIcon;
        TextView tvTitle;
        TextView tvSummary;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvIcon = itemView.findViewById(R.id.tvIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSummary = itemView.findViewById(R.id.tvSummary);
        }
    }
}
