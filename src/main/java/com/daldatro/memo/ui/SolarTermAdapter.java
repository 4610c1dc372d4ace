/*
 * Binds a list of solar-term beans to RecyclerView rows and forwards row taps to a listener the
 * caller supplies. Each row shows the term's index, name, month-day date and a past/current/future
 * status label. onCreateViewHolder inflates a row, and ViewHolder looks up its child views once.
 * onBindViewHolder then fills those cached views from the list entry at the bound position.
 */
package com.daldatro.memo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;
import com.daldatro.memo.data.FestivalUtils;
import com.daldatro.memo.data.SolarTermBean;

import java.util.List;

/**
 * 节气列表适配器
 */
public class SolarTermAdapter extends RecyclerView.Adapter<SolarTermAdapter.ViewHolder> {

    /**
     * Kept by reference rather than copied, and read directly by binding and getItemCount. Changes
     * made to it elsewhere only show up once the RecyclerView rebinds.
     */
    private List<SolarTermBean> list;
    /**
     * May be null, in which case row taps are ignored.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(SolarTermBean solarTerm);
    }

    public SolarTermAdapter(List<SolarTermBean> list, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_solar_term, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SolarTermBean term = list.get(position);
        holder.tvIndex.setText(String.valueOf(term.getIndex()));
        holder.tvName.setText(term.getName());
        // Joins month and day with 月 and 日; for example, month 3 and day 20 give 3月20日.
        holder.tvDate.setText(term.getMonth() + "月" + term.getDay() + "日");

        // 显示状态
        int status = FestivalUtils.getSolarTermStatus(term);
        // Status 0 maps to 已过 in black9 and 1 maps to 当前 in appColor. Any other value, not only 2,
        // maps to 未来 in greenYi.
        if (status == 0) {
            holder.tvStatus.setText("已过");
            holder.tvStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black9));
        } else if (status == 1) {
            holder.tvStatus.setText("当前");
            holder.tvStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.appColor));
        } else {
            holder.tvStatus.setText("未来");
            holder.tvStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.greenYi));
        }

        // A new click listener is set on every bind, so a recycled row reports the term it shows
        // now, not the one it was first bound to.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(term);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndex;
        TextView tvName;
        TextView tvDate;
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tvIndex);
            tvName = itemView.findViewById(R.id.tvName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
