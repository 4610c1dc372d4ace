/*
 * Shows today's details. The solar date, weekday and lunar date are strings received through the
 * intent. The zodiac animal, star sign and stem-branch year name are computed from the current
 * date of the device clock. All values are written in initAttr, which depends on initVar and
 * initView having assigned the strings and views first.
 */
package com.daldatro.memo.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;

import java.util.Calendar;

/**
 * 今日详情页面
 */
public class TodayDetailActivity extends BaseActivity {

    private TextView tvSolarDate, tvWeekDay, tvLunarDate;
    private TextView tvZodiac, tvConstellation, tvGanZhi;
    private RelativeLayout adsView;

    private String solarDate, weekDay, lunarDate;

    // 十二生肖
    private static final String[] ZODIAC = {"猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊"};
    // 十二星座
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    // 天干
    private static final String[] TIAN_GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    // 地支
    private static final String[] DI_ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    @Override
    public void initVar() {
        solarDate = getIntent().getStringExtra("solarDate");
        weekDay = getIntent().getStringExtra("weekDay");
        lunarDate = getIntent().getStringExtra("lunarDate");
    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        tvSolarDate = findViewById(R.id.tvSolarDate);
        tvWeekDay = findViewById(R.id.tvWeekDay);
        tvLunarDate = findViewById(R.id.tvLunarDate);
        tvZodiac = findViewById(R.id.tvZodiac);
        tvConstellation = findViewById(R.id.tvConstellation);
        tvGanZhi = findViewById(R.id.tvGanZhi);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initAction() {

    }

    @Override
    public void initAttr() {
        title.setText("今日详情");

        // Each string is set only when its extra is present, so a missing one keeps the layout's
        // default text.
        if (solarDate != null) {
            tvSolarDate.setText(solarDate);
        }
        if (weekDay != null) {
            tvWeekDay.setText(weekDay);
        }
        if (lunarDate != null) {
            tvLunarDate.setText(lunarDate);
        }

        // 算出生肖、星座、干支
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 range that getConstellation
        // indexes with.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // ZODIAC begins with 猴 so that year % 12 lands on the right animal; for example, 2024 % 12
        // = 8 gives 龙.
        tvZodiac.setText(ZODIAC[year % 12]);

        // 星座计算
        String constellation = getConstellation(month, day);
        tvConstellation.setText(constellation);

        // 干支
        String ganZhi = TIAN_GAN[(year - 4) % 10] + DI_ZHI[(year - 4) % 12];
        // Stem and branch both use the year offset by 4. For example, 2024 - 4 = 2020; 2020 % 10 =
        // 0 gives 甲 and 2020 % 12 = 4 gives 辰, so the result is 甲辰年.
        tvGanZhi.setText(ganZhi + "年");

        showBannerAds(adsView);
        showInsertAds();
    }

    // dayArr 为各月中下一个星座开始的日期
    private String getConstellation(int month, int day) {
        // dayArr[m-1] is the day the next sign starts in month m. Earlier days get the sign at
        // index m-1; later days get the sign at index m, with 12 wrapping to 0.
        int[] dayArr = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        // For March 25, 25 ≥ dayArr[2] = 21, so the result is CONSTELLATIONS[3] = 白羊座. For
        // December 25, 25 ≥ 22, so index 12 % 12 = 0 gives 摩羯座.
        if (day < dayArr[month - 1]) {
            return CONSTELLATIONS[month - 1];
        } else {
            return CONSTELLATIONS[month % 12];
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_today_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        DialogDismiss();
    }
}
