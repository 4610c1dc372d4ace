package com.daldatro.memo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;

import java.util.List;

/**
 * Binds the events built by HistoryTodayActivity to rows, showing each event's year, an icon
 * chosen from its type, its title and its description. The adapter keeps the caller's list
 * reference, and getItemCount and onBindViewHolder read from it directly.
 */
public class HistoryEventAdapter extends RecyclerView.Adapter<HistoryEventAdapter.ViewHolder> {

    private List<HistoryTodayActivity.HistoryEvent> list;

    public HistoryEventAdapter(List<HistoryTodayActivity.HistoryEvent> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HistoryTodayActivity.HistoryEvent event = list.get(position);
        // The year is an int, so it is converted to a string explicitly before setText.
        holder.tvYear.setText(String.valueOf(event.getYear()));
        holder.tvTypeIcon.setText(getTypeIcon(event.getType()));
        holder.tvTitle.setText(event.getTitle());
        holder.tvDescription.setText(event.getDescription());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Maps the known event types to emoji; any other type gets the scroll icon.
     */
    private String getTypeIcon(String type) {
        switch (type) {
            case "birth":
                return "🎂";
            case "death":
                return "🕊️";
            case "battle":
                return "⚔️";
            case "discovery":
                return "🔬";
            default:
                return "📜";
        }
    }

    /**
     * Caches the four row views so binding avoids repeated findViewById lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvYear, tvTypeIcon, tvTitle, tvDescription;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvYear = itemView.findViewById(R.id.tvYear);
            tvTypeIcon = itemView.findViewById(R.id.tvTypeIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDescription = itemView.findViewById(R.id.tvDescription);
        }
    }
}
