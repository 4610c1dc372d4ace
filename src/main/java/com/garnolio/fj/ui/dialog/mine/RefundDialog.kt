/*
 * Bottom dialog that shows a refund preview from RefundPreviewData and routes the submit step.
 * initData fills the texts for refundType 1 (fast refund, no formula row) or for the per-day type,
 * whose formula row comes from buildCalcDetail. On submit, a non-positive amount shows a toast.
 * Otherwise RefundAdDialog runs first when an AdsViewModel is given, adEnabled is true, adCount is
 * positive and App.isNoRisk() holds, and RefundRetainDialog follows. Only confirming in the retain
 * dialog calls the submit listener and dismisses this dialog, so it stays open underneath both
 * steps.
 */
package com.garnolio.fj.ui.dialog.mine

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.garnolio.fj.App
import com.garnolio.fj.R
import com.garnolio.fj.common.base.BaseDialog
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.data.model.remote.RefundPreviewData
import com.garnolio.fj.databinding.DialogRefundBinding
import com.garnolio.fj.viewmodel.ads.AdsViewModel
import java.math.BigDecimal

/**
 * 退款申请弹窗（底部弹出）
 * 点击提交：
 * 1. 无剩余可退金额时提示并返回
 * 2. 满足广告任务条件时先完成广告任务（RefundAdDialog），全部完成后展示退款保留弹窗(RefundRetainDialog)
 * 3. 否则直接展示退款保留弹窗(RefundRetainDialog)
 * 在退款保留弹窗中确认提交 → 触发 onSubmitListener 并关闭本弹窗
 */
