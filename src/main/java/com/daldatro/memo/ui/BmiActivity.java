/*
 * Works out the body-mass index from a height in centimetres and a weight in kilograms, and names
 * its band by the Chinese adult standard: under 18.5 偏瘦, under 24 正常, under 28 偏胖, else 肥胖.
 * An empty, unreadable or non-positive field only shows a toast. Each result is saved as a
 * DecisionRecord like the other tools' results.
 */
package com.daldatro.memo.ui;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;
import com.daldatro.memo.ToastUtil;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;

import java.util.Locale;

public class BmiActivity extends BaseActivity {

    private EditText etHeight, etWeight;
    private TextView btnCalculate, tvBmiValue, tvBmiLevel;
    private RelativeLayout adsView;

    @Override
    public void initVar() {

    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        etHeight = findViewById(R.id.etHeight);
        etWeight = findViewById(R.id.etWeight);
        btnCalculate = findViewById(R.id.btnCalculate);
        tvBmiValue = findViewById(R.id.tvBmiValue);
        tvBmiLevel = findViewById(R.id.tvBmiLevel);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initAttr() {
        setTitle("BMI计算");
    }

    @Override
    public void initAction() {
        btnCalculate.setOnClickListener(v -> calculate());
        showBannerAds(adsView);
    }

    private void calculate() {
        double height, weight;
        try {
            height = Double.parseDouble(etHeight.getText().toString().trim());
            weight = Double.parseDouble(etWeight.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.showMessage("请输入身高和体重");
            return;
        }
        if (height <= 0 || weight <= 0) {
            ToastUtil.showMessage("身高和体重须大于0");
            return;
        }
        double meters = height / 100;
        double bmi = weight / (meters * meters);
        String value = String.format(Locale.CHINA, "%.1f", bmi);
        String level = getLevel(bmi);
        tvBmiValue.setText(value);
        tvBmiLevel.setText(level);
        DecisionManager.addRecord(this, new DecisionRecord("BMI", "BMI " + value + "，" + level, "⚖️"));
    }

    static String getLevel(double bmi) {
        if (bmi < 18.5) return "偏瘦";
        if (bmi < 24) return "正常";
        if (bmi < 28) return "偏胖";
        return "肥胖";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_bmi;
    }

    @Override
    protected void onResume() {
        super.onResume();
        DialogDismiss();
    }
}
