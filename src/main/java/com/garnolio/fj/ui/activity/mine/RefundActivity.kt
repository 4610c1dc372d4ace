/*
 * Shows a refund request page for one order, whose ID arrives as an extra and is put back into
 * every result. On start it asks the view model for a refund preview and styles keywords in the
 * two description texts. When the preview arrives it is stored in AppDataManager and decides
 * whether the fast or the partial description block is shown. The next button either returns an OK
 * result at once or, if the questionnaire is enabled, opens RefundQuestionnaireActivity and
 * forwards its OK result to the caller. The customer button opens a service URL taken from system
 * settings.
 */
package com.garnolio.fj.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.View
import com.garnolio.fj.R
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.databinding.ActivityRefundBinding
import com.garnolio.fj.ui.activity.WebActivity
import com.garnolio.fj.viewmodel.mine.RefundViewModel

/**
 * 申请退款页
 */
class RefundActivity : BaseActivity<ActivityRefundBinding, RefundViewModel>(), View.OnClickListener {

    /**
     * Empty when the extra is missing; it is still sent to the view model and put in results as
     * is.
     */
    private var orderId: String = ""

    override fun getViewBinding(): ActivityRefundBinding =
        ActivityRefundBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<RefundViewModel> = RefundViewModel::class.java

    override fun initData() {
        setupWindowInsetsForTopBar()
        binding.title.text = "申请退款"
        binding.btnNext.setOnClickListener(this)
        binding.btnCustomer.setOnClickListener(this)
        orderId = intent.getStringExtra(EXTRA_ORDER_ID) ?: ""
        viewModel.getRefundPreview(orderId)
        // Reads the texts the layout already holds and replaces them with styled copies; a keyword
        // must appear literally in those texts to be styled.
        setRefundDescSpans()
    }

    private fun setRefundDescSpans() {
        val fastText = binding.tvFastRefundDesc.text.toString()
        val fastSpannable = SpannableString(fastText)
        // Only the first occurrence is styled here; the partial text below styles every
        // occurrence.
        val idx24h = fastText.indexOf("24小时")
        if (idx24h >= 0) {
            fastSpannable.setSpan(
                android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                idx24h,
                idx24h + "24小时".length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            fastSpannable.setSpan(
                android.text.style.ForegroundColorSpan(0xFF686868.toInt()),
                idx24h,
                idx24h + "24小时".length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvFastRefundDesc.text = fastSpannable

        val partialText = binding.tvPartialRefundDesc.text.toString()
        val partialSpannable = SpannableString(partialText)
        // Each keyword is searched again from the end of its last match, so overlapping hits are
        // skipped and the loop ends once indexOf returns -1. Example: in "24小时 ... 24小时" the first
        // match is at 0, so the next search starts at 4 and finds the later one.
        listOf("24小时", "已使用权益").forEach { keyword ->
            var start = 0
            while (true) {
                val idx = partialText.indexOf(keyword, start)
                if (idx < 0) break
                partialSpannable.setSpan(
                    android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                    idx,
                    idx + keyword.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                partialSpannable.setSpan(
                    android.text.style.ForegroundColorSpan(0xFF686868.toInt()),
                    idx,
                    idx + keyword.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = idx + keyword.length
            }
        }
        binding.tvPartialRefundDesc.text = partialSpannable
    }

    override fun initObserver() {
        viewModel.refundPreviewResult.observe(this) {
            AppDataManager.setRefundPreview(it)
            // Case-insensitive, so "fast" also counts; a null or any other code shows the partial
            // block instead.
            val isFastType = "FAST".equals(it.refundTypeCode, ignoreCase = true)
            binding.layoutFastRefund.visibility = if (isFastType) View.VISIBLE else View.GONE
            binding.layoutPartialRefund.visibility = if (isFastType) View.GONE else View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_next -> {
                // 未开启问卷时直接带回结果，否则先填问卷
                if (!AppDataManager.refundQuestionnaireEnabled()) {
                    val data = Intent().apply {
                        // Set to true although no questionnaire was shown on this path.
                        putExtra("questionnaire_submitted", true)
                        putExtra(EXTRA_ORDER_ID, orderId)
                    }
                    setResult(Activity.RESULT_OK, data)
                    finish()
                    return
                }
                val intent = Intent(this, RefundQuestionnaireActivity::class.java).apply {
                    putExtra(EXTRA_ORDER_ID, orderId)
                }
                // Request code 1001; onActivityResult below does not check it, so any OK result
                // returned to this activity is forwarded.
                startActivityForResult(intent, 1001)
            }
            R.id.btn_customer -> goCustomer()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d(
            "RefundActivity",
            "onActivityResult: requestCode=$requestCode resultCode=$resultCode dataNull=${data == null} q=${data?.getBooleanExtra("questionnaire_submitted", false)}"
        )
        // 问卷页提交后将结果向上传递
        if (resultCode == Activity.RESULT_OK) {
            // Copies the questionnaire's extras and overwrites the order ID with this page's; a
            // non-OK result leaves the user on this page.
            val forward = Intent(data).apply { putExtra(EXTRA_ORDER_ID, orderId) }
            setResult(Activity.RESULT_OK, forward)
            finish()
        }
    }

    private fun goCustomer() {
        val url = AppDataManager.systemInfoData?.complaintConfig?.serviceUrl
        // Null covers a missing systemInfoData or complaintConfig as well as an absent URL.
        if (url.isNullOrEmpty()) {
            ToastUtil.showMessage("暂无客服，请稍后再试。")
            return
        }
        // 1 opens the URL outside the app in a cleared new task, 2 opens it in WebActivity, and 3
        // opens it outside the app; 1 and 3 show a message if no app can handle it. Any other
        // value does nothing.
        when (AppDataManager.systemInfoData?.complaintConfig?.jumpType) {
            1 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // CLEAR_TASK together with NEW_TASK clears the task the opened activity starts
                    // in.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                try {
                    startActivity(intent)
                } catch (_: Exception) {
                    ToastUtil.showMessage("未安装微信或不支持该操作")
                }
            }
            2 -> {
                val intent = Intent(this, WebActivity::class.java).apply {
                    putExtra("code", 0)
                    putExtra("url", url)
                }
                startActivity(intent)
            }
            3 -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                } catch (_: Exception) {
                    ToastUtil.showMessage("未安装微信或不支持该操作")
                }
            }
        }
    }

    companion object {
        /**
         * Key for the incoming order ID and for the ID put in every returned result.
         */
        const val EXTRA_ORDER_ID = "order_id"
    }
}
