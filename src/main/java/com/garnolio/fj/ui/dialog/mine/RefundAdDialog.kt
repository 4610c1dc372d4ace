/*
 * Runs a sequence of rewarded-ad tasks inside a centered dialog that back and outside touches
 * cannot cancel, before the refund flow continues. Each tap on btnGo shows one rewarded ad through
 * AdShowManager, picking the trigger by how many tasks are done. The ad's close callback, its
 * video-complete callback or a 30-second timeout ends the task through onAdTaskFinished. These
 * paths share adTaskFinished and timeoutRunnable, so each task is counted once. When the count
 * reaches taskCount, the dialog records it, dismisses itself and only then calls the listener from
 * setOnSubmitAfterAdListener, which therefore has to be set before the last task ends.
 */
package com.garnolio.fj.ui.dialog.mine

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cssky.adadapter.model.AdEcpmInfo
import com.garnolio.fj.App
import com.garnolio.fj.R
import com.garnolio.fj.ad.AdShowManager
import com.garnolio.fj.ad.AdTrigger
import com.garnolio.fj.ad.adaction.RewardAdStateDelegate
import com.garnolio.fj.common.base.BaseDialog
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.getMainHandler
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.databinding.RefundAdDialogBinding
import com.garnolio.fj.viewmodel.ads.AdsViewModel

/**
 * 退款前广告任务弹窗
 * 流程：居中弹出 -> 点击"观看视频" -> 直接显示广告 -> 用户观看广告
 *       -> 完成任务 -> 显示下一个任务
 *       -> 全部完成 -> 关闭弹窗 -> 调用 onSubmitAfterAd 进入退款流程
 */
