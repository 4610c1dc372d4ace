/*
 * RecyclerView adapter that shows decision records as rows of icon, content and time text, one row
 * per element of the list it was given.
 */
package com.daldatro.memo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;
import com.daldatro.memo.bean.DecisionRecord;

import java.util.List;

public class RecentDecisionAdapter extends RecyclerView.Adapter<RecentDecisionAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so the adapter must be notified after the caller
     * changes it.
     */
    private List<DecisionRecord> records;

    public RecentDecisionAdapter(List<DecisionRecord> records) {
        this.records = records;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recent_decision, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1 of this same list.
        DecisionRecord record = records.get(position);
        holder.tvToolIcon.setText(record.getIcon());
        holder.tvDecisionContent.setText(record.getContent());
        holder.tvDecisionTime.setText(record.getTime());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Caches the three text views of item_recent_decision, so binding a recycled row does not
     * repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvToolIcon;
        TextView tvDecisionContent;
        TextView tvDecisionTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvToolIcon = itemView.findViewById(R.id.tvToolIcon);
            tvDecisionContent = itemView.findViewById(R.id.tvDecisionContent);
            tvDecisionTime = itemView.findViewById(R.id.tvDecisionTime);
        }
    }
}
