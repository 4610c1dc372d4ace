/*
 * Shows the user's order list and routes each order's actionType to a refund application, a refund
 * progress page or customer service. A refund starts RefundActivity with request code 1001. When
 * it returns RESULT_OK with questionnaire_submitted set, onActivityResult stores the order id and
 * questionnaire in pendingOrderId and pendingQuestionnaire, then shows RefundDialog. On submit, a
 * RefundApplyRequest goes through refundViewModel, and the refundApplyResult observer opens
 * RefundProgressActivity according to pageType and closes this page. The page also shows a banner
 * and an interstitial ad, and a draggable VIP button that bounces on a timer until it is touched
 * or the page is destroyed.
 */
package com.garnolio.fj.ui.activity.mine

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.App
import com.garnolio.fj.ad.AdShowManager
import com.garnolio.fj.ad.AdTrigger
import com.garnolio.fj.ad.adaction.BannerAdStateDelegate
import com.garnolio.fj.ad.adaction.IntersAdStateDelegate
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.base.LoadingState
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.model.remote.RefundApplyRequest
import com.garnolio.fj.data.model.remote.RefundQuestionnaireDTO
import com.garnolio.fj.databinding.ActivityOrderBinding
import com.garnolio.fj.ui.activity.WebActivity
import com.garnolio.fj.ui.adapter.mine.OrderAdapter
import com.garnolio.fj.ui.dialog.mine.RefundDialog
import com.garnolio.fj.ui.dialog.new_dialog.VipPrivilegeDialog
import com.garnolio.fj.viewmodel.ads.AdsViewModel
import com.garnolio.fj.viewmodel.mine.OrderViewModel
import com.garnolio.fj.viewmodel.mine.RefundViewModel

/**
 * 我的订单
 */
