/*
 * Shows a list of pay options as a single-choice list and tracks which one is chosen. Assigning
 * data resets the choice to the first row, or to -1 when the list is empty. setSelected and row
 * taps move the choice by redrawing only the old and new rows, and a tap also reports the row to
 * the listener set by setOnSelectListener. getSelectedItem reads the current choice back and
 * returns null whenever the position lies outside the list.
 */
package com.garnolio.fj.ui.adapter.comic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R
import com.garnolio.fj.data.model.remote.PrivatePayItem

class PrivatePayAdapter : RecyclerView.Adapter<PrivatePayAdapter.MyHolder>() {

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.pay_title)
        val price: TextView = itemView.findViewById(R.id.pay_price)
        val origin: TextView = itemView.findViewById(R.id.pay_origin)
        val tag: TextView = itemView.findViewById(R.id.pay_tag)
    }

    /**
     * The setter resets the choice before redrawing every row: three items give selectedPosition
     * 0, and an empty list gives -1.
     */
    var data: List<PrivatePayItem> = emptyList()
        set(value) {
            field = value
            selectedPosition = if (value.isNotEmpty()) 0 else -1
            notifyDataSetChanged()
        }

    /**
     * Starts at 0 before any data is assigned, and is changed only by the data setter, setSelected
     * and row taps.
     */
    var selectedPosition: Int = 0
        private set

    fun setSelected(position: Int) {
        // Out-of-range positions are ignored: with three items, setSelected(5) leaves the choice
        // unchanged and redraws nothing.
        if (position !in data.indices) return
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    fun getSelectedItem(): PrivatePayItem? {
        return if (selectedPosition in data.indices) data[selectedPosition] else null
    }

    private var onSelectListener: ((position: Int, item: PrivatePayItem) -> Unit)? = null

    fun setOnSelectListener(listener: (position: Int, item: PrivatePayItem) -> Unit) {
        onSelectListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pay, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val item = data[position]
        holder.title.text = item.title
        holder.price.text = item.price
        // An empty originPrice hides the crossed-out original price view.
        val hasOrigin = item.originPrice.isNotEmpty()
        val isSelected = position == selectedPosition

        if (hasOrigin) {
            holder.origin.visibility = View.VISIBLE
            holder.origin.text = "原价￥${item.originPrice}"
            // Adds the strike-through paint flag so the original price reads as crossed out next
            // to the current price.
            holder.origin.paintFlags = holder.origin.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.origin.visibility = View.GONE
        }

        if (item.tag.isNotEmpty()) {
            holder.tag.visibility = View.VISIBLE
            holder.tag.text = item.tag
        } else {
            holder.tag.visibility = View.GONE
        }

        // Sets the selected state on the row view; text on the selected row turns white, and other
        // rows use the black3 and black9 colours.
        holder.itemView.isSelected = isSelected

        val contentColor = if (isSelected) R.color.white else R.color.black3
        val originColor = if (isSelected) R.color.white else R.color.black9
        holder.title.setTextColor(holder.itemView.context.getColor(contentColor))
        holder.price.setTextColor(holder.itemView.context.getColor(contentColor))
        holder.origin.setTextColor(holder.itemView.context.getColor(originColor))

        // A tap moves the choice the same way setSelected does, then calls the select listener
        // with the tapped position and item.
        holder.itemView.setOnClickListener {
            val old = selectedPosition
            selectedPosition = position
            notifyItemChanged(old)
            notifyItemChanged(position)
            onSelectListener?.invoke(position, item)
        }
    }

    override fun getItemCount(): Int = data.size
}
