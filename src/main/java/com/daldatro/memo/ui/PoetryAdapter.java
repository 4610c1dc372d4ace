/*
 * Binds a list of PoetryBean items to item_poetry rows, showing the title, the content as the
 * first line, and the author. Each tap passes that row's bean to the listener.
 */
package com.daldatro.memo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;
import com.daldatro.memo.ui.PoetryDetailActivity.PoetryBean;

import java.util.List;

public class PoetryAdapter extends RecyclerView.Adapter<PoetryAdapter.ViewHolder> {
    /**
     * Stored as passed in, so changes made by the caller appear only after the adapter is
     * notified. It must not be null, because getItemCount reads its size.
     */
    private List<PoetryBean> list;
    private OnPoetryClickListener listener;

    public interface OnPoetryClickListener {
        void onPoetryClick(PoetryBean poetry);
    }

    public PoetryAdapter(List<PoetryBean> list, OnPoetryClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poetry, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PoetryBean bean = list.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvFirstLine.setText(bean.getContent());
        holder.tvAuthor.setText(bean.getAuthor());

        // The click handler is set again on each bind, so a recycled row always reports the bean
        // it now shows. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPoetryClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the three looked-up text views so that binding does not search the row again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvFirstLine, tvAuthor;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvFirstLine = itemView.findViewById(R.id.tvFirstLine);
            tvAuthor = itemView.findViewById(R.id.tvAuthor);
        }
    }
}
