/*
 * Date helpers for the calendar screens.
 */
package com.daldatro.memo;

import java.util.Calendar;

public class TimeUtils {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** The weekday name of the given date, for example 星期一 for a Monday. */
    public static String getWeek(Calendar calendar) {
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
