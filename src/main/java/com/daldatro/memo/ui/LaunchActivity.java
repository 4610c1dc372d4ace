/*
 * Splash screen that checks connectivity, waits 500 ms, asks for consent if none is recorded, then
 * starts the initial system-info request. When that request answers, it sets up ad units and shows
 * an open ad in adContainer. Control runs from initAttr to handler message 1, then through either
 * the AgreementDialog's sure callback or directly to UMConfigure and
 * presenter.loadingInitialSystemInfo, ending in the loadingInitialSystemInfo override here. A
 * missing network only shows a toast, and the flow continues either way. MainActivity is opened
 * through goMain, which the jump flag limits to a single start.
 */
package com.daldatro.memo.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.FrameLayout;

import com.daldatro.memo.R;
import com.daldatro.memo.SpUtils;
import com.daldatro.memo.ToastUtil;
import com.daldatro.memo.bean.SystemInfoBean;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class LaunchActivity extends BaseActivity {

    boolean isJump;
    /**
     * Cleared on the first goMain call. Later calls then do nothing, so MainActivity cannot be
     * started a second time through goMain.
     */
    boolean jump = true;

    @Override
    public void initVar() {

    }

    @Override
    public void initView() {
        adContainer = findViewById(R.id.fl_ad_container);
    }

    @Override
    public void initAttr() {
        if (!isNetwork()) {
            ToastUtil.showMessage("网络未连接");
        }
        // The handler acts only on message code 1, and it receives it 500 ms after this point.
        handler.sendEmptyMessageDelayed(1, 500);
    }

    @Override
    public void initAction() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_launch;
    }

    public void jumpMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void fail(int type, String error) {

    }

    /**
     * 判断是否连接网络
     */
    private boolean isNetwork() {
        // Returns true only when the active network uses Wi-Fi or cellular transport and also
        // reports the internet capability. For example, an Ethernet-only connection, or no active
        // network at all (null capabilities), gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (nc != null) {
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    if (hasInternetConnection(connectivityManager)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads the active network's capabilities again; null capabilities mean there is no active
     * network, which gives false.
     */
    public boolean hasInternetConnection(ConnectivityManager connectivityManager) {
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public void UMConfigure() {
        // The UMConfigure calls run on a new background thread, so they do not hold up the UI
        // thread. Inside that thread they run in order: submitPolicyGrantResult, then init, then
        // preInit.
        new Thread(new Runnable() {
            @Override
            public void run() {
                UMConfigure.submitPolicyGrantResult(LaunchActivity.this, true);
                UMConfigure.init(LaunchActivity.this, getResources().getString(R.string.um_appkey), "moren", UMConfigure.DEVICE_TYPE_PHONE, null);
                UMConfigure.preInit(LaunchActivity.this, getResources().getString(R.string.um_appkey), "moren");
            }
        }).start();
    }

    @Override
    public void goMain() {
        if (jump) {
            jump = false;
            startActivity(new Intent(LaunchActivity.this, MainActivity.class));
            finish();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int code = msg.what;
            if (code == 1) {
                // An Agreement value of 0, which is also the default when nothing is stored, means
                // consent is not recorded. In that case setup waits for the dialog's sure
                // callback; any other value goes straight to setup.
                if (SpUtils.getInt(LaunchActivity.this, "Agreement", 0) == 0) {
                    AgreementDialog dialog = new AgreementDialog(LaunchActivity.this);
                    dialog.setDialogListener(new AgreementDialog.DialogListener() {
                        @Override
                        public void sure() {
                            UMConfigure();
                            presenter.loadingInitialSystemInfo();
                        }
                    });
                    dialog.show();
                } else {
                    UMConfigure();
                    presenter.loadingInitialSystemInfo();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left within the 500 ms delay drops message 1, so no dialog opens on it.
        handler.removeCallbacksAndMessages(null);
    }

    private FrameLayout adContainer;

    @Override
    public void openAds() {
        super.openAds();
        isJump = true;
    }

    private void initPlacementCustomMap(String roleId, String custom) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        String[] split = custom.substring(1, custom.length() - 1).split(",");
        for (int i = 0; i < split.length; i++) {
            String[] pair = split[i].split("=");
            if (pair.length == 2) {
                stringObjectMap.put(pair[0], pair[1]);
            } else {
                stringObjectMap.put(pair[0], "");
            }
            Log.e("initPlacementCustomMap1", pair[0]);
        }
        Log.e("initPlacementCustomMap", stringObjectMap.toString());

    }

    private void initAds(SystemInfoBean.AD ad) {
        if (ad != null) {
            // With a null ad, all ad setup is skipped. After initAdSdk, each of the interstitial
            // and reward units is preloaded only if the app returns it non-null.
            MyApp.getInstance().initAdSdk(ad);
            if (MyApp.getInstance().getInsertAd() != null) {
                MyApp.getInstance().getInsertAd().load(this, null);
            }
            if (MyApp.getInstance().getRewardAd() != null) {
                MyApp.getInstance().getRewardAd().load(this, null);

            }
        }
    }

    @Override
    public void loadingInitialSystemInfo(SystemInfoBean bean) {
        super.loadingInitialSystemInfo(bean);
        // The base class handles the bean first. bean.getData() is dereferenced without a check,
        // so the bean must carry data. Ad units are set up before showOpenAds runs, and both run
        // on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initAds(bean.getData().getAd());
                showOpenAds(true, adContainer);
            }
        });
    }
}
