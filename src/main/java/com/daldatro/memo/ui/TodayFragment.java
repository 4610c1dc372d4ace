/*
 * Builds the "today" page. On view creation it fills in the solar date, the weekday and the lunar
 * date. It then picks a yi/ji text pair and a poem from fixed tables by day of year, wires the
 * quick-action buttons and the three cards to their detail screens, and asks the host for a banner
 * ad. Every setup method uses the view references found in onViewCreated, so those lookups must
 * stay ahead of the setup calls. The cards read the shown text only when tapped, so each detail
 * screen receives exactly what the setup methods wrote.
 */
package com.daldatro.memo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.daldatro.memo.R;

import io.github.xhinliang.lunarcalendar.LunarCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TodayFragment extends Fragment {

    private TextView tvSolarDate, tvWeekDay, tvLunarDate;
    private TextView tvYiItems, tvJiItems;
    private TextView tvPoetryContent, tvPoetryAuthor;
    private View btnFestivalReminder;
    private View btnHistoryToday;
    private View btnDailySign;
    private RelativeLayout adsView;
    private LinearLayout cardDateHeader;
    private LinearLayout cardYiJi;
    private LinearLayout cardPoetry;

    /**
     * Eight entries, chosen by day of year modulo 8. JI_ITEMS also has eight, so a given day
     * always takes the same index from both tables and each yi text is always paired with the same
     * ji text.
     */
    private static final String[] YI_ITEMS = {
            "出行、会友、祭祀",
            "嫁娶、订盟、纳采",
            "祈福、求嗣、开光",
            "安床、纳财、开市",
            "修造、动土、起基",
            "沐浴、理发、扫舍",
            "入宅、移徙、安床",
            "破土、启攒、安葬"
    };

    private static final String[] JI_ITEMS = {
            "动土、安葬",
            "词讼、探病、词堂",
            "开仓、掘井、造船",
            "行丧、作灶、安床",
            "伐木、作梁、架马",
            "出火、入殓、移柩",
            "开市、交易、挂匾",
            "上梁、竖柱、修门"
    };

    /**
     * Each row is {first couplet, second couplet, attribution}. setupPoetry joins the first two
     * with a newline and puts a dash before the third. With twelve rows the poem repeats every 12
     * days of the year.
     */
    private static final String[][] POEMS = {
            {"床前明月光，疑是地上霜。", "举头望明月，低头思故乡。", "李白《静夜思》"},
            {"春眠不觉晓，处处闻啼鸟。", "夜来风雨声，花落知多少。", "孟浩然《春晓》"},
            {"白日依山尽，黄河入海流。", "欲穷千里目，更上一层楼。", "王之涣《登鹳雀楼》"},
            {"红豆生南国，春来发几枝。", "愿君多采撷，此物最相思。", "王维《相思》"},
            {"好雨知时节，当春乃发生。", "随风潜入夜，润物细无声。", "杜甫《春夜喜雨》"},
            {"千山鸟飞绝，万径人踪灭。", "孤舟蓑笠翁，独钓寒江雪。", "柳宗元《江雪》"},
            {"慈母手中线，游子身上衣。", "临行密密缝，意恐迟迟归。", "孟郊《游子吟》"},
            {"空山不见人，但闻人语响。", "返景入深林，复照青苔上。", "王维《鹿柴》"},
            {"向晚意不适，驱车登古原。", "夕阳无限好，只是近黄昏。", "李商隐《登乐游原》"},
            {"君自故乡来，应知故乡事。", "来日绮窗前，寒梅著花未。", "王维《杂诗》"},
            {"绿蚁新醅酒，红泥小火炉。", "晚来天欲雪，能饮一杯无。", "白居易《问刘十九》"},
            {"功盖三分国，名成八阵图。", "江流石不转，遗恨失吞吴。", "杜甫《八阵图》"}
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_today, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvSolarDate = view.findViewById(R.id.tvSolarDate);
        tvWeekDay = view.findViewById(R.id.tvWeekDay);
        tvLunarDate = view.findViewById(R.id.tvLunarDate);
        tvYiItems = view.findViewById(R.id.tvYiItems);
        tvJiItems = view.findViewById(R.id.tvJiItems);
        tvPoetryContent = view.findViewById(R.id.tvPoetryContent);
        tvPoetryAuthor = view.findViewById(R.id.tvPoetryAuthor);
        
        btnFestivalReminder = view.findViewById(R.id.btnFestivalReminder);
        btnHistoryToday = view.findViewById(R.id.btnHistoryToday);
        btnDailySign = view.findViewById(R.id.btnDailySign);
        adsView = view.findViewById(R.id.adsView);
        cardDateHeader = view.findViewById(R.id.cardDateHeader);
        cardYiJi = view.findViewById(R.id.cardYiJi);
        cardPoetry = view.findViewById(R.id.cardPoetry);

        setupDateInfo();
        setupYiJi();
        setupPoetry();
        setupQuickActions();
        setupCardClicks();

        // Ads are requested last, after all content and listeners are in place.
        loadAds();
    }

    private void loadAds() {
        // instanceof is false for a null activity as well as for any other host, so a detached
        // fragment or a different host simply shows no ad.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showBannerAds(adsView);
        }
    }

    private void setupQuickActions() {
        btnFestivalReminder.setOnClickListener(v -> {
            // getActivity() is null once the fragment is detached, so a late tap starts nothing.
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), RemindSettingActivity.class));
            }
        });

        btnHistoryToday.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), HistoryTodayActivity.class));
            }
        });

        btnDailySign.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), DailySignActivity.class));
            }
        });
    }

    private void setupCardClicks() {
        cardDateHeader.setOnClickListener(v -> {
            if (getActivity() != null) {
                Intent intent = new Intent(getContext(), TodayDetailActivity.class);
                // The extras are the display strings read at tap time, not date values. If the
                // lunar conversion failed, the detail screen gets an empty lunar date.
                intent.putExtra("solarDate", tvSolarDate.getText().toString());
                intent.putExtra("weekDay", tvWeekDay.getText().toString());
                intent.putExtra("lunarDate", tvLunarDate.getText().toString());
                startActivity(intent);
            }
        });

        cardYiJi.setOnClickListener(v -> {
            if (getActivity() != null) {
                Intent intent = new Intent(getContext(), YiJiDetailActivity.class);
                intent.putExtra("yiItems", tvYiItems.getText().toString());
                intent.putExtra("jiItems", tvJiItems.getText().toString());
                startActivity(intent);
            }
        });

        cardPoetry.setOnClickListener(v -> {
            if (getActivity() != null) {
                Intent intent = new Intent(getContext(), PoetryDetailActivity.class);
                intent.putExtra("poetryContent", tvPoetryContent.getText().toString());
                intent.putExtra("poetryAuthor", tvPoetryAuthor.getText().toString());
                startActivity(intent);
            }
        });
    }

    private void setupDateInfo() {
        Calendar calendar = Calendar.getInstance();

        // Month and day are not zero-padded, so month 3 and day 5 print as 3月5日 after the year,
        // not 03月05日.
        SimpleDateFormat solarFormat = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA);
        tvSolarDate.setText(solarFormat.format(calendar.getTime()));

        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes the array
        // directly: Monday is 2, which gives index 1, 星期一.
        tvWeekDay.setText(weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]);

        try {
            // Calendar.MONTH is zero-based, so the +1 passes the library a 1-based month, for
            // example 2 becomes 3.
            LunarCalendar lunarCalendar = LunarCalendar.getInstance(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
            );
            String fullLunar = lunarCalendar.getFullLunarStr();
            tvLunarDate.setText(getLunarDateStr(fullLunar));
        } catch (Exception e) {
            tvLunarDate.setText("");
        }
    }

    // Drops the lunar year part (up to "年") and prefixes the rest with "农历".
    private String getLunarDateStr(String fullLunar) {
        if (fullLunar == null || fullLunar.isEmpty()) {
            return "";
        }
        int yearIndex = fullLunar.indexOf("年");
        // If 年 is missing, or is the last character so nothing follows it, the whole string is
        // kept and only the 农历 prefix is added.
        if (yearIndex == -1 || yearIndex >= fullLunar.length() - 1) {
            return "农历" + fullLunar;
        }
        // For example, an input like "X年三月初五" becomes "农历三月初五".
        return "农历" + fullLunar.substring(yearIndex + 1);
    }

    private void setupYiJi() {
        Calendar calendar = Calendar.getInstance();
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // DAY_OF_YEAR is 1 to 366. For example, day 45 gives 45 % 8 = 5, so yi is "沐浴、理发、扫舍" and
        // ji is "出火、入殓、移柩". Index 0 is first reached on day 8.
        int yiIndex = dayOfYear % YI_ITEMS.length;
        int jiIndex = dayOfYear % JI_ITEMS.length;

        tvYiItems.setText(YI_ITEMS[yiIndex]);
        tvJiItems.setText(JI_ITEMS[jiIndex]);
    }

    private void setupPoetry() {
        Calendar calendar = Calendar.getInstance();
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // Day 45 gives 45 % 12 = 9, which selects the tenth row.
        int poetryIndex = dayOfYear % POEMS.length;
        String[] poem = POEMS[poetryIndex];

        // The two couplets go on separate lines, and the attribution gets a leading "——".
        tvPoetryContent.setText(poem[0] + "\n" + poem[1]);
        tvPoetryAuthor.setText("——" + poem[2]);
    }
}
