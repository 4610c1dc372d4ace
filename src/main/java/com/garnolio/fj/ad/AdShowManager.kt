/*
 * Decides whether each kind of ad may be requested, then hands the request to AdManager. It holds
 * no state of its own and reads every decision fresh on each call from App, AppDataManager and the
 * activity's simple class name. When a request passes, the caller's delegate first gets
 * onAdRequest, then is cast to the matching adapter listener and passed to AdManager, so each
 * delegate must also implement that listener. Exceptions from AdManager, including a failed cast,
 * are caught and logged, never rethrown. The interstitial paths also set a temporary FAB style
 * before showing, and clear it here only when showing throws.
 */
package com.garnolio.fj.ad

import android.app.Activity
import android.view.ViewGroup

import com.cssky.adadapter.AdManager
import com.cssky.adadapter.listener.BannerAdListener
import com.cssky.adadapter.listener.FeedAdListener
import com.cssky.adadapter.listener.InterstitialAdListener
import com.cssky.adadapter.listener.RewardAdListener
import com.cssky.adadapter.listener.SplashAdListener
import com.garnolio.fj.App
import com.garnolio.fj.ad.adaction.BannerAdStateDelegate
import com.garnolio.fj.ad.adaction.IntersAdStateDelegate
import com.garnolio.fj.ad.adaction.NativeAdStateDelegate
import com.garnolio.fj.ad.adaction.RewardAdStateDelegate
import com.garnolio.fj.ad.adaction.SplashAdStateDelegate
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.config.FabStyle
import com.garnolio.fj.config.GlobalFabManager

object AdShowManager {
    private const val TAG = "AdShowManager"

    // 激励AD
    fun preRewardAd(activity: Activity) {
        LogUtil.d(TAG, "preRewardAd -> ")
        // Only preloads; a throwing load is logged so it never reaches the caller.
        try {
            AdManager.loadRewardAd(activity)
        } catch (e: Exception) {
            LogUtil.e(TAG, "preRewardAd -> error: ${e.message}")
        }
    }

    // 插屏AD
    fun preIntersAd(activity: Activity) {
        LogUtil.d(TAG, "preIntersAd -> ")
        try {
            AdManager.loadInterstitialAd(activity)
        } catch (e: Exception) {
            LogUtil.e(TAG, "preIntersAd -> error: ${e.message}")
        }
    }

    /**
     * 是否为漫画阅读页面
     */
    private fun isComicReadingPage(activity: Activity?): Boolean {
        // Matches by simple class name only, so null gives false and a class with another simple
        // name never counts as the reading page.
        return activity?.javaClass?.simpleName == "ComicDetailsActivity"
    }

    // Banner AD  仅漫画阅读页面按 isVip 控制，其它页面按非会员处理
    fun showBannerAd(
        activity: Activity?,
        container: ViewGroup,
        delegate: BannerAdStateDelegate,
        isVip: Boolean
    ) {
        // The ad-free rule runs before the activity check, so during no-ad time even a null
        // activity returns here.
        if (isVipAdFreeOnPage(activity)) {
            LogUtil.d(TAG, "showBannerAd -> skipped, ad free on page: ${activity?.javaClass?.simpleName}")
            return
        }

        // The caller's isVip only counts on the comic reading page; for example, isVip = true on
        // any other page reaches isShowBanner as false, so the decision is made as for a
        // non-member.
        val effectiveVip = if (isComicReadingPage(activity)) isVip else false

        // The conditions short-circuit left to right, and a true checkActivityValid guarantees the
        // non-null activity that the !! below relies on.
        if (checkActivityValid(activity) && App.isNoRisk() && AppDataManager.isShowBanner(effectiveVip)) {
            // The delegate is told of the request before the show call, so it hears of it even
            // when AdManager then throws.
            delegate.onAdRequest()
            try {
                // A delegate that is not a BannerAdListener throws ClassCastException here, which
                // the catch below logs.
                AdManager.showBannerAd(
                    activity!!, container, delegate as BannerAdListener
                )
            } catch (e: Exception) {
                LogUtil.e(TAG, "showBannerAd -> error: ${e.message}")
            }
        }
    }