class OrderActivity : BaseActivity<ActivityOrderBinding, OrderViewModel>(),
    View.OnClickListener {

    /**
     * Created in initData; its dataBean is the list read by the click handler, the
     * refund-in-progress check and setBg.
     */
    private var orderAdapter: OrderAdapter? = null
    /**
     * The shared App instance, passed to both ad delegates and to RefundDialog.
     */
    private val adsViewModel: AdsViewModel by lazy {
        App.adsViewModel
    }
    /**
     * Built on first use, which is in initObserver; its errorState and refundApplyResult drive the
     * refund submission outcome.
     */
    private val refundViewModel: RefundViewModel by lazy {
        RefundViewModel()
    }

    override fun getViewBinding(): ActivityOrderBinding =
        ActivityOrderBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    /** 记录待提交退款的订单 ID */
    private var pendingOrderId = ""

    /** 记录待提交的退款问卷 */
    private var pendingQuestionnaire: RefundQuestionnaireDTO? = null


    override fun initData() {
        // Captured once outside the listener so each insets pass adds the status bar height to the
        // original padding instead of stacking: original 12px with a 24px bar gives 36px every
        // time.
        val originalTopPadding = binding.topView.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only bottom padding is applied to the root; left and right are reset to 0.
            v.setPadding(0, 0, 0, systemBars.bottom)
            binding.topView.setPadding(
               binding.topView.paddingLeft, originalTopPadding + systemBars.top,
                binding.topView.paddingRight, binding.topView.paddingBottom
            )
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
        binding.title.text = "我的订单"
        orderAdapter = OrderAdapter(this)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = orderAdapter

        orderAdapter?.setOnItemClickListener(object : OrderAdapter.OnItemClickListener {

            override fun onItemClick(view: View?, position: Int) {

                orderAdapter?.dataBean?.get(position)?.let { orderData ->
                    when (orderData.actionType) {
                        "APPLY" -> {
                            // A null showRefundBtn counts as allowed; only an explicit false
                            // blocks the refund entry.
                            if (orderData.showRefundBtn != false) {
                                // Any other order with refundStatus 1 blocks a new application;
                                // the return exits onItemClick itself because forEach is inline.
                                // The clicked order's own status is not checked here.
                                orderAdapter?.dataBean?.forEach { data ->
                                    if (data.orderId != orderData.orderId && data.refundStatus == 1) {
                                        ToastUtil.showMessage("您有一笔退款订单正在处理，请等待完成后再操作")
                                        return
                                    }
                                }
                                // onActivityResult does not check request code 1001; it acts only
                                // on RESULT_OK plus the questionnaire_submitted extra.
                                startActivityForResult(
                                    Intent(this@OrderActivity, RefundActivity::class.java)
                                        .putExtra(RefundActivity.EXTRA_ORDER_ID, orderData.orderId ?: ""),
                                    1001
                                )
                            }
                        }

                        "RESULT", "PROGRESS" -> {
                            // Only the order id is passed; amount and channel are empty strings
                            // for this entry point.
                            startActivityForResult(
                                RefundProgressActivity.intentOf(
                                    this@OrderActivity, "", "", orderData.orderId ?: ""
                                ), 1001
                            )
                        }

                        "CONTACT" -> {
                            goCustomer()
                        }
                    }
                }
            }
        })
        binding.back.setOnClickListener { finish() }
        binding.custom.setOnClickListener {
            goCustomer()
        }

        initVipFloat()
        // Also called in onResume, so the list is requested again on every return to this page.
        viewModel.getUnderTheNameOfTheOrder()

        // The VIP flag is passed so AdShowManager can decide whether to show the ad.
        AdShowManager.showBannerAd(
            this,
            binding.bannerAdView,
            object : BannerAdStateDelegate(
                adsViewModel,
                AdTrigger.ORDER_BOTTOM.value
            ) {},
            App.isVip()
        )

        AdShowManager.showIntersAd(
            this,
            object : IntersAdStateDelegate(
                adsViewModel,
                "order_inters"
            ) {},
            App.isVip()
        )
    }

    // ====== 会员浮动按钮 ======

    /**
     * 初始化会员浮动按钮的位置、跳动动画、拖动和点击事件
     * 点击弹出：VipPrivilegeDialog
     */
    private fun initVipFloat() {
        val fab = binding.vipFloat
        // Main-thread handler shared by the bounce runnable, stopJump and the touch listener, so
        // all translation changes happen on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        // baseY：固定位置的 translationY，跳跃动画在此基础上做上下偏移
        var baseY = 0f
        // Raw screen coordinates at ACTION_DOWN; moves are measured as offsets from these.
        var touchDX = 0f
        var touchDY = 0f
        // The view's translation at ACTION_DOWN; the drag adds the finger offset to this starting
        // point.
        var downX = 0f
        var downY = 0f

        // ---- 视觉跳跃动画（上跳30dp → 回原位，连跳2次，间隔500ms，之后停1200ms再重来）----
        val jumpRunnable = object : Runnable {
            // Counts the jumps in the current burst; the runnable instance keeps it across
            // reposts.
            private var jumpCount = 0
            override fun run() {
                jumpCount++
                val bounceUpPx = 30f * resources.displayMetrics.density
                // Each jump is 150ms up and 150ms back. After jump 1 it reposts in 500ms; after
                // jump 2 it resets the count and waits 1200ms, so one cycle is about
                // 300+500+300+1200 = 2300ms.
                fab.animate()
                    .translationY(baseY - bounceUpPx)
                    .setDuration(150)
                    .withEndAction {
                        fab.animate()
                            .translationY(baseY)
                            .setDuration(150)
                            .withEndAction {
                                if (jumpCount < 2) {
                                    handler.postDelayed(this, 500)
                                } else {
                                    jumpCount = 0
                                    handler.postDelayed(this, 1200)
                                }
                            }.start()
                    }.start()
            }
        }

        // Removes queued reposts and cancels the running animation. A cancelled
        // ViewPropertyAnimator skips its end action, so no new post is queued, and the button
        // snaps back to baseY.
        fun stopJump() {
            handler.removeCallbacks(jumpRunnable)
            fab.animate().cancel()
            fab.translationY = baseY
        }

        // The jump reposts itself, so it is stopped when the page is destroyed.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Without this, the self-reposting runnable would keep running on the main looper
            // after the page is gone.
            override fun onDestroy(owner: LifecycleOwner) {
                stopJump()
            }
        })

        // 布局完成后：放到父容器高度60%处
        fab.post {
            // Runs after layout so parent and fab heights are known; with no View parent, neither
            // the position nor the bounce is set up.
            val parent = fab.parent as? View ?: return@post
            // Centres the button at 60% of the parent height: a 1000px parent and a 100px button
            // give 600 − 50 = 550.
            baseY = parent.height * 0.60f - fab.height / 2f
            fab.translationY = baseY
            // Runs directly for the first jump; later jumps come from the handler posts.
            jumpRunnable.run()
        }

        // 触摸交互：按下停动画，松开开始跳，移动限制在父容器内
        fab.setOnTouchListener { view, event ->
            when (event.action) {
                // Stops the bounce so it does not fight the drag, then records the start
                // positions.
                MotionEvent.ACTION_DOWN -> {
                    stopJump()
                    downX = view.translationX
                    downY = view.translationY
                    touchDX = event.rawX
                    touchDY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    // Returning false lets the view's own touch handling continue, which keeps the
                    // click working.
                    val parent = view.parent as? View ?: return@setOnTouchListener false
                    // Clamped to the parent: a 1080px parent with a 160px button allows 0..920.
                    // coerceAtLeast(0) keeps the upper bound at or above 0, because coerceIn
                    // throws when max < min.
                    val newX = (downX + (event.rawX - touchDX)).coerceIn(
                        0f, (parent.width - view.width).coerceAtLeast(0).toFloat()
                    )
                    val newY = (downY + (event.rawY - touchDY)).coerceIn(
                        0f, (parent.height - view.height).coerceAtLeast(0).toFloat()
                    )
                    view.translationX = newX
                    view.translationY = newY
                    return@setOnTouchListener false
                }

                MotionEvent.ACTION_UP -> {
                    // The drop point becomes the new rest position, so later bounces start from
                    // where the user left the button.
                    baseY = view.translationY
                    handler.post(jumpRunnable)
                    // Moving more than 10px on either axis counts as a drag, and the event is
                    // consumed so onClick does not open the dialog. Smaller moves fall through to
                    // false and count as a click.
                    if (Math.abs(view.translationX - downX) > 10 || Math.abs(view.translationY - downY) > 10) {
                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }

        // 点击事件：弹出 VipPrivilegeDialog
        fab.setOnClickListener { VipPrivilegeDialog(this).show() }
    }


    override fun onClick(v: View) {
    }

    override fun initObserver() {
        // Replaces the whole list, refreshes fully, then toggles the empty-state background.
        viewModel.orderListResult.observe(this) {
            orderAdapter?.setData(it)
            orderAdapter?.notifyDataSetChanged()
            setBg()
        }

        // Errors from both view models are logged and shown as a toast without other handling.
        viewModel.errorState.observe(this) {
            LogUtil.d(TAG, "errorState: $it")
            ToastUtil.showMessage(it)
        }

        refundViewModel.errorState.observe(this) {
            LogUtil.d(TAG, "refundViewModel.errorState: $it")
            ToastUtil.showMessage(it)
        }

        viewModel.loadingState.observe(this) {
            when (it) {
                LoadingState.Success -> {

                }

                LoadingState.Loading -> {

                }

                LoadingState.Error -> {

                }
            }
        }
        // Each branch closes this page. Amounts are formatted with two decimals, so 12.5 becomes
        // "12.50". A null orderNo falls back to pendingOrderId.
        refundViewModel.refundApplyResult.observe(this) { result ->
            when (result.pageType) {
                "SUCCESS" -> {
                    startActivity(
                        RefundProgressActivity.intentOf(
                            this, RefundProgressActivity.STATUS_PASSED,
                            String.format("%.2f", result.refundAmount),
                            result.orderNo ?: pendingOrderId,
                            result.refundChannelTips ?: "原路退回",
                            result.arrivalTime
                        )
                    )
                    finish()
                }

                "PROGRESS" -> {
                    // PROGRESS passes no arrival time; only SUCCESS passes one.
                    startActivity(
                        RefundProgressActivity.intentOf(
                            this, RefundProgressActivity.STATUS_SUBMITTED,
                            String.format("%.2f", result.refundAmount),
                            result.orderNo ?: pendingOrderId,
                            result.refundChannelTips ?: "原路退回",
                            null
                        )
                    )
                    finish()
                }

                "FAIL" -> {
                    // FAIL additionally passes auditStatusName to the progress page.
                    startActivity(
                        RefundProgressActivity.intentOf(
                            this, RefundProgressActivity.STATUS_REJECTED,
                            String.format("%.2f", result.refundAmount),
                            result.orderNo ?: pendingOrderId,
                            result.refundChannelTips ?: "原路退回",
                            null,
                            result.auditStatusName
                        )
                    )
                    finish()
                }

                "CANCELED" -> {
                    ToastUtil.showMessage("退款已取消")
                    finish()
                }

                else -> {
                    // Any other pageType, including null, is treated as a plain submission and
                    // closes the page.
                    ToastUtil.showMessage("提交成功")
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getUnderTheNameOfTheOrder()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d(TAG, "onActivityResult: requestCode=$requestCode resultCode=$resultCode dataNull=${data == null} q=${data?.getBooleanExtra("questionnaire_submitted", false)}")
        // A cancelled result, missing data or an unset flag does nothing, and no dialog is shown.
        if (resultCode == RESULT_OK && data != null) {
            val submitted = data.getBooleanExtra("questionnaire_submitted", false)
            if (submitted) {
                // Keeps the previously stored id when the extra is absent.
                pendingOrderId = data.getStringExtra(RefundActivity.EXTRA_ORDER_ID) ?: pendingOrderId
                // API 33+ uses the typed getter. Older versions cast with as?, so an extra of the
                // wrong type yields null.
                val dto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra(RefundQuestionnaireActivity.EXTRA_QUESTIONNAIRE_DTO, RefundQuestionnaireDTO::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra(RefundQuestionnaireActivity.EXTRA_QUESTIONNAIRE_DTO) as? RefundQuestionnaireDTO
                }
                pendingQuestionnaire = dto
                showRefundDialog()
            }
        }
    }

    /** 弹出退款确认弹窗 */
    private fun showRefundDialog() {
        // The preview comes from AppDataManager, not from this activity's results. With no
        // preview, the dialog is not shown and nothing is submitted.
        val preview = AppDataManager.refundPreview
        LogUtil.d(TAG, "showRefundDialog: preview=$preview")
        if (preview == null) {
            ToastUtil.showMessage("退款信息获取失败，请重试")
            return
        }
        // A positive count from the preview wins; otherwise the configured count is used. Preview
        // 0 and config 2 gives 2, and the dialog requires ads only when the result is above 0.
        val adRequiredCount = if (preview.adRequiredCount > 0) preview.adRequiredCount else AppDataManager.refundAdCount()
        val dialog = RefundDialog(this, preview, adsViewModel, loadingDialog,
            adRequiredCount > 0,
            adRequiredCount)
        // Only the submit action sends the request; "think again" just closes the dialog without
        // clearing the pending data.
        dialog.setOnSubmitListener { submitRefundApply() }
        dialog.setOnThinkAgainListener { /* 再想想 */ }
        dialog.show()
    }

    /** 提交退款申请，根据配置决定是否携带问卷/广告数据 */
    private fun submitRefundApply() {
        // Order id order: pendingOrderId, then the preview's orderNo, then an empty string.
        val orderId = pendingOrderId.ifEmpty {
            AppDataManager.refundPreview?.orderNo ?: ""
        }
        // The questionnaire and the watched-ad count are sent only while their features are
        // enabled; otherwise null and 0 are sent.
        val questionnaireToSend = if (AppDataManager.refundQuestionnaireEnabled()) pendingQuestionnaire else null
        val adWatchedCount = if (AppDataManager.refundAdEnabled()) AppDataManager.refundAdWatchedCount else 0
        val request = RefundApplyRequest(
            orderId,
            questionnaireToSend,
            adWatchedCount
        )
        refundViewModel.applyRefund(request)
    }

    /**
     * This page uses its own VIP button instead of the global one.
     */
    override fun shouldShowGlobalFab(): Boolean = false

    private fun setBg() {
        // A null or empty list shows the empty-state image.
        if (orderAdapter?.dataBean.isNullOrEmpty()) {
            binding.bgImg.visibility = View.VISIBLE
        } else {
            binding.bgImg.visibility = View.GONE
        }
    }

    private fun goCustomer() {
        val url = AppDataManager.systemInfoData?.complaintConfig?.serviceUrl
        // A null or empty URL stops here with a toast, whatever the jump type.
        if (url.isNullOrEmpty()) {
            ToastUtil.showMessage("暂无客服，请稍后再试。")
            return
        }
        val jumpType = AppDataManager.systemInfoData?.complaintConfig?.jumpType
        // Type 1 opens the URL externally in a new, cleared task. Type 2 opens it in WebActivity.
        // Type 3 opens it externally. Types 1 and 3 show a toast if no app can handle it. Any
        // other value, including null, does nothing.
        when (jumpType) {
            1 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // NEW_TASK with CLEAR_TASK clears the target task before the viewer starts.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    ToastUtil.showMessage("未安装微信或不支持该操作")
                }
            }

            2 -> {
                val intent = Intent(this, WebActivity::class.java)
                // The URL is handed to WebActivity under the "url" key together with a "code"
                // extra of 0.
                intent.putExtra("code", 0)
                intent.putExtra("url", url)
                startActivity(intent)
            }

            3 -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    ToastUtil.showMessage("未安装微信或不支持该操作")
                }
            }
        }
    }


    override fun isStatusBarLightMode(): Boolean = false

    /** 订单页面的日志TAG */
    private val TAG = "OrderActivity"
}
