/*
 * Renders a user's order history. Each row shows the goods title, amount, order number, time,
 * optional tips, a status label with its colour and an optional action text. A gift order shows
 * 0.00 and a gift badge; any other order shows its pay price as a negative amount. Status text and
 * colour come from resolveStatus, which reads payStatus and, for statuses 2 and 4, also
 * refundStatus. The click listener is attached only during binding, so it must be set before rows
 * are bound.
 */
package com.garnolio.fj.ui.adapter.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R
import com.garnolio.fj.data.model.remote.user.OrderListData

class OrderAdapter(private val mContext: Context?) : RecyclerView.Adapter<OrderAdapter.MyHolder>() {

    // 点击监听
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * May be null; getItemCount then reports 0, so no row is bound.
     */
    var dataBean: List<OrderListData>? = emptyList()

    /**
     * Only replaces the list and sends no change notification.
     */
    fun setData(dataBean: List<OrderListData>?) {
        this.dataBean = dataBean
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
        var price: TextView = itemView.findViewById(R.id.price)
        var number: TextView = itemView.findViewById(R.id.number)
        var time: TextView = itemView.findViewById(R.id.time)
        var status: TextView = itemView.findViewById(R.id.status)
        var action: TextView = itemView.findViewById(R.id.tv_action)
        var tvGift: TextView = itemView.findViewById(R.id.tv_gift)
        var tvOrderTips: TextView = itemView.findViewById(R.id.tv_order_tips)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val data = dataBean?.get(position)

        holder.name.text = data?.goodsTitle
        // A payPrice of "12.50" shows as "-12.50", and a null payPrice shows as "-0.00".
        holder.price.text = if (isGiftOrder(data)) "0.00" else "-${data?.payPrice ?: "0.00"}"
        holder.tvGift.visibility = if (isGiftOrder(data)) View.VISIBLE else View.GONE
        
        // 显示订单提示信息
        val orderTips = data?.orderTips
        if (!orderTips.isNullOrEmpty()) {
            holder.tvOrderTips.text = orderTips
            holder.tvOrderTips.visibility = View.VISIBLE
        } else {
            holder.tvOrderTips.visibility = View.GONE
        }
        
        holder.number.text = "订单号：${data?.orderId}"
        holder.time.text = data?.addTime

        val statusInfo = resolveStatus(data)
        holder.status.text = statusInfo.first
        holder.status.setTextColor(statusInfo.second)

        val actionText = data?.actionText
        val actionType = data?.actionType
        val hasValidAction = !actionText.isNullOrEmpty() && actionType != "NONE"
        // APPLY actions are hidden when showRefundBtn is false
        val shouldHideAction = hasValidAction && actionType == "APPLY" && data?.showRefundBtn == false
        if (hasValidAction && !shouldHideAction) {
            holder.action.text = actionText
            holder.action.visibility = View.VISIBLE
        } else {
            holder.action.visibility = View.GONE
        }

        // 点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener {
                mOnItemClickListener!!.onItemClick(it, position)
            }
        }
    }

    private fun isGiftOrder(order: OrderListData?): Boolean {
        // True when isGift is true or orderType is 1; a null order never counts as a gift.
        return order?.isGift == true || order?.orderType == 1
    }

    /**
     * Returns a label and colour pair, with colour 0 when the context is null. For example,
     * payStatus 4 with refundStatus 3 gives the refund-failed label in red, and payStatus 2 with
     * no refund status gives the paid label in green. Any unlisted payStatus also falls through to
     * the paid label.
     */
    private fun resolveStatus(order: OrderListData?) = when (order?.payStatus) {
        3 -> "已取消" to (mContext?.resources?.getColor(R.color.black84) ?: 0)
        5 -> "异常" to (mContext?.resources?.getColor(R.color.red) ?: 0)
        2, 4 -> when (order?.refundStatus) {
            1 -> "退款中" to (mContext?.resources?.getColor(R.color.green) ?: 0)
            2 -> "已退款" to (mContext?.resources?.getColor(R.color.black84) ?: 0)
            3 -> "退款失败" to (mContext?.resources?.getColor(R.color.red) ?: 0)
            else -> "已支付" to (mContext?.resources?.getColor(R.color.green) ?: 0)
        }
        1 -> "待支付" to (mContext?.resources?.getColor(R.color.black84) ?: 0)
        else -> "已支付" to (mContext?.resources?.getColor(R.color.green) ?: 0)
    }

    override fun getItemCount(): Int {
        return dataBean?.size ?: 0
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }
}
