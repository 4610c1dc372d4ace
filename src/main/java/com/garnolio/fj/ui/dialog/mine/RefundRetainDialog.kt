/*
 * A fixed-size centered confirmation dialog that back or outside touches cannot cancel. The submit
 * button calls the stored listener and then dismisses. The read-again button only dismisses, so
 * the caller's refund flow goes no further.
 */
package com.garnolio.fj.ui.dialog.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.garnolio.fj.R
import com.garnolio.fj.common.base.BaseDialog
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.databinding.RefundRetainDialogBinding

/**
 * 退款保留弹窗
 * 点 btnSubmitApply → 触发 onSubmitApplyListener 提交退款申请，并关闭弹窗
 * 点 btnReadAgain → 仅关闭弹窗
 */
class RefundRetainDialog(
    context: Context,
) : BaseDialog<RefundRetainDialogBinding>(context, R.style.CenterDialog), View.OnClickListener {

    private val TAG = "RefundRetainDialog"

    /** 提交退款申请回调 */
    private var onSubmitApplyListener: (() -> Unit)? = null

    fun setOnSubmitApplyListener(listener: () -> Unit): RefundRetainDialog {
        onSubmitApplyListener = listener
        return this
    }

    override fun getViewBinding(inflater: LayoutInflater): RefundRetainDialogBinding {
        return RefundRetainDialogBinding.inflate(inflater)
    }

    override fun initData() {
        setupCenterWindow()
        // 固定尺寸居中，宽 300dp × 高 340dp
        val dp = context.resources.displayMetrics.density
        // 300×340 dp converted by screen density, e.g. density 3 gives 900×1020 px; it runs after
        // setupCenterWindow, so this size is the last one applied.
        window?.setLayout((300 * dp).toInt(), (340 * dp).toInt())
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        LogUtil.d(TAG, "initData -> context=${context}")
    }

    override fun initClick() {
        binding.btnReadAgain.setOnClickListener(this)
        binding.btnSubmitApply.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Dispatches on view id, and clicks from any other id do nothing.
        when (v?.id) {
            R.id.btn_read_again -> {
                // 仅关闭弹窗
                dismiss()
            }
            R.id.btn_submit_apply -> {
                // 触发提交退款申请回调，并关闭弹窗
                onSubmitApplyListener?.invoke()
                dismiss()
            }
        }
    }
}
