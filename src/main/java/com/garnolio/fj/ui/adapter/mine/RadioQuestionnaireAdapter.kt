/*
 * Shows options in a row of radio buttons, with at most one index selected and -1 meaning none.
 * setData clears the selection, and setSelectedIndex sets it and redraws every row. A click
 * changes the selection only if a different row was tapped, but it notifies the listener on every
 * tap. Each row's end margin is set at bind time so the last option ends without a gap.
 */
package com.garnolio.fj.ui.adapter.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.garnolio.fj.R

class RadioQuestionnaireAdapter(
    private val mContext: Context?
) : RecyclerView.Adapter<RadioQuestionnaireAdapter.RadioHolder>() {

    var dataBean: List<String>? = emptyList()
    /**
     * -1 means nothing is selected. hasSelected treats any non-negative value as a selection.
     */
    private var selectedIndex: Int = -1
    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    fun setData(dataBean: List<String>?) {
        this.dataBean = dataBean
        selectedIndex = -1
        notifyDataSetChanged()
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    fun getSelectedIndex(): Int = selectedIndex

    fun hasSelected(): Boolean = selectedIndex >= 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.questionnaire_radio_item, parent, false)
        return RadioHolder(view)
    }

    override fun onBindViewHolder(holder: RadioHolder, position: Int) {
        holder.rbOption.text = dataBean?.get(position)
        holder.rbOption.isChecked = selectedIndex == position

        // Last item: zero end margin; the others get 40dp
        val lp = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
        if (lp != null) {
            // Every row except the last gets a 40dp end margin. For example, with 3 options,
            // position 2 gets 0 and positions 0 and 1 get 40dp. At a density of 2.75, that is 110
            // px.
            lp.marginEnd = if (position == (dataBean?.size ?: 0) - 1) 0 else dpToPx(40)
            holder.itemView.layoutParams = lp
        }

        holder.itemView.setOnClickListener { view ->
            if (selectedIndex != position) {
                selectedIndex = position
                notifyDataSetChanged()
            }
            // The listener runs even when the selection did not change, so callers see every tap.
            mOnItemClickListener?.onItemClick(view, position)
        }
    }

    private fun dpToPx(dp: Int): Int {
        // Falls back to a density of 1 when no context is available. The result is truncated
        // toward zero by toInt.
        val density = mContext?.resources?.displayMetrics?.density ?: 1f
        return (dp * density).toInt()
    }

    override fun getItemCount(): Int = dataBean?.size ?: 0

    class RadioHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rbOption: RadioButton = itemView.findViewById(R.id.rb_option)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }
}