class RefundDialog(
    context: Context,
    private val preview: RefundPreviewData,
    /** AdsViewModel，用于广告任务（不传则跳过广告，直接展示退款保留弹窗） */
    private val adsViewModel: AdsViewModel? = null,
    /** 外部传入的 loading 弹窗，传给广告任务弹窗使用 */
    private val loadingDialog: Dialog? = null,
    private val adEnabled: Boolean = false,
    private val adCount: Int = 0,
) : BaseDialog<DialogRefundBinding>(context, R.style.BottomDialog) {

    private val TAG = "RefundDialog"

    /**
     * Back and outside touches are ignored; only the two buttons or the retain dialog's confirm
     * close it.
     */
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    /** 提交退款申请回调 */
    private var onSubmitListener: (() -> Unit)? = null

    /** 再想想回调 */
    private var onThinkAgainListener: (() -> Unit)? = null

    override fun getViewBinding(inflater: LayoutInflater): DialogRefundBinding {
        return DialogRefundBinding.inflate(inflater)
    }

    override fun initData() {
        setupBottomWindow()

        // 根据退款类型区分展示
        if (preview.refundType == 1) {
            // 极速退款
            binding.tvTitle.text = preview.dialogTitle ?: "极速退款"
            binding.tvSubtitle.text = preview.dialogSubTitle ?: "检测到您未使用任何会员权益，符合极速退款条件"
            binding.tvAmount.text = "¥${formatMoney(preview.refundAmount)}"
            // 极速退款隐藏公式拆解
            binding.rowCalc.visibility = android.view.View.GONE
            // The button reuses dialogTitle when the server sends one, otherwise the fixed
            // fast-refund label.
            binding.btnSubmit.text = preview.dialogTitle ?: "极速退款"
        } else {
            // 按天折算退款
            binding.tvTitle.text = preview.dialogTitle ?: "退款申请"
            // The default subtitle embeds usedDays directly, so it reads 0 天 when nothing was
            // used.
            binding.tvSubtitle.text = preview.dialogSubTitle
                ?: "您已使用 ${preview.usedDays} 天会员权益，按未使用天数折算"
            binding.tvAmount.text = "¥${formatMoney(preview.refundAmount)}"

            // The row is shown only when at least one of the three formula parts is present.
            val calcDetail = buildCalcDetail(preview)
            if (calcDetail.isNotEmpty()) {
                binding.tvCalcDetail.text = calcDetail
                binding.rowCalc.visibility = android.view.View.VISIBLE
            } else {
                binding.rowCalc.visibility = android.view.View.GONE
            }
            binding.btnSubmit.text = preview.dialogTitle ?: "提交退款申请"
        }

        // 到账卡片
        binding.tvRefundMethod.text = preview.refundChannelTips ?: "原路退回"
        binding.tvArrivalTime.text = preview.arrivalTips ?: "预计1个工作日"
        binding.tvOrderNo.text = preview.orderNo ?: ""
    }

    /**
     * 构建退款公式拆解文本
     */
    private fun buildCalcDetail(preview: RefundPreviewData): String {
        val sb = StringBuilder()
        // Parts after the first are prefixed with 「，」; e.g. totalDays 30, usedDays 5, dailyPrice
        // 1.5 gives 会员总天数 30天，已使用 5天，日均价 ¥1.5.
        if (preview.totalDays != null) {
            sb.append("会员总天数 ${preview.totalDays}天")
        }
        if (preview.usedDays > 0) {
            sb.append("，已使用 ${preview.usedDays}天")
        }
        if (preview.dailyPrice != null) {
            sb.append("，日均价 ¥${formatMoney(preview.dailyPrice)}")
        }
        return sb.toString()
    }

    override fun initClick() {
        // 提交退款申请
        binding.btnSubmit.setOnClickListener {
            onBtnSubmitClick()
        }

        // 再想想
        binding.btnThinkAgain.setOnClickListener {
            onThinkAgainListener?.invoke()
            dismiss()
        }
    }

    private fun onBtnSubmitClick() {
        // A zero or negative amount stops here, so neither the ad dialog nor the retain dialog
        // opens.
        if (preview.refundAmount <= 0) {
            Toast.makeText(
                context,
                "您的权益已使用完毕，无剩余可退金额。若有疑问，可联系客服咨询。",
                Toast.LENGTH_LONG,
            ).show()
            return
        }

        // 存在广告时必须先完成广告任务
        val showAdTask = adsViewModel != null && adEnabled && adCount > 0 && App.isNoRisk()

        // The non-null assertion below relies on the adsViewModel check inside showAdTask; adCount
        // becomes the number of ad tasks.
        if (showAdTask) {
            // 展示广告任务流程（居中）
            // 完成后进入退款保留弹窗
            RefundAdDialog(
                context = context,
                adsViewModel = adsViewModel!!,
                loadingDialog = loadingDialog,
                taskCount = adCount,
            ).setOnSubmitAfterAdListener {
                // 广告任务全部完成 → 展示退款保留弹窗
                showRetainDialog()
            }.show()
        } else {
            // 无广告任务流程：直接展示退款保留弹窗
            LogUtil.d(TAG, "onBtnSubmitClick -> skip ad task, showAdTask=$showAdTask, isNoRisk=${App.isNoRisk()}")
            // Same next step as after the ads, just without them.
            showRetainDialog()
        }
    }

    /**
     * 展示退款保留弹窗
     * 用户确认提交 → 触发退款申请回调并关闭本弹窗
     */
    private fun showRetainDialog() {
        LogUtil.d(TAG, "showRetainDialog -> enter")
        // A new retain dialog is built on each call, using this dialog's context.
        val retainDialog = RefundRetainDialog(context)
        LogUtil.d(TAG, "showRetainDialog -> dialog created, context=$context")
        retainDialog
            .setOnSubmitApplyListener {
                // 用户确认提交 → 触发退款申请回调
                LogUtil.d(TAG, "showRetainDialog -> onSubmitApplyListener invoked")
                onSubmitListener?.invoke()
                // The retain dialog dismisses itself after this listener, so both dialogs close
                // after a confirm.
                dismiss()
            }
            .show()
        LogUtil.d(TAG, "showRetainDialog -> show() called")
    }

    /**
     * 提交退款申请回调
     */
    fun setOnSubmitListener(listener: () -> Unit) {
        // Replaces any earlier listener; not chainable, unlike the setters of the other dialogs.
        this.onSubmitListener = listener
    }

    /**
     * 再想想回调
     */
    fun setOnThinkAgainListener(listener: () -> Unit) {
        // Called before this dialog is dismissed by the 再想想 button.
        this.onThinkAgainListener = listener
    }
}

/**
 * 将金额格式化为最小小数位（去掉末尾无意义的小数）
 * 30.00 → "30"
 * 30.5 → "30.5"
 * 100.00 → "100"
 */
internal fun formatMoney(value: Double?): String {
    // A null amount becomes an empty string, so the caller's ¥ prefix appears alone.
    if (value == null) return ""
    // BigDecimal.valueOf uses the double's shortest decimal text, and stripTrailingZeros turns
    // 100.00 into 1E+2, which toPlainString writes back as 100.
    return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
}
