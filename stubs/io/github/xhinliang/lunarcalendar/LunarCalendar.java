/*
 * Stand-in for the io.github.xhinliang lunarcalendar library, which no registry here serves: a
 * table-based Gregorian-to-Chinese-lunar conversion for 1900-2100 with only the members memo calls.
 */
package io.github.xhinliang.lunarcalendar;

public final class LunarCalendar {

    /*
     * One entry per lunar year from 1900 to 2100. Bits 0-3: leap month number (0 for none);
     * bits 4-15: months 12 down to 1, set for a 30-day month; bit 16: set if the leap month has 30 days.
     */
    private static final int[] LUNAR_INFO = {
        0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
        0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
        0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
        0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
        0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
        0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
        0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
        0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
        0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
        0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
        0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
        0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
        0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
        0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
        0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
        0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
        0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
        0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
        0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
        0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
        0x0d520
    };

    private static final int FIRST_YEAR = 1900;
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String[] MONTH_NAMES = {
        "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"
    };
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private final int lunarYear;
    private final int lunarMonth;
    private final int lunarDay;
    private final boolean leapMonth;

    private LunarCalendar(int lunarYear, int lunarMonth, int lunarDay, boolean leapMonth) {
        this.lunarYear = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        this.leapMonth = leapMonth;
    }

    /** Converts a Gregorian date (month 1..12) from 1900-01-31 through 2100-12-31. */
    public static LunarCalendar getInstance(int year, int month, int day) {
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            throw new IllegalArgumentException("Invalid date: " + year + "-" + month + "-" + day);
        }
        int offset = daysFromCivil(year, month, day) - daysFromCivil(1900, 1, 31);
        if (offset < 0 || year > 2100) {
            throw new IllegalArgumentException("Date out of range: " + year + "-" + month + "-" + day);
        }
        int lunarYear = FIRST_YEAR;
        while (offset >= yearDays(lunarYear)) {
            offset -= yearDays(lunarYear);
            lunarYear++;
        }
        int leap = leapMonth(lunarYear);
        for (int m = 1; m <= 12; m++) {
            int days = monthDays(lunarYear, m);
            if (offset < days) {
                return new LunarCalendar(lunarYear, m, offset + 1, false);
            }
            offset -= days;
            if (m == leap) {
                days = leapDays(lunarYear);
                if (offset < days) {
                    return new LunarCalendar(lunarYear, m, offset + 1, true);
                }
                offset -= days;
            }
        }
        throw new IllegalStateException("Lunar table overrun");
    }

    /** Returns e.g. "甲辰年三月初五", with 闰 before a leap month's name. */
    public String getFullLunarStr() {
        int cycle = lunarYear - 4;
        StringBuilder sb = new StringBuilder();
        sb.append(STEMS.charAt(cycle % 10)).append(BRANCHES.charAt(cycle % 12)).append('年');
        if (leapMonth) {
            sb.append('闰');
        }
        sb.append(MONTH_NAMES[lunarMonth - 1]).append('月');
        if (lunarDay == 10) {
            sb.append("初十");
        } else if (lunarDay == 20) {
            sb.append("二十");
        } else if (lunarDay == 30) {
            sb.append("三十");
        } else {
            sb.append(DAY_TENS[lunarDay / 10]).append(DAY_UNITS[lunarDay % 10 - 1]);
        }
        return sb.toString();
    }

    private static int info(int lunarYear) {
        return LUNAR_INFO[lunarYear - FIRST_YEAR];
    }

    private static int leapMonth(int lunarYear) {
        return info(lunarYear) & 0xf;
    }

    private static int leapDays(int lunarYear) {
        if (leapMonth(lunarYear) == 0) {
            return 0;
        }
        return (info(lunarYear) & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int lunarYear, int month) {
        return (info(lunarYear) & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static int yearDays(int lunarYear) {
        int days = leapDays(lunarYear);
        for (int m = 1; m <= 12; m++) {
            days += monthDays(lunarYear, m);
        }
        return days;
    }

    /** Days since 1970-01-01 in the proleptic Gregorian calendar. */
    private static int daysFromCivil(int year, int month, int day) {
        int y = month <= 2 ? year - 1 : year;
        int era = Math.floorDiv(y, 400);
        int yoe = y - era * 400;
        int mp = (month + 9) % 12;
        int doy = (153 * mp + 2) / 5 + day - 1;
        int doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
        return era * 146097 + doe - 719468;
    }
}
