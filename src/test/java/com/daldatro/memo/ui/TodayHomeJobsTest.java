/*
 * Robolectric tests of the home and today screens in MainActivity. They check four things.
 * Collecting the shown quote stores one record whose first line is that quote. The tool and
 * daily-sign buttons start the expected activities. The today screen prints the lunar date that
 * LunarCalendar computes for the current day. A tap on CalendarView reports the chosen day and
 * weekday through its select listener. Each test builds its own activity through startMain, so no
 * state is shared between tests.
 */
package com.daldatro.memo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.daldatro.memo.R;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import io.github.xhinliang.lunarcalendar.LunarCalendar;

@RunWith(RobolectricTestRunner.class)
public class TodayHomeJobsTest {

    /**
     * Builds MainActivity through the full create-start-resume cycle, then drains the main looper
     * so work posted during setup has run before a test reads views or records.
     */
    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void homeCollectsTheShownQuoteAndOpensTools() {
        MainActivity main = startMain();
        String quote = ((TextView) main.findViewById(R.id.tvQuoteContent)).getText().toString();
        main.findViewById(R.id.btnCollectQuote).performClick();

        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        // Exactly one record is expected because each Robolectric test starts with fresh
        // application storage; the content may hold more lines, and only its first must equal the
        // quote read before the click.
        List<DecisionRecord> quotes = DecisionManager.getRecordsByType(main, "语录");
        assertEquals(1, quotes.size());
        assertEquals(quote, quotes.get(0).getContent().split("\n")[0]);

        main.findViewById(R.id.toolDice).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DiceRollActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void todayShowsTheLunarDateAndOpensTheDailySign() {
        MainActivity main = startMain();
        // commitNow adds TodayFragment over the main content at once, so its views exist when the
        // next lines look them up.
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TodayFragment()).commitNow();

        Calendar now = Calendar.getInstance();
        String full = LunarCalendar.getInstance(now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)).getFullLunarStr();
        View root = main.findViewById(android.R.id.content);
        TextView tvLunarDate = root.findViewById(R.id.tvLunarDate);
        // The expected text keeps what follows the first 年 of the full lunar string, which is the
        // month and day, and puts 农历 before it.
        assertEquals("农历" + full.substring(full.indexOf("年") + 1), tvLunarDate.getText().toString());

        root.findViewById(R.id.btnDailySign).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DailySignActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void calendarTapSelectsTheDayWithItsWeekday() {
        MainActivity main = startMain();
        CalendarView calendarView = new CalendarView(main);
        // One-element arrays let the lambda hand back what the listener received.
        final Calendar[] selected = new Calendar[1];
        final String[] week = new String[1];
        calendarView.setSelectListener((day, weekName) -> {
            selected[0] = day;
            week[0] = weekName;
        });
        // February 2024 starts on a Thursday; at 720 px each cell is 100 px, so (360, 360) is the
        // cell of Wednesday the 14th.
        calendarView.setDate(2024, Calendar.FEBRUARY, 1);
        calendarView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendarView.layout(0, 0, 720, calendarView.getMeasuredHeight());
        long t = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN is sent, so the listener must fire on the press itself, without a
        // matching ACTION_UP.
        calendarView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, 360, 0));
        calendarView.draw(new Canvas(Bitmap.createBitmap(720, calendarView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888)));

        assertEquals(14, selected[0].get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.FEBRUARY, selected[0].get(Calendar.MONTH));
        assertEquals("星期三", week[0]);
    }
}
