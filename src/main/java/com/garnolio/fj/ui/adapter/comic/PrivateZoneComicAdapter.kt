/*
 * Binds comic entries to cards that show a cover image, a name and a row of labels, and reports
 * taps through OnItemClickListener with the row position. setData replaces the backing list and
 * addData appends to it. Neither sends a change notification, so the caller refreshes the view
 * after calling them.
 */
package com.garnolio.fj.ui.adapter.comic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.data.model.remote.PrivateZoneComic
import com.garnolio.fj.databinding.ItemComicClassBinding

class PrivateZoneComicAdapter(private val context: Context) :
    RecyclerView.Adapter<PrivateZoneComicAdapter.MyHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null

    val list = mutableListOf<PrivateZoneComic>()

    inner class MyHolder(val binding: ItemComicClassBinding) : RecyclerView.ViewHolder(binding.root) {
        val img = binding.img
        val title = binding.title
        val label = binding.label
        val mainLl = binding.mainLl
        val adsView = binding.adsView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = ItemComicClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // A missing entry is shown as an ad slot
        val comic = list[position] ?: run {
            holder.adsView.visibility = View.VISIBLE
            holder.mainLl.visibility = View.GONE
            return
        }
        holder.adsView.visibility = View.GONE
        holder.mainLl.visibility = View.VISIBLE
        // Uses imgH as the cover and falls back to niuH when imgH is null.
        GlideUtil.loadImage(context, comic.imgH ?: comic.niuH, holder.img)
        holder.title.text = comic.name
        holder.label.setMaxLines(0)
        // The labels are the tag names followed by serialize when it is present, with blank
        // entries dropped; tags ["a", " "] and serialize "b" give ["a", "b"].
        holder.label.setLabels(
            (comic.tagNames.orEmpty() + listOfNotNull(comic.serialize)).filter { it.isNotBlank() }
        )
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(it, position)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    fun setData(data: List<PrivateZoneComic>) {
        list.clear()
        list.addAll(data)
    }

    /**
     * Appends after the existing entries, so earlier rows keep their positions.
     */
    fun addData(data: List<PrivateZoneComic>) {
        list.addAll(data)
    }
}
