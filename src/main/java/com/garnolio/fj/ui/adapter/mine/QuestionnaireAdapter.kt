/*
 * Shows a list of text options and tracks which row indices are selected, either one at a time or
 * as a toggled set chosen at construction. The selection lives only in this adapter and is
 * reapplied to every row through notifyDataSetChanged. A click updates the set, redraws all rows
 * and then reports the new selection to the registered listener. Because setData clears the
 * selection, callers that restore a saved selection must call setSelectedIndices after setData.
 */
package com.garnolio.fj.ui.adapter.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garnolio.fj.R

class QuestionnaireAdapter(
    private val mContext: Context?,
    private val multiSelect: Boolean
) :
    RecyclerView.Adapter<QuestionnaireAdapter.MyHolder>() {
    var dataBean: List<String>? = emptyList()
    /**
     * Indices of selected rows, kept in insertion order. This order is what the click listener
     * receives.
     */
    private val selectedSet = linkedSetOf<Int>()
    private var mOnItemClickListener: OnItemClickListener? = null

    fun setData(dataBean: List<String>?) {
        this.dataBean = dataBean
        selectedSet.clear()
        notifyDataSetChanged()
    }

    fun setSelectedIndices(indices: Set<Int>) {
        selectedSet.clear()
        selectedSet.addAll(indices)
        notifyDataSetChanged()
    }

    fun getSelected(): List<Int> {
        // Returns a sorted copy, unlike the listener, which gets click order. For example,
        // clicking 2 and then 0 gives [0, 2] here and [2, 0] to the listener.
        return selectedSet.sorted()
    }

    fun hasSelected(): Boolean {
        return selectedSet.isNotEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.questionnaire_item, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.tvOption.text = dataBean?.get(position)
        holder.itemView.isSelected = selectedSet.contains(position)
        holder.itemView.setOnClickListener { view ->
            if (multiSelect) {
                // Multi-select: toggle the clicked index
                if (!selectedSet.add(position)) {
                    selectedSet.remove(position)
                }
            } else {
                // Single-select: replace selection
                selectedSet.clear()
                selectedSet.add(position)
            }
            // All rows are rebound so the previously selected row loses its selected state as
            // well.
            notifyDataSetChanged()
            mOnItemClickListener?.onItemClick(view, position, selectedSet.toList())
        }
    }

    override fun getItemCount(): Int {
        return dataBean?.size ?: 0
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = onItemClickListener
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvOption: TextView = itemView.findViewById(R.id.tv_option)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, selected: List<Int>)
    }
}
