/*
 * Binds festivals to the rows of the festival encyclopedia: icon, name, the date text from
 * FestivalUtils and the festival's customs. Taps are forwarded through OnItemClickListener, so
 * the hosting screen decides what to open.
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

public class FestivalWikiAdapter extends RecyclerView.Adapter<FestivalWikiAdapter.ViewHolder> {

    private List<FestivalBean> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(FestivalBean festival);
    }

    public FestivalWikiAdapter(List<FestivalBean> list, OnItemClickListener listener) {
        // Kept by reference; the fragment builds a new adapter for each tab instead of changing it.
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_festival_wiki, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FestivalBean festival = list.get(position);
        holder.tvIcon.setText(festival.getIcon());
        holder.tvName.setText(festival.getName());
        holder.tvDate.setText(FestivalUtils.getDateString(festival));
        holder.tvCustom.setText(festival.getCustom());

        // Set on every bind, so a recycled row reports the festival it shows now; a null listener
        // makes taps do nothing.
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
        TextView tvDate;
        TextView tvCustom;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvIcon = itemView.findViewById(R.id.tvIcon);
            tvName = itemView.findViewById(R.id.tvName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvCustom = itemView.findViewById(R.id.tvCustom);
        }
    }
}
