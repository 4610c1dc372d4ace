/*
 * Shows the progress of one refund request by switching a single layout between submitted, passed,
 * rejected and canceled looks, each made by showing or hiding the same set of views. The first
 * values come from Intent extras built by intentOf. When an order number is present, the server
 * detail fetched through RefundViewModel decides the layout instead, through refreshByPageType.
 * Cancel and detail results arrive through LiveData observers registered in initObserver, and the
 * isCanceled flag turns the shared action button from "cancel" into "leave". Retrying opens
 * RefundActivity for a result, and a returned questionnaire_submitted flag closes this screen with
 * that data passed back.
 */
package com.garnolio.fj.ui.activity.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.garnolio.fj.R
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.model.remote.RefundApplyData
import com.garnolio.fj.databinding.ActivityRefundProgressBinding
import com.garnolio.fj.ui.activity.WebActivity
import com.garnolio.fj.viewmodel.mine.RefundViewModel

class RefundProgressActivity :
    BaseActivity<ActivityRefundProgressBinding, RefundViewModel>(),
    View.OnClickListener {

    companion object {
        /**
         * Only the three STATUS_* values below are told apart; any other or missing value is shown
         * as submitted.
         */
        private const val EXTRA_STATUS = "refund_status"       // "submitted" | "passed" | "rejected"
        private const val EXTRA_AMOUNT = "refund_amount"
        private const val EXTRA_ORDER_NO = "refund_order_no"
        private const val EXTRA_REFUND_METHOD = "refund_method"
        private const val EXTRA_ARRIVAL_TIME = "arrival_time"
        private const val EXTRA_REJECT_REASON = "reject_reason"
        /**
         * Request code used when the retry button launches RefundActivity.
         */
        private const val REQUEST_CODE_REFUND = 1001
        const val STATUS_SUBMITTED = "submitted"
        const val STATUS_PASSED = "passed"
        const val STATUS_REJECTED = "rejected"

        /**
         * Arrival time and reject reason are only added when non-null, so on the receiving side
         * they read back as null and the matching rows stay unfilled.
         */
        fun intentOf(
            context: Context,
            status: String,
            amount: String,
            orderNo: String,
            refundMethod: String = "原路退回（微信）",
            arrivalTime: String? = null,
            rejectReason: String? = null
        ): Intent {
            return Intent(context, RefundProgressActivity::class.java).apply {
                putExtra(EXTRA_STATUS, status)
                putExtra(EXTRA_AMOUNT, amount)
                putExtra(EXTRA_ORDER_NO, orderNo)
                putExtra(EXTRA_REFUND_METHOD, refundMethod)
                arrivalTime?.let { putExtra(EXTRA_ARRIVAL_TIME, it) }
                rejectReason?.let { putExtra(EXTRA_REJECT_REASON, it) }
            }
        }
    }

    /**
     * Filled from the Intent in initData; an empty value skips the server lookup and makes the
     * cancel button show a toast instead of calling the view model.
     */
    private var orderNo: String = ""

    /**
     * 标记"取消退款"是否已成功，决定底部按钮：
     *   false → "取消退款"（初始状态）
     *   true  → "返回"（退款已取消）
     */
    private var isCanceled = false

    override fun getViewBinding() = ActivityRefundProgressBinding.inflate(layoutInflater)

    override fun getViewModelClass() = RefundViewModel::class.java

    /**
     * Fills the header and the info card from the extras first. With an order number it then asks
     * the view model for the latest detail and leaves the layout to the observer. Without one it
     * renders straight from the status extra.
     */
    override fun initData() {
        setupWindowInsetsForTopBar()
        binding.title.text = "退款进度"
        binding.back.setOnClickListener(this)

        // 从 Intent 取参数
        val status = intent.getStringExtra(EXTRA_STATUS) ?: STATUS_SUBMITTED
        // A missing amount shows "¥ 0.00" until server data replaces it.
        val amount = intent.getStringExtra(EXTRA_AMOUNT) ?: "0.00"
        orderNo = intent.getStringExtra(EXTRA_ORDER_NO) ?: ""
        // Observers are attached here, before getRefundDetail is requested further down.
        initObserver()

        // 填充通用字段
        val refundMethod = intent.getStringExtra(EXTRA_REFUND_METHOD) ?: "原路退回（微信）"
        val arrivalTime = intent.getStringExtra(EXTRA_ARRIVAL_TIME)
        val rejectReason = intent.getStringExtra(EXTRA_REJECT_REASON)

        binding.tvOrderNo.text = "退款单号 $orderNo"
        binding.tvAmount.text = "¥ $amount"
        binding.tvRefundMethod.text = refundMethod

        // 状态分发
        if (orderNo.isNotEmpty()) viewModel.getRefundDetail(orderNo)
        else renderByState(status, amount, refundMethod, arrivalTime, rejectReason)
    }

    private fun renderByState(
        status: String,
        amount: String,
        refundMethod: String,
        arrivalTime: String?,
        rejectReason: String?
    ) {
        // For example, status "passed" with arrivalTime "2 days" fills and shows the arrival row,
        // while "unknown" falls to the submitted layout.
        when (status) {
            STATUS_PASSED -> setupPassedState(arrivalTime)
            STATUS_REJECTED -> setupRejectedState(rejectReason)
            else -> setupSubmittedState()
        }
    }

    /** 提交后（待审核）后：取消退款 + 联系客服 */
    private fun setupSubmittedState() {
        // Every state setter sets each of the toggled blocks itself, so switching from one state
        // to another leaves no view from the old state visible.
        binding.ivStatus.setImageResource(R.drawable.ic_refund)
        binding.tvStatusTitle.text = "退款申请已提交"

        // 状态展示区
        binding.rowStatus.visibility = View.VISIBLE
        binding.rowReviewTime.visibility = View.VISIBLE
        binding.cardInfo.visibility = View.VISIBLE

        // 底部按钮
        binding.layoutButtons.visibility = View.VISIBLE
        // The same button becomes "返回" in showCanceledState; onClick tells the two apart by
        // isCanceled, not by its text.
        binding.btnAction.text = "取消退款"
        binding.layoutRejectButtons.visibility = View.GONE
        binding.btnCustomerPass.visibility = View.GONE
        binding.tvPassTip.visibility = View.GONE
        binding.layoutRejectHint.visibility = View.GONE
        // 到账时间（passed 专用，默认隐藏）
        binding.rowArrivalTime.visibility = View.GONE

        // Listeners are set again on each render, so the buttons respond whichever state was shown
        // first.
        binding.btnAction.setOnClickListener(this)
        binding.btnCustomer.setOnClickListener(this)
    }

    /**
     * 退款取消成功后：标题切换为"已取消"，
     * 底部按钮切换为"返回"，点击返回退出页面。
     */
    private fun showCanceledState(
    ) {

        // ── 图标 & 标题 ──
        binding.ivStatus.setImageResource(R.drawable.ic_refund)
        // Reached only from the cancel observer when auditStatus is 3; the info card stays visible
        // so the amount and order number are still shown.
        binding.tvStatusTitle.text = "退款申请已取消"

        // ── 状态行、审核时间行、到账时间行隐藏 ──
        binding.rowStatus.visibility = View.GONE
        binding.rowReviewTime.visibility = View.GONE
        binding.rowArrivalTime.visibility = View.GONE

        // ── 退款信息卡片照常展示 ──
        binding.cardInfo.visibility = View.VISIBLE

        // ── 底部只留一个"返回"按钮 ──
        binding.layoutButtons.visibility = View.VISIBLE
        // After this, with isCanceled true, a tap on btn_action finishes the screen rather than
        // calling cancelRefund again.
        binding.btnAction.text = "返回"
        binding.layoutRejectButtons.visibility = View.GONE

        // ── 其余互斥区块收起 ──
        binding.btnCustomerPass.visibility = View.GONE
        binding.tvPassTip.visibility = View.GONE
        binding.layoutRejectHint.visibility = View.GONE

        // ── 事件绑定 ──
        binding.btnAction.setOnClickListener(this)
        binding.btnCustomer.setOnClickListener(this)
    }

    /** 退款通过后：联系客服，含专属底部提示 */
    private fun setupPassedState(arrivalTime: String?) {
        // The passed layout uses its own customer-service button, btnCustomerPass, and hides the
        // shared button row.
        binding.ivStatus.setImageResource(R.drawable.ic_refund_pass)
        binding.tvStatusTitle.text = "退款申请已通过"

        // 状态展示区：隐藏状态行/审核时间行，显示到账时间行
        binding.rowStatus.visibility = View.GONE
        binding.rowReviewTime.visibility = View.GONE

        // 退款信息卡片
        binding.cardInfo.visibility = View.VISIBLE

        // passed 专属：到账时间
        if (!arrivalTime.isNullOrEmpty()) {
            // When arrivalTime is null or empty, the row's visibility is left untouched, so it
            // keeps whatever the layout or an earlier render set.
            binding.tvArrivalTime.text = arrivalTime
            binding.rowArrivalTime.visibility = View.VISIBLE
        }

        // passed 专属：底部提示 + 单个联系客服按钮
        binding.tvPassTip.visibility = View.VISIBLE
        binding.btnCustomerPass.visibility = View.VISIBLE

        // 其他按钮区域隐藏
        binding.layoutButtons.visibility = View.GONE
        binding.layoutRejectButtons.visibility = View.GONE
        binding.layoutRejectHint.visibility = View.GONE

        binding.btnCustomerPass.setOnClickListener(this)
    }

    /** 退款拒绝后：重新申请退款 + 联系客服，含专属底部提示 */
    private fun setupRejectedState(rejectReason: String?) {
        // The rejected layout hides the info card and shows its own pair of buttons plus the
        // reject hint.
        binding.ivStatus.setImageResource(R.drawable.ic_refund_reject)
        binding.tvStatusTitle.text = "退款申请未通过"

        // 拒绝时不显示退款信息卡片（仅展示状态图标+联系客服+重新申请退款）
        binding.cardInfo.visibility = View.GONE

        // 底部按钮：重新申请退款 + 联系客服
        binding.layoutButtons.visibility = View.GONE
        // layoutRejectButtons holds btnRetry and btnCustomerReject, which get their listeners
        // below.
        binding.layoutRejectButtons.visibility = View.VISIBLE
        binding.btnCustomerPass.visibility = View.GONE
        binding.tvPassTip.visibility = View.GONE

        // 拒绝专属：底部提示
        binding.layoutRejectHint.visibility = View.VISIBLE

        binding.btnRetry.setOnClickListener(this)
        binding.btnCustomerReject.setOnClickListener(this)
    }

    /**
     * Acts only on RESULT_OK with non-null data whose questionnaire_submitted extra is true; the
     * same data is then set as this screen's result before it closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val questionnaireSubmitted = data.getBooleanExtra("questionnaire_submitted", false)
            if (questionnaireSubmitted) {
                // 问卷提交成功：回传结果 -1，关闭页面
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }


    /**
     * Error messages from the view model are shown as toasts only when they are non-empty.
     */
    override fun initObserver() {
        // 获取最新状态
        viewModel.errorState.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                ToastUtil.showMessage(it)
            }
        }
        viewModel.refundCancelResult.observe(this) {
            // From a cancel call, auditStatus 3 keeps the page open in the canceled layout,
            // whereas the same value from a detail fetch closes the page in refreshByPageType.
            if(it.auditStatus == 3) {
                ToastUtil.showMessage("退款已取消！如有疑问，请联系客服")
                isCanceled = true
                showCanceledState()
            }else{
                // 未取消时按返回的最新数据刷新页面
                refreshByPageType(it)
            }
        }
        // Detail results always go through refreshByPageType, which can replace the layout chosen
        // from the extras.
        viewModel.refundDetailResult.observe(this) { detail ->
            refreshByPageType(detail)
        }
    }
    /**
     * Server values override the extras only where present: the order number when non-null and the
     * refund method when non-empty; the amount is always rewritten.
     */
    private fun refreshByPageType(result: RefundApplyData) {
        if(result.orderNo != null){
            binding.tvOrderNo.text = "退款单号 ${result.orderNo}"
        }
        // Two decimals are always shown, e.g. refundAmount 12.5 becomes "¥ 12.50".
        binding.tvAmount.text = "¥ %.2f".format(result.refundAmount)
        if (!result.refundChannelTips.isNullOrEmpty()) {
            binding.tvRefundMethod.text = result.refundChannelTips
        }
        // 1 shows passed with the server arrival time, 2 shows rejected, 3 shows a toast and
        // closes the page, and any other value, 0 included, shows submitted.
        when (result.auditStatus) {
            1 -> setupPassedState(result.arrivalTime)
            2 -> setupRejectedState(result.auditStatusName)
            3 -> {
                ToastUtil.showMessage("退款已取消")
                finish()
            }

            else -> {
                setupSubmittedState()
            }
        }
    }

    /**
     * The three customer-service buttons belong to different layouts but share one handler.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            R.id.btn_action -> {
                if (isCanceled) {
                    // 完成/返回：直接退出页面
                    finish()
                } else {
                    // Cancelling needs an order number; the result comes back through
                    // refundCancelResult.
                    if(orderNo.isNotEmpty()){
                        viewModel.cancelRefund(orderNo)
                    }else{
                        ToastUtil.showMessage("订单号缺失，无法取消")
                    }
                }
            }
            R.id.btn_customer,  // submitted/已取消 → 联系客服
            R.id.btn_customer_pass,  // passed → 联系客服
            R.id.btn_customer_reject -> goCustomer()
            // The current orderNo, empty or not, is handed to RefundActivity as its order id.
            R.id.btn_retry -> {
                val intent = Intent(this, RefundActivity::class.java).apply {
                    putExtra(RefundActivity.EXTRA_ORDER_ID, orderNo)
                }
                startActivityForResult(intent, REQUEST_CODE_REFUND)
            }
        }
    }

    /**
     * Both the URL and jumpType are read from AppDataManager.systemInfoData each time the button
     * is tapped; an empty or missing URL ends with the "no service" toast.
     */
    private fun goCustomer() {
        val serviceUrl = AppDataManager.systemInfoData?.complaintConfig?.serviceUrl
        if (!TextUtils.isEmpty(
                serviceUrl
            )
        ) {
            // 1 opens the URL with an outside app in a new, cleared task, 2 loads it in
            // WebActivity, 3 opens it in a new task; any other jumpType does nothing.
            when (AppDataManager.systemInfoData?.complaintConfig?.jumpType) {
                1 -> {
                    //打开外部浏览器
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(serviceUrl))
                    // FLAG_ACTIVITY_CLEAR_TASK clears the target task before it starts, and the
                    // launch is wrapped so a missing handler ends in a toast instead of a crash.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtil.showMessage("未安装微信或不支持该操作")
                    }
                }

                2 -> {
                    //打开内部WebView
                    val intent = Intent(this, WebActivity::class.java)
                    // WebActivity receives a code of 0 together with the URL; unlike the other two
                    // branches, this launch has no try/catch.
                    intent.putExtra("code", 0)
                    intent.putExtra("url", serviceUrl)
                    startActivity(intent)
                }

                3 -> {
                    //打开企业微信APP
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(serviceUrl))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtil.showMessage("未安装微信或不支持该操作")
                    }
                }

            }
        }else{
            // Shown when serviceUrl is null or empty, whatever jumpType is.
            ToastUtil.showMessage("暂无客服，请稍后再试。")
        }
    }
}
