/*
 * Draws a Sunday-first month grid with a coloured weekday header row, and each day shows its
 * number and a short lunar label from LunarCalendar; a tap selects a day. setDate fixes the shown
 * month and the selected date, and onMeasure sizes the view to exactly the rows that month needs.
 * A touch only records the press point and asks for a redraw; onDraw then hit-tests that point
 * against the day cells, moves the selection, paints the grid and finally reports the selected
 * date to the SelectListener. The scratch calendar is shared by onMeasure, onDraw and isToday, so
 * isToday reads whatever day onDraw last set on it.
 */
package com.daldatro.memo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.daldatro.memo.R;
import com.daldatro.memo.TimeUtils;

import io.github.xhinliang.lunarcalendar.LunarCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 自定义日历绘制类
 */
public class CalendarView extends View {



    /**
     * Scratch calendar that is re-set to the first of the month or to the day being drawn; isToday
     * reads its year and month, so it is only meaningful right after onDraw has set it.
     */
    private Calendar calendar;
    /**
     * Currently selected date; it starts as now, is set by setDate, is moved by taps during onDraw
     * and is the object passed to the listener.
     */
    private Calendar selectCalendar;

    /**
     * Called at the end of every onDraw, not only after a tap, with the selected date and the week
     * string TimeUtils.getWeek builds for it.
     */
    public interface SelectListener {
        void selectDay(Calendar selectCalendar, String week);
    }

    /**
     * month is the zero-based Calendar month; mDay is only stored, because selection goes through
     * selectCalendar.
     */
    private int year, month, mDay;
    private Paint dayPaint, weekPaint, textPaint1, textPaint2, selectPaint;
    /**
     * Last ACTION_DOWN position in view pixels; it stays set after the tap, so every later redraw
     * re-runs the hit test with it until clearXY is called.
     */
    private float downX;
    private float downY;
    /**
     * padding is the left and right inset in pixels; cellSize is the side of one square cell and
     * is recomputed from the width in both onMeasure and onDraw.
     */
    private int padding = 10, cellSize;
    private SelectListener selectListener;
    private List<RecordBean> dates = new ArrayList<>();

    public CalendarView(Context context) {
        super(context);
        init();
    }


    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        dayPaint = new Paint();

        dayPaint.setColor(Color.WHITE);
        dayPaint.setStyle(Paint.Style.FILL);


        weekPaint = new Paint();
        weekPaint.setColor(getResources().getColor(R.color.main));
        weekPaint.setStyle(Paint.Style.FILL);


        textPaint1 = new Paint();
        textPaint1.setColor(Color.BLACK);
        textPaint1.setTextSize(60);
        textPaint1.setTextAlign(Paint.Align.CENTER);
        textPaint1.setTypeface(Typeface.DEFAULT_BOLD);


        textPaint2 = new Paint();
        textPaint2.setColor(Color.BLACK);
        textPaint2.setTextSize(30);
        textPaint2.setTextAlign(Paint.Align.CENTER);

        selectPaint = new Paint();
        selectPaint.setColor(getResources().getColor(R.color.main));
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setStrokeWidth(8);


