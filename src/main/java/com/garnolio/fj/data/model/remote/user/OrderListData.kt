/*
 * Holds one order entry from a user order list response, which Gson fills from JSON using the key
 * named in each field's SerializedName annotation.
 */
package com.garnolio.fj.data.model.remote.user

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so Kotlin also generates a no-argument constructor
 * that Gson can use; any key missing from the JSON then stays null, and readers must null-check
 * each field. Status and type codes stay raw integers and all times stay unparsed strings, so
 * interpreting them is up to the calling code.
 */
data class OrderListData(
    /** 订单ID */
    @SerializedName("id")
    val id: Long? = null,
    /** 订单号 */
    @SerializedName("orderId")
    val orderId: String? = null,
    /** 支付金额 */
    @SerializedName("payPrice")
    val payPrice: Double? = null,
    /** 支付状态 */
    @SerializedName("payStatus")
    val payStatus: Int? = null,
    /** 订单创建日期 */
    @SerializedName("addTime")
    val addTime: String? = null,
    /** 交易单号 */
    @SerializedName("tradeNo")
    val tradeNo: String? = null,
    /** 支付时间 */
    @SerializedName("payTime")
    val payTime: String? = null,
    /** 商品标题 */
    @SerializedName("goodsTitle")
    val goodsTitle: String? = null,
    /** 订单状态 */
    @SerializedName("orderStatus")
    val orderStatus: Int? = null,
    /** 退款状态 */
    @SerializedName("refundStatus")
    val refundStatus: Int? = null,
    /** 审核状态 */
    @SerializedName("auditStatus")
    val auditStatus: Int? = null,
    /** 过期时间 */
    @SerializedName("expireTime")
    val expireTime: String? = null,
    /** 操作类型 */
    @SerializedName("actionType")
    val actionType: String? = null,
    /** 操作文案 */
    @SerializedName("actionText")
    val actionText: String? = null,
    /** 订单类型 */
    @SerializedName("orderType")
    val orderType: Int? = null,
    /** 源订单号 */
    @SerializedName("sourceOrderNo")
    val sourceOrderNo: String? = null,
    /** 是否展示退款按钮 */
    @SerializedName("showRefundBtn")
    val showRefundBtn: Boolean? = null,
    /** 是否礼包 */
    @SerializedName("isGift")
    val isGift: Boolean? = null,
    /** 订单提示 */
    @SerializedName("orderTips")
    val orderTips: String? = null
)
