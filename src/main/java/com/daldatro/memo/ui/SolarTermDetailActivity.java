/*
 * Shows the details of one solar term received through the intent: its name, date, ordinal,
 * description, farming, health and poem text. After filling those, it calls showBannerAds and
 * showInsertAds. initAttr reads term and the view fields, so it depends on initVar and initView
 * having assigned them first.
 */
package com.daldatro.memo.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;
import com.daldatro.memo.data.SolarTermBean;

/**
 * 节气详情页面
 */
public class SolarTermDetailActivity extends BaseActivity {

    private TextView tvTermName, tvTermDate, tvTermIndex, tvDescription, tvFarming, tvHealth, tvPoem;
    private RelativeLayout adsView;
    private SolarTermBean term;

    @Override
    public void initVar() {
        // Reads the bean stored under the key solarTerm, the same key SolarTermFragment writes. If
        // the extra is missing, term is left null.
        term = (SolarTermBean) getIntent().getSerializableExtra("solarTerm");
    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        tvTermName = findViewById(R.id.tvTermName);
        tvTermDate = findViewById(R.id.tvTermDate);
        tvTermIndex = findViewById(R.id.tvTermIndex);
        tvDescription = findViewById(R.id.tvDescription);
        tvFarming = findViewById(R.id.tvFarming);
        tvHealth = findViewById(R.id.tvHealth);
        tvPoem = findViewById(R.id.tvPoem);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initAction() {

    }

    @Override
    public void initAttr() {
        // With no term, every text view keeps its layout default, but the ad calls below still
        // run.
        if (term != null) {
            title.setText(term.getName());
            tvTermName.setText(term.getName());
            tvTermDate.setText(term.getMonth() + "月" + term.getDay() + "日");
            // Builds the ordinal text; for example, index 5 gives 第5个节气.
            tvTermIndex.setText("第" + term.getIndex() + "个节气");
            tvDescription.setText(term.getDescription());
            tvFarming.setText(term.getFarming());
            tvHealth.setText(term.getHealth());
            tvPoem.setText(term.getPoem());
        }

        showBannerAds(adsView);
        showInsertAds();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_solar_term_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        DialogDismiss();
    }
}
