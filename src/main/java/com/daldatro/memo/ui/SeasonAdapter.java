/*
 * RecyclerView adapter for the seasonal customs list. Each row shows a SeasonCustomBean's icon,
 * title and description, and a tap on the row hands that bean to the OnItemClickListener given at
 * construction.
 */
package com.daldatro.memo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;

import java.util.List;

public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.ViewHolder> {

    private List<SeasonFragment.SeasonCustomBean> list;
    /**
     * May be null; rows then ignore taps.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(SeasonFragment.SeasonCustomBean bean);
    }

    public SeasonAdapter(List<SeasonFragment.SeasonCustomBean> list, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_season, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SeasonFragment.SeasonCustomBean bean = list.get(position);
        holder.tvIcon.setText(bean.getIcon());
        holder.tvTitle.setText(bean.getTitle());
        holder.tvDesc.setText(bean.getDescription());

        // The click listener is set on every bind, replacing the one a recycled view carried, so a
        // tap always reports the bean currently shown in that row.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list live, since the list is stored without copying.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIcon;
        TextView tvTitle;
        TextView tvDesc;

        ViewHolder(View itemView) {
            super(itemView);
            tvIcon = itemView.findViewById(R.id.tvIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);
        }
    }
}
