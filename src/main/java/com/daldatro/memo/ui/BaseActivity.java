/*
 * Base of every screen: onCreate sets the layout from setLayout, then runs initVar, initView,
 * initAttr and initAction in that order. It also carries the start flow's system-info request
 * (presenter) and the ad hooks. The ad service is an outside service that is not rebuilt here: the
 * ad hooks show nothing, and showOpenAds goes straight on to goMain.
 */
package com.daldatro.memo.ui;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.anythink.nativead.api.ATNativeView;
import com.daldatro.memo.bean.SystemInfoBean;

public abstract class BaseActivity extends AppCompatActivity {

    /** The screen's title text, looked up by the screens that have one. */
    protected TextView title;

    protected final Presenter presenter = new Presenter();

    private LoadingDialog loadingDialog;

    public abstract int setLayout();

    public abstract void initVar();

    public abstract void initView();

    public abstract void initAttr();

    public abstract void initAction();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        initVar();
        initView();
        initAttr();
        initAction();
    }

    /** Shows text in the screen's title view, which initView must have bound. */
    public void setTitle(String text) {
        title.setText(text);
    }

    /** Called when a request of the presenter fails. */
    public void fail(int type, String error) {
    }

    /** Called when the start flow is done and the main screen should open. */
    public void goMain() {
    }

    /** Called when the initial system-info request has answered. */
    public void loadingInitialSystemInfo(SystemInfoBean bean) {
    }

    /** Called when an open ad is shown. */
    public void openAds() {
    }

    /** No open ad can be had, so the start flow goes on at once. */
    public void showOpenAds(boolean jumpMain, FrameLayout container) {
        if (jumpMain) {
            goMain();
        }
    }

    /** Ad stand-in: the banner slot stays empty. */
    public void showBannerAds(RelativeLayout container) {
    }

    /** Ad stand-in: the native ad slot stays empty. */
    public void showNativeAds(ATNativeView adView) {
    }

    /** Ad stand-in: no interstitial ad is shown. */
    public void showInsertAds() {
    }

    /** Ad stand-in: no reward ad is played. */
    public void showRewardAds(String type) {
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /** Hides the loading dialog if it is showing. */
    public void DialogDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Asks for the initial system information. No system-info server can be had here, so it
     * answers at once with data that holds no ad configuration.
     */
    public class Presenter {
        public void loadingInitialSystemInfo() {
            BaseActivity.this.loadingInitialSystemInfo(new SystemInfoBean(new SystemInfoBean.Data(null)));
        }
    }
}
