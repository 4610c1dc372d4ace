/*
 * Builds the profile page. onViewCreated looks up every view, fills in the app version, wires the
 * click handlers, shows the stored night-mode state and asks the host for a native ad, in that
 * order. Each entry either opens another activity, shares a fixed text through the system chooser,
 * shows a random quote dialog, or asks the host BaseActivity for a reward ad. The night-mode
 * setting is kept through SpUtils under the key "nightMode", and the same key is both read and
 * written here.
 */
package com.daldatro.memo.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.anythink.nativead.api.ATNativeView;
import com.daldatro.memo.R;
import com.daldatro.memo.SpUtils;
import com.daldatro.memo.ToastUtil;

public class MyFragment extends Fragment {

    private TextView tvVersion, tvCollectCount, tvCheckinDays, tvShareCount;
    private LinearLayout itemCheckin, itemRemind, itemCollect, itemShare;
    private LinearLayout itemFeedback, itemAbout, itemAgreement, itemRewardAd, itemNightMode, itemQuote;
    private TextView tvNightModeState;
    private ATNativeView adsView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化 View
        tvVersion = view.findViewById(R.id.tvVersion);
        tvCollectCount = view.findViewById(R.id.tvCollectCount);
        tvCheckinDays = view.findViewById(R.id.tvCheckinDays);
        tvShareCount = view.findViewById(R.id.tvShareCount);

        itemCheckin = view.findViewById(R.id.itemCheckin);
        itemRemind = view.findViewById(R.id.itemRemind);
        itemCollect = view.findViewById(R.id.itemCollect);
        itemShare = view.findViewById(R.id.itemShare);
        itemFeedback = view.findViewById(R.id.itemFeedback);
        itemAbout = view.findViewById(R.id.itemAbout);
        itemAgreement = view.findViewById(R.id.itemAgreement);
        itemRewardAd = view.findViewById(R.id.itemRewardAd);
        itemNightMode = view.findViewById(R.id.itemNightMode);
        itemQuote = view.findViewById(R.id.itemQuote);
        tvNightModeState = view.findViewById(R.id.tvNightModeState);

        adsView = view.findViewById(R.id.adsView);

        // setupActions must not run before the item views are assigned, or setOnClickListener
        // would hit null fields.
        setupVersion();
        setupActions();
        refreshNightModeState();
        loadAds();
    }

    private void setupVersion() {
        try {
            // getContext() is non-null while the view exists. The catch also covers a
            // NameNotFoundException, which leaves the version text unchanged.
            PackageInfo packageInfo = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0);
            String version = packageInfo.versionName;
            // The version name is shown with a leading "v".
            tvVersion.setText("v" + version);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupActions() {
        // 签到
        itemCheckin.setOnClickListener(v -> {
            ToastUtil.showMessage("签到成功！+1天");
            // Writes the fixed text "2" and stores nothing, so the count returns to the layout
            // value when the view is rebuilt.
            tvCheckinDays.setText("2");
        });
        // 提醒
        itemRemind.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), RemindSettingActivity.class));
        });
        // 收藏
        itemCollect.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), CollectActivity.class));
        });
        // 分享
        itemShare.setOnClickListener(v -> {
            // ACTION_SEND with text/plain lets any app that accepts plain text receive the subject
            // and body. Wrapping it in a chooser shows the picker every time.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "影清浏览器");
            share.putExtra(Intent.EXTRA_TEXT, "推荐你使用「影清浏览器」App，尽享实用生活工具与每日好心情！");
            startActivity(Intent.createChooser(share, "分享"));
        });
        // 意见反馈
        itemFeedback.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), FeedbackActivity.class));
        });
        // 关于
        itemAbout.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), AboutActivity.class));
        });
        // 用户协议
        itemAgreement.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), AgreementActivity.class));
        });
        // 夜间模式
        itemNightMode.setOnClickListener(v -> toggleNightMode());
        // 灵感语录
        itemQuote.setOnClickListener(v -> showRandomQuote());
        itemRewardAd.setOnClickListener(v -> {
            // instanceof is false for both a null activity and a host of another type, so the
            // reward ad is skipped in those cases.
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showRewardAds("1");
            }
        });
    }

    private void loadAds() {
        // Same guard as the reward item: the ad is only requested when the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showNativeAds(adsView);
        }
    }

    private void refreshNightModeState() {
        // Reads false when the key has never been stored.
        boolean isNightMode = SpUtils.getBoolean(getContext(), "nightMode", false);
        if (tvNightModeState != null) {
            tvNightModeState.setText(isNightMode ? "开" : "关");
        }
    }

    /**
     * Reads the current flag, stores its inverse, and applies the mode that matches the new value.
     * Example: a stored false becomes true and MODE_NIGHT_YES is applied.
     */
    private void toggleNightMode() {
        boolean isNightMode = SpUtils.getBoolean(getContext(), "nightMode", false);
        SpUtils.putBoolean(getContext(), "nightMode", !isNightMode);
        AppCompatDelegate.setDefaultNightMode(
                isNightMode ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES
        );
        if (getActivity() != null) {
            // Recreating the activity re-inflates it under the new mode, which also rebuilds this
            // fragment and re-runs refreshNightModeState.
            getActivity().recreate(); // 重建页面生效
        }
    }

    private void showRandomQuote() {
        String[] quotes = {
                "美好藏于万物，愿你今日也闪闪发光。",
                "风起于青萍之末，灵感的火花藏在每一次抬头里。",
                "把日子过成漫画，平凡也能有高光时刻。",
                "今日宜：收集快乐；忌：emo一整天。",
                "山海自有归期，万事终将如意。",
                "愿你眼里有星河，心中有光。",
                "生活需要一点小小的仪式感才更可爱。",
                "今日份好运已送达，请查收～"
        };
        // Math.random() is in [0, 1), so with 8 quotes the index runs 0 to 7. For example, 0.99 ×
        // 8 = 7.92, which truncates to 7.
        int index = (int) (Math.random() * quotes.length);
        // A null listener on the positive button just closes the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle("✨ 灵感语录")
                .setMessage(quotes[index])
                .setPositiveButton("收下", null)
                .show();
    }
}
