/*
 * Date helpers for the festival and solar-term screens: the next occurrence of a festival counted
 * from today (lunar festivals through LunarCalendar), its date and countdown texts, the upcoming
 * festivals in date order, and the current solar term with the past/current/future status of
 * each term. Nothing is cached; every call works from today's date.
 */
package com.daldatro.memo.data;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.github.xhinliang.lunarcalendar.LunarCalendar;

/**
 * 节日工具类
 */
public class FestivalUtils {

    /**
     * A lunar date recurs within one lunar year, which is at most 385 days long, so this window
     * always reaches the next occurrence.
     */
    private static final int MAX_SCAN_DAYS = 400;

    private static final String[] LUNAR_MONTHS = {
        "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"
    };
    private static final String[] LUNAR_DAYS = {
        "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
        "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
        "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"
    };

    /**
     * 获取即将到来的节日
     * Sorts the whole catalogue by days until the next occurrence, today first, and returns at
     * most count entries. Festivals on the same day keep their catalogue order.
     */
    public static List<FestivalBean> getUpcomingFestivals(int count) {
        List<FestivalBean> festivals = new ArrayList<>();
        List<Integer> days = new ArrayList<>();
        for (FestivalBean festival : FestivalData.getAllFestivals()) {
            int d = getDaysUntil(festival);
            // A festival whose next date cannot be worked out is left out.
            if (d < 0) {
                continue;
            }
            int pos = days.size();
            while (pos > 0 && days.get(pos - 1) > d) {
                pos--;
            }
            days.add(pos, d);
            festivals.add(pos, festival);
        }
        if (count < festivals.size()) {
            return new ArrayList<>(festivals.subList(0, Math.max(count, 0)));
        }
        return festivals;
    }

    /**
     * 获取节日日期文字
     * A lunar festival gives e.g. 农历八月十五, any other festival e.g. 10月1日.
     */
    public static String getDateString(FestivalBean festival) {
        if (festival.isLunar()) {
            return "农历" + getLunarMonthDay(festival.getMonth(), festival.getDay());
        }
        return festival.getMonth() + "月" + festival.getDay() + "日";
    }

    /**
     * 获取倒计时文字
     * 就是今天 on the day itself, otherwise e.g. 还有12天; empty when no date can be found.
     */
    public static String getCountdownText(FestivalBean festival) {
        int days = getDaysUntil(festival);
        if (days < 0) {
            return "";
        }
        if (days == 0) {
            return "就是今天";
        }
        return "还有" + days + "天";
    }

    /**
     * 获取当前节气
     * The term with the latest date in this year on or before today. Before the first term of
     * the year (小寒), the year's last term (冬至) is still current.
     */
    public static SolarTermBean getCurrentSolarTerm() {
        List<SolarTermBean> terms = SolarTermData.getSolarTerms();
        int today = toKey(Calendar.getInstance());
        SolarTermBean current = null;
        SolarTermBean last = null;
        for (SolarTermBean term : terms) {
            int key = term.getMonth() * 100 + term.getDay();
            if (key <= today && (current == null || key > current.getMonth() * 100 + current.getDay())) {
                current = term;
            }
            if (last == null || key > last.getMonth() * 100 + last.getDay()) {
                last = term;
            }
        }
        return current != null ? current : last;
    }

    /**
     * 获取节气状态
     * 1 for the current term, 0 for a term already passed this year, 2 for one still to come.
     */
    public static int getSolarTermStatus(SolarTermBean term) {
        SolarTermBean current = getCurrentSolarTerm();
        if (current != null && current.getIndex() == term.getIndex()) {
            return 1;
        }
        int key = term.getMonth() * 100 + term.getDay();
        return key <= toKey(Calendar.getInstance()) ? 0 : 2;
    }

    /**
     * Days from today to the festival's next date, 0 when it is today, or -1 when the lunar date
     * is not found in the scan window (or lies outside the lunar table).
     */
    private static int getDaysUntil(FestivalBean festival) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        if (!festival.isLunar()) {
            Calendar target = (Calendar) today.clone();
            target.set(Calendar.MONTH, festival.getMonth() - 1);
            target.set(Calendar.DAY_OF_MONTH, festival.getDay());
            if (target.before(today)) {
                target.add(Calendar.YEAR, 1);
            }
            return daysBetween(today, target);
        }

        String target = getLunarMonthDay(festival.getMonth(), festival.getDay());
        // A 30th of a month that has only 29 days this year falls on its 29th, the month's last
        // day; this is how 除夕 (腊月三十) is found in years whose 腊月 is short.
        String shortMonthEnd = festival.getDay() == 30
                ? getLunarMonthDay(festival.getMonth(), 29) : null;
        try {
            Calendar day = (Calendar) today.clone();
            String current = lunarMonthDayOf(day);
            for (int i = 0; i <= MAX_SCAN_DAYS; i++) {
                day.add(Calendar.DAY_OF_MONTH, 1);
                String next = lunarMonthDayOf(day);
                if (current.equals(target)
                        || (current.equals(shortMonthEnd) && next.endsWith("初一"))) {
                    return i;
                }
                current = next;
            }
        } catch (RuntimeException e) {
            // Outside the range LunarCalendar covers.
        }
        return -1;
    }

    /**
     * The lunar month and day of a Gregorian date without the year, e.g. 八月十五 or 闰六月初一.
     */
    private static String lunarMonthDayOf(Calendar calendar) {
        String full = LunarCalendar.getInstance(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
        ).getFullLunarStr();
        return full.substring(full.indexOf("年") + 1);
    }

    private static String getLunarMonthDay(int month, int day) {
        return LUNAR_MONTHS[month - 1] + "月" + LUNAR_DAYS[day - 1];
    }

    private static int toKey(Calendar calendar) {
        return (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private static int daysBetween(Calendar from, Calendar to) {
        long millis = to.getTimeInMillis() - from.getTimeInMillis();
        // Rounding absorbs the hour lost or gained across a daylight-saving change.
        return (int) Math.round(millis / (24.0 * 60 * 60 * 1000));
    }
}
