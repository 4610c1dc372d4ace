/*
 * Binds a list of FestivalBean to horizontal cards that show the icon, the name and a shortened
 * origin. Taps are reported through OnItemClickListener, so the hosting screen decides what to
 * open.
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

import java.util.List;

public class DiscoverHorizontalAdapter extends RecyclerView.Adapter<DiscoverHorizontalAdapter.ViewHolder> {

    private List<FestivalBean> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(FestivalBean festival);
    }

    public DiscoverHorizontalAdapter(List<FestivalBean> list, OnItemClickListener listener) {
        // The list is kept by reference, so getItemCount and binding follow the caller's list, and
        // changes to it need a notify call before they are redrawn.
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_discover_horizontal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FestivalBean festival = list.get(position);
        holder.tvIcon.setText(festival.getIcon());
        holder.tvName.setText(festival.getName());

        String desc = festival.getOrigin();
        // An origin longer than 20 characters is cut to its first 20 characters plus "...". For
        // example, a 25-character origin shows 20 characters and the ellipsis, while a
        // 20-character or null origin is set unchanged.
        if (desc != null && desc.length() > 20) {
            desc = desc.substring(0, 20) + "...";
        }
        holder.tvDesc.setText(desc);

        // The listener is set again on every bind, so a recycled holder always reports the
        // festival at its current position.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(festival);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIcon;
        TextView tvName;
        TextView tvDesc;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvIcon = itemView.findViewById(R.id.tvIcon);
            tvName = itemView.findViewById(R.id.tvName);
            tvDesc = itemView.findViewById(R.id.tvDesc);
        }
    }
}