    // 激励AD
    fun showRewardAd(
        activity: Activity?,
        delegate: RewardAdStateDelegate,
        isVip: Boolean,
        showCustomExt: String? = null
    ) {

        // Unlike banner and native, reward ads skip the page ad-free rules and pass isVip through
        // unchanged; showCustomExt is forwarded as given, null by default.
        if (checkActivityValid(activity) && App.isNoRisk() && AppDataManager.isShowReward(isVip)) {
            LogUtil.d(TAG, "showRewardAd ->>> ")
            delegate.onAdRequest()
            try {
                AdManager.showRewardAd(
                    activity!!, delegate as RewardAdListener, showCustomExt
                )
            } catch (e: Exception) {
                LogUtil.e(TAG, "showRewardAd -> error: ${e.message}")
            }
        } else {
            LogUtil.e("showRewardAd -> error:  $isVip ${App.isNoRisk()}")
            // Any failed check shows the user a toast. The other ad types only log, or stay
            // silent.
            ToastUtil.showMessage("广告获取中，请稍后再试！")
        }
    }

    /**
     * All five must hold: a non-empty user id, an ad flag of exactly true (a null systemInfoData
     * or ad counts as false), not VIP, isNoRisk, and not no-ad time.
     */
    fun shouldShowIntersAd(isVip: Boolean): Boolean =
        App.instance.userInfo.id.isNotEmpty() && AppDataManager.systemInfoData?.ad?.adBool == true && !isVip && App.isNoRisk() && !App.isNoAdTime()

    /**
     * 是否在充值页（不展示插屏广告）
     */
    private fun isRechargePage(activity: Activity?): Boolean {
        val className = activity?.javaClass?.simpleName
        // PrivatePayActivity is also in the private-zone list, but interstitials check this rule
        // first, so this one decides the skip on that page.
        return className == "PrivatePayActivity" || className == "VIPPayActivity"
    }

    /**
     * 是否在私家车页面
     */
    private fun isPrivateZonePage(activity: Activity?): Boolean {
        val className = activity?.javaClass?.simpleName
        return className == "PrivateZoneActivity" || className == "PrivateZoneComicActivity" || className == "PrivatePayActivity"
    }

    /**
     * 是否：无广告时段 / 私家车会员在私家车页面内
     */
    private fun isVipAdFreeOnPage(activity: Activity?): Boolean {
        // No-ad time overrides every other rule, whatever the activity.
        if (App.isNoAdTime()) return true
        if (App.isPrivateZoneVip() && isPrivateZonePage(activity)) return true
        return false
    }

    /**
     * 全局插屏广告
     */
    fun showIntersAd(activity: Activity?, delegate: IntersAdStateDelegate, isVip: Boolean) {
        // The recharge check comes before the ad-free check, so recharge pages are skipped even
        // outside no-ad time.
        if (isRechargePage(activity)) {
            LogUtil.d(TAG, "showIntersAd -> skipped, recharge page: ${activity?.javaClass?.simpleName}")
            return
        }
        if (isVipAdFreeOnPage(activity)) {
            LogUtil.d(TAG, "showIntersAd -> skipped, ad free on page: ${activity?.javaClass?.simpleName}")
            return
        }
        if (checkActivityValid(activity) && shouldShowIntersAd(isVip)) {
            LogUtil.d(TAG, "showIntersAd ->>>")
            delegate.onAdRequest()
            // On the normal path the temporary style stays set here; this method clears it only
            // when the show call throws.
            GlobalFabManager.setTempStyle(FabStyle.VIP_NO_AD)
            try {
                AdManager.showInterstitialAd(activity!!, delegate as InterstitialAdListener)
            } catch (e: Exception) {
                LogUtil.e(TAG, "showIntersAd -> error: ${e.message}")
                GlobalFabManager.clearTempStyle()
            }
        }
    }

