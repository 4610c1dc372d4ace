/*
 * The application: keeps the instance that ToastUtil and the screens reach through getInstance,
 * and holds the interstitial and reward ad units. The ad SDK is an outside service that is not
 * rebuilt here, so initAdSdk makes no units and both getters answer null.
 */
package com.daldatro.memo.ui;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.daldatro.memo.SpUtils;

import com.daldatro.memo.bean.SystemInfoBean;

public class MyApp extends Application {

    private static MyApp instance;

    private AdUnit insertAd;
    private AdUnit rewardAd;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Applies the dark-mode choice that MyFragment stores.
        AppCompatDelegate.setDefaultNightMode(SpUtils.getBoolean(this, "nightMode", false)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** Stand-in for the ad SDK set-up: no ad service is reached, so no unit is made. */
    public void initAdSdk(SystemInfoBean.AD ad) {
    }

    public AdUnit getInsertAd() {
        return insertAd;
    }

    public AdUnit getRewardAd() {
        return rewardAd;
    }

    /** Plain stand-in for an ad unit of the outside ad SDK; loading fetches nothing. */
    public static class AdUnit {
        public void load(Context context, Object listener) {
        }
    }
}
