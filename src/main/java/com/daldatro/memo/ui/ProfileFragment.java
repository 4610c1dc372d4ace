/*
 * Profile tab. Once its layout is inflated, it binds the views and shows the installed version
 * name and two record counts read from DecisionManager. It sets click handlers that open the
 * share, feedback, about and agreement screens or request a rewarded ad, then asks for a native
 * ad. Counts are recomputed on every resume, so they pick up records added on other screens. Both
 * ad requests go through the host activity and do nothing unless it is a BaseActivity.
 */
package com.daldatro.memo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.anythink.nativead.api.ATNativeView;
import com.daldatro.memo.R;
import com.daldatro.memo.data.DecisionManager;

/**
 * 我的页面
 * 功能：查看App信息，分享，反馈，关于等
 */
public class ProfileFragment extends Fragment {

    // 统计
    private TextView tvVersion;
    private TextView tvTotalDecisions;
    private TextView tvCollectCount;
    private TextView tvUseDays;

    // 操作项
    private LinearLayout itemShare;
    private LinearLayout itemFeedback;
    private LinearLayout itemAbout;
    private LinearLayout itemAgreement;
    private LinearLayout itemRewardAd;

    // 广告
    private ATNativeView adsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first, because every later setup step writes to the fields it fills
        // and would otherwise dereference null views.
        initView(view);
        setupVersion();
        setupStats();
        setupActions();
        loadAds();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupStats(); // 每次回到页面刷新统计数据
    }

    private void initView(View view) {
        tvVersion = view.findViewById(R.id.tvVersion);
        tvTotalDecisions = view.findViewById(R.id.tvTotalDecisions);
        tvCollectCount = view.findViewById(R.id.tvCollectCount);
        tvUseDays = view.findViewById(R.id.tvUseDays);

        itemShare = view.findViewById(R.id.itemShare);
        itemFeedback = view.findViewById(R.id.itemFeedback);
        itemAbout = view.findViewById(R.id.itemAbout);
        itemAgreement = view.findViewById(R.id.itemAgreement);
        itemRewardAd = view.findViewById(R.id.itemRewardAd);

        adsView = view.findViewById(R.id.adsView);
    }

    private void setupVersion() {
        try {
            // Reads the versionName of this app's own package through PackageManager. Any
            // exception, such as a null context or a failed lookup, is printed and leaves
            // tvVersion with its layout text.
            String versionName = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName;
            tvVersion.setText("v" + versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupStats() {
        // Counts are the sizes of the lists DecisionManager returns. The total covers every stored
        // record, and the collect count covers only records whose type is 语录. Because onResume
        // also runs right after the first onViewCreated, these lookups happen twice when the tab
        // first appears.
        int totalCount = DecisionManager.getAllRecords(getContext()).size();
        int collectCount = DecisionManager.getRecordsByType(getContext(), "语录").size();

        tvTotalDecisions.setText(String.valueOf(totalCount));
        tvCollectCount.setText(String.valueOf(collectCount));

        tvUseDays.setText("1");
    }

    private void setupActions() {
        itemShare.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "影清浏览器");
            intent.putExtra(Intent.EXTRA_TEXT, "推荐你使用「影清浏览器」App，帮你轻松做决定！");
            // Wrapping the ACTION_SEND intent in a chooser lets the user pick the target app each
            // time, with 分享 as the chooser title.
            startActivity(Intent.createChooser(intent, "分享"));
        });

        itemFeedback.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), FeedbackActivity.class));
        });

        itemAbout.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), AboutActivity.class));
        });

        itemAgreement.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), AgreementActivity.class));
        });

        itemRewardAd.setOnClickListener(v -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showRewardAds("1");
            }
        });
    }

    private void loadAds() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showNativeAds(adsView);
        }
    }
}