    /**
     * 阅读页面使用的插屏广告
     */
    fun showIntersAdChapter(activity: Activity?, delegate: IntersAdStateDelegate, isVip: Boolean) {
        if (isRechargePage(activity)) {
            LogUtil.d(TAG, "showIntersAdChapter -> skipped, recharge page: ${activity?.javaClass?.simpleName}")
            return
        }
        if (isVipAdFreeOnPage(activity)) {
            LogUtil.d(TAG, "showIntersAdChapter -> skipped, ad free on page: ${activity?.javaClass?.simpleName}")
            return
        }

        // Comparing with == true turns a null systemInfoData, ad or adBool into false.
        val adEnabled = AppDataManager.systemInfoData?.ad?.adBool == true
        // These repeat shouldShowIntersAd's checks except isNoAdTime, which isVipAdFreeOnPage
        // above already covers, and add isShowChapter. Since !isVip must already be true to reach
        // it, isShowChapter always receives false.
        val shouldShow =
            checkActivityValid(activity) && adEnabled && App.instance.userInfo.id.length > 0 && !isVip && App.isNoRisk() && AppDataManager.isShowChapter(
                isVip
            )
        if (shouldShow) {
            LogUtil.d(TAG, "showIntersAd ->>>")
            delegate.onAdRequest()
            GlobalFabManager.setTempStyle(FabStyle.VIP_NO_AD)
            try {
                AdManager.showInterstitialAd(activity!!, delegate as InterstitialAdListener)
            } catch (e: Exception) {
                LogUtil.e(TAG, "showIntersAd -> error: ${e.message}")
                GlobalFabManager.clearTempStyle()
            }
        }
    }

    // 开屏广告AD
    fun showSplashAd(
        activity: Activity?, container: ViewGroup, delegate: SplashAdStateDelegate
    ) {
        // Splash ads check only the activity and isNoRisk, with no VIP, page or no-ad-time rule.
        if (checkActivityValid(activity) && App.isNoRisk()) {
            LogUtil.d(TAG, "showSplashAd ->>>  height: ${container.height}")
            delegate.onAdRequest()
            try {
                // A container that has not been laid out yet reports height 0, and that is the
                // value AdManager receives.
                AdManager.showSplashAd(
                    activity!!, container, container.height, delegate as SplashAdListener
                )
            } catch (e: Exception) {
                LogUtil.e(TAG, "showSplashAd -> error: ${e.message}")
            }
        }
    }

    // 全局信息流AD
    fun showGlobalNativeAd(
        activity: Activity?,
        container: ViewGroup,
        delegate: NativeAdStateDelegate,
        isVip: Boolean
    ) {
        if (isVipAdFreeOnPage(activity)) {
            LogUtil.d(TAG, "showGlobalNativeAd -> skipped, ad free on page: ${activity?.javaClass?.simpleName}")
            return
        }

        // Same rule as for banners: isVip only counts on the comic reading page.
        val effectiveVip = if (isComicReadingPage(activity)) isVip else false

        if (checkActivityValid(activity) && App.isNoRisk() && AppDataManager.isShowNative(effectiveVip)) {
            delegate.onAdRequest()
            try {
                AdManager.showGlobalFeedAd(
                    activity!!,
                    container,
                    delegate as FeedAdListener
                )
            } catch (e: Exception) {
                LogUtil.e(TAG, "showGlobalNativeAd -> error: ${e.message}")
            }
        } else {
            // This branch logs the reason and calls isShowNative a second time just for the
            // message.
            LogUtil.e("showGlobalNativeAd -> error:  $isVip ${App.isNoRisk()} ${AppDataManager.isShowNative(effectiveVip)}")
        }
    }

    // 信息流AD
    fun showNativeAd(
        activity: Activity?,
        container: ViewGroup,
        delegate: NativeAdStateDelegate,
        isVip: Boolean
    ) {
        if (isVipAdFreeOnPage(activity)) {
            LogUtil.d(TAG, "showNativeAd -> skipped, ad free on page: ${activity?.javaClass?.simpleName}")
            return
        }

        // Same page rule for isVip as in showGlobalNativeAd, but the request goes to showFeedAd
        // instead of showGlobalFeedAd.
        val effectiveVip = if (isComicReadingPage(activity)) isVip else false

        if (checkActivityValid(activity) && App.isNoRisk() && AppDataManager.isShowNative(effectiveVip)) {
            delegate.onAdRequest()
            try {
                AdManager.showFeedAd(activity!!, container, delegate as FeedAdListener)
            } catch (e: Exception) {
                LogUtil.e(TAG, "showNativeAd -> error: ${e.message}")
            }
        }
    }

    fun checkActivityValid(activity: Activity?): Boolean {
        // Null or finishing activities give false. Every show method requires true here before
        // using activity!!.
        val valid = activity != null && !activity.isFinishing
        if (!valid) LogUtil.d(TAG, "checkActivityValid -> activity is null or finishing")
        return valid
    }
}
