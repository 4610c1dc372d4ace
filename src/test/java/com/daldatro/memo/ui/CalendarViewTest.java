/*
 * Runs CalendarView under Robolectric inside a real MainActivity, 720 px wide with a free height,
 * and checks what it draws, how tall it measures and what its select listener reports. Drawing
 * goes through a Canvas subclass that records each drawText string in order, so assertions find
 * labels by their position in that list. The listener writes the last reported day and weekday
 * name into shared fields, which the assertions then read.
 */
package com.daldatro.memo.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {

    private final List<String> drawn = new ArrayList<>();
    private Calendar selected;
    private String week;

    /**
     * month is one of Calendar's zero-based month constants. The listener is attached before
     * setDate, so any report that setDate causes is captured.
     */
    private CalendarView monthView(int year, int month) {
        CalendarView view = new CalendarView(Robolectric.buildActivity(MainActivity.class).setup().get());
        view.setSelectListener((day, weekName) -> {
            selected = day;
            week = weekName;
        });
        view.setDate(year, month, 1);
        // An UNSPECIFIED height lets the view pick its own height from the number of week rows in
        // the month.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 720, view.getMeasuredHeight());
        return view;
    }

    /** Draws the view on a canvas that records every text it is asked to draw, in order. */
    private void draw(CalendarView view) {
        drawn.clear();
        view.draw(new Canvas(Bitmap.createBitmap(720, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
                super.drawText(text, x, y, paint);
            }
        });
    }

    /** The lunar label drawn right after the given day number. */
    private String lunarLabel(int day) {
        // indexOf finds the first text equal to the number. Weekday headers and lunar labels are
        // Chinese characters, so they never match a day number.
        return drawn.get(drawn.indexOf(String.valueOf(day)) + 1);
    }

    @Test
    public void cellsShowTheLunarDayAndTheMonthOnItsFirstDay() {
        CalendarView view = monthView(2024, Calendar.FEBRUARY);
        draw(view);

        assertEquals(List.of("日", "一", "二", "三", "四", "五", "六"), drawn.subList(0, 7));
        // 7 weekday headers, plus one number and one lunar label for each of February 2024's 29
        // days.
        assertEquals(7 + 29 * 2, drawn.size());
        assertEquals("三十", lunarLabel(9));   // 2024-02-09 is 腊月三十
        // On the first day of a lunar month, the cell shows the month name instead of 初一.
        assertEquals("正月", lunarLabel(10));  // 2024-02-10 is 正月初一
        assertEquals("十五", lunarLabel(24));  // 2024-02-24 is 正月十五
    }

    @Test
    public void heightHoldsTheHeaderAndEveryWeekOfTheMonth() {
        // 100 px cells below a 10 px top padding: August 2020 starts on a Saturday and needs six
        // week rows, February 2015 starts on a Sunday and fits in four.
        assertEquals(710, monthView(2020, Calendar.AUGUST).getMeasuredHeight());
        // The header row takes one cell height: 10 + 100 + 6 × 100 = 710 for six weeks, and 10 +
        // 100 + 4 × 100 = 510 for four.
        assertEquals(510, monthView(2015, Calendar.FEBRUARY).getMeasuredHeight());
    }

    @Test
    public void clearingTheTapBeforeChangingMonthKeepsTheNewDate() {
        CalendarView view = monthView(2024, Calendar.FEBRUARY);
        long t = SystemClock.uptimeMillis();
        // x 560 / 100 gives column 5, Friday. (460 − 10) / 100 gives row 4, which is week 3 below
        // the header. February 2024 starts on a Thursday, so that week runs from the 18th to the
        // 24th, and the tapped day is the 23rd.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 560, 460, 0));
        draw(view);
        assertEquals(23, selected.get(Calendar.DAY_OF_MONTH));
        assertEquals("星期五", week);

        // The tap point is cleared before setDate, so the next draw reports March 5 rather than a
        // day taken from the old tap position.
        view.clearXY();
        view.setDate(2024, Calendar.MARCH, 5);
        draw(view);
        assertEquals(Calendar.MARCH, selected.get(Calendar.MONTH));
        assertEquals(5, selected.get(Calendar.DAY_OF_MONTH));
        assertEquals("星期二", week);
    }
}
