/*
 * Binds festivals to home-list rows that show the icon, the name, the date and a countdown, with
 * the date and countdown computed by FestivalUtils. Taps are forwarded through
 * OnItemClickListener.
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

public class FestivalHomeAdapter extends RecyclerView.Adapter<FestivalHomeAdapter.ViewHolder> {

    private List<FestivalBean> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(FestivalBean festival);
    }

    public FestivalHomeAdapter(List<FestivalBean> list, OnItemClickListener listener) {
        // The list is held by reference, not copied, so getItemCount and binding always use its
        // current contents.
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_festival_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FestivalBean festival = list.get(position);
        holder.tvIcon.setText(festival.getIcon());
        holder.tvName.setText(festival.getName());
        // The date and countdown text are computed at bind time, so the countdown shown stays as
        // of the last bind until the row is rebound or notified.
        holder.tvDate.setText(FestivalUtils.getDateString(festival));
        holder.tvCountdown.setText(FestivalUtils.getCountdownText(festival));

        // A new click listener is set on each bind, so a recycled row reports its current
        // festival; a null listener makes taps do nothing.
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
        TextView tvCountdown;

        ViewHolder(@NonNull View itemView) {
            // The views are looked up once per holder here, so binding does not repeat
            // findViewById.
            super(itemView);
            tvIcon = itemView.findViewById(R.id.tvIcon);
            tvName = itemView.findViewById(R.id.tvName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvCountdown = itemView.findViewById(R.id.tvCountdown);
        }
    }
}