        calendar = Calendar.getInstance();
        selectCalendar = Calendar.getInstance();
    }

    /**
     * 初始化显示日历
     */
    public void setDate(int year, int month, int mDay) {
        this.year = year;
        this.month = month;
        this.mDay = mDay;
        // Months start at 0 here, so setDate(y, 0, 15) selects the 15th of January.
        selectCalendar.set(year, month, mDay);
        invalidate();
    }

    /**
     * Zeroing the press point disables the hit test, since every cell starts at x > padding. Call
     * it before setDate when changing month, otherwise the next draw applies the old tap to the
     * new month and overrides the date setDate chose.
     */
    public void clearXY() {
        downX = 0;
        downY = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division: a 720 px wide view gives (720 - 20) / 7 = 100 px cells, and the
        // remainder is left unused on the right.
        cellSize = (getWidth() - padding * 2) / 7;//日历主体

        textPaint1.setColor(Color.BLACK);
        String[] week = {"日", "一", "二", "三", "四", "五", "六"};//周

        canvas.drawRect(0, 0,
                padding * 2 + cellSize * 7, //总宽度
                cellSize,  //总高度,一行就用一个Cell表示即可
                weekPaint);

        // Index 0 is Sunday, matching column 0 of the day grid; Sunday and Saturday labels are
        // red.
        for (int i = 0; i < 7; i++) {
            if (i == 0 || i == 6) {
                textPaint1.setColor(Color.RED);
            } else {
                textPaint1.setColor(Color.BLACK);
            }
            canvas.drawText(week[i],
                    padding + cellSize * i + cellSize / 2,
                    padding + cellSize / 2 + 10, //10只是一个偏移量，使文字不至于完全处于中间
                    textPaint1);
        }

        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so firstDayOfWeek - 1 is the column
        // of day 1.
        calendar.set(year, month, 1);
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);


        // White background below the header: (monthDays + firstDayOfWeek - 2) / 7 is the index of
        // the last week row, plus one to turn it into a count and one more for the header.
        canvas.drawRect(0, cellSize,
                padding * 2 + cellSize * 7,
                padding + cellSize * (((monthDays + firstDayOfWeek - 2) / 7) + 2),
                dayPaint);

        // This first pass only hit-tests, so the selection is settled before the second pass
        // decides which cell to highlight; the strict comparisons mean a press exactly on a cell
        // edge selects nothing.
        for (int day = 1; day <= monthDays; ++day) {
            // Example: in a month starting on Wednesday (firstDayOfWeek 4), day 1 gives pos 3,
            // which is row 0, column 3, and day 5 gives pos 7, which is row 1, column 0.
            int pos = day + firstDayOfWeek - 2;
            int row = pos / 7;
            int column = pos % 7;
            float centerX = padding + cellSize * column + (cellSize / 2);
            float centerY = padding + cellSize * (row + 1) + cellSize / 2; // Offset for the week row
            float cellLeft = centerX - cellSize / 2;
            float cellRight = centerX + cellSize / 2;
            float cellTop = centerY - cellSize / 2;
            float cellBottom = centerY + cellSize / 2;

            if (downX > cellLeft && downX < cellRight && downY > cellTop && downY < cellBottom) {
                selectCalendar.set(year, month, day);
                Log.e("日期1234",selectCalendar.getTime().toString());
            }
        }

        for (int day = 1; day <= monthDays; ++day) {
            int pos = day + firstDayOfWeek - 2;
            int row = pos / 7;
            int column = pos % 7;
            float centerX = padding + cellSize * column + (cellSize / 2);
            float centerY = padding + cellSize * (row + 1) + cellSize / 2; // Offset for the week row

           // month+1 turns the zero-based Calendar month into a one-based month number for the
           // lunar lookup.
           String nongLi = LunarCalendar.getInstance(year, month+1, day).getFullLunarStr();

            String s = getNong(nongLi);
            // Setting the scratch calendar to this day is what lets isSameDay and isToday compare
            // against it.
            calendar.set(year, month, day);
            if (isSameDay(calendar, selectCalendar)) {
                //计算出日历单元格的rect
                RectF rectf = new RectF(centerX - cellSize / 2,
                        centerY - cellSize / 2,
                        centerX + cellSize / 2,
                        centerY + cellSize / 2);
                // A selected today gets a filled rounded rect with white text, and any other
                // selected day gets only an outline; weekend columns keep red text either way, and
                // an unselected today gets no mark. The style of selectPaint is set in each branch
                // because the two branches share that paint.
                if (isToday(day)) {
                    //绘制日历---选中的
                    selectPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRoundRect(rectf, 10, 10, selectPaint);
                    if (column == 0 || column == 6) {
                        textPaint1.setColor(Color.RED);
                        textPaint2.setColor(Color.RED);
                    } else {
                        textPaint1.setColor(Color.WHITE);
                        textPaint2.setColor(Color.WHITE);
                    }
                    canvas.drawText(String.valueOf(day), centerX, centerY, textPaint1);
                    canvas.drawText(s, centerX, centerY + 45, textPaint2);

                } else {
                    //绘制日历---选中的
                    selectPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawRoundRect(rectf, 10, 10, selectPaint);
                    if (column == 0 || column == 6) {
                        textPaint1.setColor(Color.RED);
                        textPaint2.setColor(Color.RED);
                    } else {
                        textPaint1.setColor(Color.BLACK);
                        textPaint2.setColor(Color.BLACK);
                    }
                    canvas.drawText(String.valueOf(day), centerX, centerY, textPaint1);
                    canvas.drawText(s, centerX, centerY + 45, textPaint2);


                }
            } else {
                // The text colours are reset for every cell because textPaint1 and textPaint2 are
                // shared and keep the last colour set.
                if (column == 0 || column == 6) {
                    textPaint1.setColor(Color.RED);
                    textPaint2.setColor(Color.RED);
                } else {
                    textPaint1.setColor(Color.BLACK);
                    textPaint2.setColor(Color.BLACK);
                }
                canvas.drawText(String.valueOf(day), centerX, centerY, textPaint1);
                canvas.drawText(s, centerX, centerY + 45, textPaint2);
            }

        }

        // Fires on every draw, including redraws from layout or setDate, so a listener can receive
        // the same date many times.
        if (selectListener != null) {
            selectListener.selectDay(selectCalendar, TimeUtils.getWeek(selectCalendar));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press is recorded; the selection changes in the next onDraw.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width size is used, whatever the measure mode, and the height is derived from
        // it.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        cellSize = (parentWidth - padding * 2) / 7;

        calendar.set(year, month, 1);
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        //星期栏一行加上日期所占行数
        int parentHeight = padding + cellSize * (((monthDays + firstDayOfWeek - 2) / 7) + 2);
        // Example: a 31-day month starting on Saturday gives 10 + 100 * ((31 + 7 - 2) / 7 + 2) =
        // 710 px with 100 px cells, which is one header plus six week rows and the top padding
        // that shifts the day cells down.
        setMeasuredDimension(parentWidth, parentHeight);
    }

    //判断是否是当天
    public boolean isToday(int day) {
        // Compares the scratch calendar's year and month with now, and the given day with today's
        // day of month, so it gives the right answer only while calendar holds the month being
        // drawn.
        Calendar today = Calendar.getInstance();
        return (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && day == today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Compares only the year, month and day-of-month fields, so the time of day is ignored.
     */
    private boolean isSameDay(Calendar date1, Calendar date2) {
        return (date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)
                && date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH)
                && date1.get(Calendar.DAY_OF_MONTH) == date2.get(Calendar.DAY_OF_MONTH)
        );
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Shortens a lunar string to a cell label: the part after the first 月, or the month part when
     * that part is 初一. Example: an input shaped A年B月十五 gives 十五, and A年B月初一 gives B月.
     */
    private String getNong(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }

        // Find the position of the first "月"
        int monthIndex = input.indexOf("月");
        // A null or empty input yields an empty label; no 月, or 月 as the last character, returns
        // the input unchanged.
        if (monthIndex == -1 || monthIndex >= input.length() - 1) {
            return input;
        }

        // Get the substring after "月"
        String result = input.substring(monthIndex + 1);

        // If the result is "初一", find the first "年" to the first "月"
        if (result.equals("初一")) {
            int yearIndex = input.indexOf("年");
            // If 年 is absent or comes after 月, the label stays 初一.
            if (yearIndex != -1 && yearIndex < monthIndex) {
                ++yearIndex;
                result = input.substring(yearIndex, monthIndex+1);
            }
        }

        return result;
    }
}
