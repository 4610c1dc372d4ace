/*
 * Settings screen for holiday reminders: an on/off switch and a choice of 1, 3 or 7 days ahead,
 * stored through SpUtils under remind_enabled and remind_days. initAttr loads the stored values
 * into the views. The listeners set in initAction write changes back at once, so there is no
 * separate save step.
 */
package com.daldatro.memo.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.daldatro.memo.R;
import com.daldatro.memo.SpUtils;

/**
 * 节日提醒设置
 * 功能：设置节日提前提醒天数
 */
public class RemindSettingActivity extends BaseActivity {

    private SwitchCompat switchRemind;
    private TextView tvDays;
    private TextView btn1Day;
    private TextView btn3Days;
    private TextView btn7Days;
    private RelativeLayout adsView;

    @Override
    public int setLayout() {
        return R.layout.activity_remind_setting;
    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        switchRemind = findViewById(R.id.switchRemind);
        tvDays = findViewById(R.id.tvDays);
        btn1Day = findViewById(R.id.btn1Day);
        btn3Days = findViewById(R.id.btn3Days);
        btn7Days = findViewById(R.id.btn7Days);
        adsView = findViewById(R.id.adsView);
    }

    /**
     * Uses title and the views found in initView, so initView has to run first. When nothing is
     * stored, the defaults are enabled and 3 days.
     */
    @Override
    public void initAttr() {
        title.setText("节日提醒设置");

        // 加载设置
        boolean enabled = SpUtils.getBoolean(this, "remind_enabled", true);
        int days = SpUtils.getInt(this, "remind_days", 3);

        // setChecked fires the change listener only if initAction has already attached it, in
        // which case the loaded value is written back unchanged.
        switchRemind.setChecked(enabled);
        updateDaysDisplay(days);
    }

    @Override
    public void initVar() {

    }

    @Override
    public void initAction() {

        switchRemind.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SpUtils.putBoolean(this, "remind_enabled", isChecked);
        });

        btn1Day.setOnClickListener(v -> updateDaysDisplay(1));
        btn3Days.setOnClickListener(v -> updateDaysDisplay(3));
        btn7Days.setOnClickListener(v -> updateDaysDisplay(7));

        showBannerAds(adsView);
    }

    /**
     * Both saves the choice and restyles the buttons, so calling it from initAttr rewrites the
     * stored value with itself. All three buttons are reset before one is highlighted. A value
     * other than 1, 3 or 7 updates the text but highlights no button.
     */
    private void updateDaysDisplay(int days) {
        SpUtils.putInt(this, "remind_days", days);
        tvDays.setText(days + "天");

        // 重置所有按钮
        btn1Day.setBackgroundResource(R.drawable.card_white_radius8);
        btn1Day.setTextColor(getResources().getColor(R.color.black6));
        btn3Days.setBackgroundResource(R.drawable.card_white_radius8);
        btn3Days.setTextColor(getResources().getColor(R.color.black6));
        btn7Days.setBackgroundResource(R.drawable.card_white_radius8);
        btn7Days.setTextColor(getResources().getColor(R.color.black6));

        // 选中当前按钮
        switch (days) {
            case 1:
                btn1Day.setBackgroundResource(R.drawable.badge_red_circle);
                btn1Day.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                btn3Days.setBackgroundResource(R.drawable.badge_red_circle);
                btn3Days.setTextColor(getResources().getColor(R.color.white));
                break;
            case 7:
                btn7Days.setBackgroundResource(R.drawable.badge_red_circle);
                btn7Days.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }
}