class RefundAdDialog(
    context: Context,
    private val adsViewModel: AdsViewModel,
    /** 外部传入的 loading 弹窗，广告任务结束时关闭 */
    private val loadingDialog: Dialog? = null,
    /** 任务总数，默认2个 */
    private val taskCount: Int = 2,
) : BaseDialog<RefundAdDialogBinding>(context, R.style.CenterDialog), View.OnClickListener {

    private val TAG = "RefundAdDialog"

    /**
     * Finished tasks so far; it selects the next trigger and the progress text, and nothing in
     * this class resets it.
     */
    private var doneCount = 0
    private var onSubmitAfterAd: (() -> Unit)? = null

    /**
     * Tasks cycle through this list by doneCount modulo its size: task 0 uses MAIN_REWARDED, task
     * 1 OUT_REWARDED, task 2 MAIN_REWARDED again.
     */
    private val triggers = listOf(
        AdTrigger.MAIN_REWARDED,
        AdTrigger.OUT_REWARDED,
    )

    /**
     * Only stores the callback and returns this, so it can be chained before show().
     */
    fun setOnSubmitAfterAdListener(listener: () -> Unit): RefundAdDialog {
        onSubmitAfterAd = listener
        return this
    }

    override fun getViewBinding(inflater: LayoutInflater): RefundAdDialogBinding {
        return RefundAdDialogBinding.inflate(inflater)
    }

    override fun initData() {
        setupCenterWindow()
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        updateUI()
    }

    override fun initClick() {
        binding.btnGo.setOnClickListener(this)
        // 取消按钮
        binding.root.getChildAt(0)?.let { container ->
            (container as? ViewGroup)?.let { group ->
                for (i in 0 until group.childCount) {
                    val child = group.getChildAt(i)
                    // Only direct children of the root's first child whose text equals 取消 exactly
                    // get the listener; other TextViews there are left alone.
                    if (child is TextView && child.text == "取消") {
                        child.setOnClickListener(this)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnGo -> {
                // 直接开始观看广告
                watchAd()
            }
            else -> {
                // 取消按钮 → 关闭整个流程
                dismiss()
            }
        }
    }

    /** 从 Context/ContextWrapper 链向上查找 Activity */
    private fun findActivity(ctx: Context?): android.app.Activity? {
        var current: Context? = ctx
        while (current != null) {
            // Unwraps ContextWrapper layers one by one; returns null when the chain ends at a
            // context that is neither an Activity nor a wrapper.
            if (current is android.app.Activity) return current
            current = (current as? android.content.ContextWrapper)?.baseContext
        }
        return null
    }

    /**
     * 点击"观看视频"：直接调用 AdShowManager 展示广告
     * 展示广告后 Dialog 保持打开，等待广告回调
     */
    private fun watchAd() {

        LogUtil.d(TAG, "watchAd -> doneCount=$doneCount, taskCount=$taskCount, " +
                "isVip=${App.isVip()}, isNoRisk=${App.isNoRisk()}, " +
                "isShowReward=${AppDataManager.isShowReward(App.isVip())}")
        // 如果已经全部完成，直接返回
        if (doneCount >= taskCount) return

        // ownerActivity is preferred; the wrapper walk is the fallback, and with no Activity the
        // tap is only logged.
        val activity = ownerActivity ?: findActivity(context)
        if (activity == null) {
            LogUtil.e(TAG, "watchAd -> context is not Activity: $context")
            return
        }

        // Reset for the new ad so its callbacks or its timeout can finish this task exactly once.
        adTaskFinished = false

        // 直接调用 AdShowManager 展示激励广告
        val trigger = triggers[doneCount % triggers.size]
        AdShowManager.showRewardAd(
            activity,
            object : RewardAdStateDelegate(
                adsViewModel = adsViewModel,
                slotId = trigger.value,
                loadingDialog = loadingDialog
            ) {
                /**
                 * 广告关闭时按是否获得奖励结束当前任务
                 */
                override fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {
                    super.onAdClose(adEcpmInfo, transId)
                    // Both onAdClose and onVideoComplete end the task, and the flag turns the
                    // second call into a no-op; the task counts as done whether or not the reward
                    // arrived, which is only logged.
                    onAdTaskFinished(isRewardArrived())
                }

                override fun onAdLoadError(errorCode: Int, errorMsg: String) {
                    super.onAdLoadError(errorCode, errorMsg)
                    // A load error only stops the timeout; doneCount stays unchanged and the task
                    // stays open, so another tap on btnGo retries it.
                    cancelTimeoutFallback()
                }

                override fun onVideoComplete(adEcpmInfo: AdEcpmInfo?, transId: String?) {
                    super.onVideoComplete(adEcpmInfo, transId)
                    onAdTaskFinished(isRewardArrived())
                }
            },
            App.isVip(),
        )

        // 超时兜底：30 秒内任务未结束则强制完成当前任务
        val runnable = Runnable {
            // Fires 30000 ms after the ad was requested and ends the task as unrewarded unless a
            // callback already ended it.
            if (!adTaskFinished) {
                LogUtil.e(TAG, "watchAd -> timeout fallback, force finish ad task")
                onAdTaskFinished(false)
            }
        }
        // Stored so cancelTimeoutFallback can remove it when the task ends or the dialog is
        // dismissed.
        timeoutRunnable = runnable
        getMainHandler().postDelayed(runnable, 30000L)
    }

    /** 标记当前广告任务是否已完成，防止多路回调重复处理 */
    private var adTaskFinished = false

    /** 超时兜底，防止广告任务流程卡死 */
    private var timeoutRunnable: Runnable? = null

    /** 取消超时兜底 */
    private fun cancelTimeoutFallback() {
        timeoutRunnable?.let { getMainHandler().removeCallbacks(it) }
        timeoutRunnable = null
    }

    override fun dismiss() {
        // Without this, a pending timeout could still run onAdTaskFinished after a cancel closed
        // the dialog.
        cancelTimeoutFallback()
        super.dismiss()
    }

    /**
     * 广告任务完成
     * 全部完成时关闭 Dialog 并回调 onSubmitAfterAd，否则刷新任务进度
     */
    private fun onAdTaskFinished(isReward:Boolean) {
        // 防止重复回调
        if (adTaskFinished) return
        // Setting the flag first makes any later callback or timeout for this ad return at the
        // guard above.
        adTaskFinished = true
        cancelTimeoutFallback()
        LogUtil.d(TAG, "onAdTaskFinished -> rewardArrived=$isReward, doneCount=$doneCount")
        // The supplied loading dialog is closed at the end of every task, not only the last one.
        loadingDialog?.dismiss()
        doneCount++
        if (doneCount >= taskCount) {
            // 全部完成，记录并关闭 Dialog
            AppDataManager.setRefundAdWatchedCount(taskCount)
            // Dismissed before the callback runs; an exception from the callback is logged and
            // swallowed, so the dialog is closed either way.
            dismiss()
            try {
                onSubmitAfterAd?.invoke()
            } catch (e: Exception) {
                LogUtil.e(TAG, "onAdTaskFinished -> onSubmitAfterAd error: ${e.message}")
            }
        } else {
            // 还有任务未完成，刷新UI
            updateUI()
        }
    }

    private fun updateUI() {
        // Shows the 1-based number of the next task, e.g. after one of two tasks doneCount is 1
        // and the text reads 第2/2 个.
        binding.tvCount.text = "第${doneCount + 1}/$taskCount 个"
    }
}
