/*
 * Robolectric tests that tap each card and button of TodayFragment and check the screen it opens:
 * today's detail, the suitable and unsuitable items, poetry, history of the day, reminder settings
 * and the daily sign. tapOnToday hosts the fragment, taps a view and returns the started intent.
 * open then builds the target activity from that intent, and text reads labels from its decor
 * view. Most expected values are read back from the fragment through todayText, so they hold on
 * any day. tapOnToday must run first because it sets main.
 */
package com.daldatro.memo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;
import com.daldatro.memo.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import io.github.xhinliang.lunarcalendar.LunarCalendar;

@RunWith(RobolectricTestRunner.class)
public class TodayScreensTest {

    /**
     * Set by tapOnToday and read by todayText and the reminder test; it stays null in tests that
     * never call tapOnToday.
     */
    private MainActivity main;

    /**
     * Hosts TodayFragment on a started MainActivity, checks that the view shows with the given
     * texts inside it, taps it and returns the started intent.
     */
    private Intent tapOnToday(int id, int... shownTexts) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TodayFragment today = new TodayFragment();
        // replace puts the fragment at android.R.id.content, which is where todayText later finds
        // it.
        main.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, today).commitNow();
        FestivalJobsTest.assertCardShows(today.requireView().findViewById(id), shownTexts);
        today.requireView().findViewById(id).performClick();
        // Robolectric records started intents instead of launching them, so this returns the
        // intent the click produced.
        return shadowOf(main).getNextStartedActivity();
    }

    private String todayText(int id) {
        return text(main.getSupportFragmentManager().findFragmentById(android.R.id.content)
                .requireView(), id);
    }

    /**
     * Drives the activity through setup with the given intent and returns its decor view, so views
     * anywhere in the window can be found by id.
     */
    private static <T extends Activity> View open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get().getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView laidOut(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // A fixed 720 px width and a height capped at 8000 px give the list room to bind its rows;
        // without this layout pass, findViewHolderForAdapterPosition finds no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv;
    }

    @Test
    public void dateCardOpensTodayDetailWithTheShownDate() {
        Intent intent = tapOnToday(R.id.cardDateHeader, R.id.tvSolarDate, R.id.tvWeekDay, R.id.tvLunarDate);
        assertEquals(TodayDetailActivity.class.getName(), intent.getComponent().getClassName());
        View root = open(TodayDetailActivity.class, intent);

        assertEquals("今日详情", text(root, R.id.title));
        assertEquals(todayText(R.id.tvSolarDate), text(root, R.id.tvSolarDate));
        assertEquals(todayText(R.id.tvWeekDay), text(root, R.id.tvWeekDay));
        assertEquals(todayText(R.id.tvLunarDate), text(root, R.id.tvLunarDate));
        // Mid-year the lunar year is the solar year, so its stem-branch name must match.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String ganZhi = text(root, R.id.tvGanZhi);
        // The first three characters of the full lunar string for 1 July of the current year must
        // equal the stem-branch label.
        assertEquals(LunarCalendar.getInstance(year, 7, 1).getFullLunarStr().substring(0, 3), ganZhi);
        // The second character of the stem-branch label is a branch. Its position among the twelve
        // branches must equal the zodiac animal's position among the twelve animals, so both
        // labels name the same year.
        assertEquals("子丑寅卯辰巳午未申酉戌亥".indexOf(ganZhi.charAt(1)),
                "鼠牛虎兔龙蛇马羊猴鸡狗猪".indexOf(text(root, R.id.tvZodiac)));
        assertTrue(text(root, R.id.tvConstellation).endsWith("座"));
    }

    @Test
    public void yiJiCardOpensOneExplainedRowPerItem() {
        Intent intent = tapOnToday(R.id.cardYiJi, R.id.tvYiItems, R.id.tvJiItems);
        // The intent carries the suitable items exactly as the card shows them, joined with 、.
        assertEquals(todayText(R.id.tvYiItems), intent.getStringExtra("yiItems"));
        View root = open(YiJiDetailActivity.class, intent);

        assertEquals("宜忌详解", text(root, R.id.title));
        String[] yi = todayText(R.id.tvYiItems).split("、");
        LinearLayout yiRows = root.findViewById(R.id.llYiContainer);
        assertEquals(yi.length, yiRows.getChildCount());
        // Each suitable item gets its own row, in the order shown, with the 宜 marker, its name and
        // a description that starts with the item and the suitable-item phrase.
        for (int i = 0; i < yi.length; i++) {
            View row = yiRows.getChildAt(i);
            assertEquals("宜", text(row, R.id.tvIcon));
            assertEquals(yi[i], text(row, R.id.tvItemName));
            assertTrue(text(row, R.id.tvDescription).startsWith(yi[i] + "：今日适合"));
        }
        String[] ji = todayText(R.id.tvJiItems).split("、");
        LinearLayout jiRows = root.findViewById(R.id.llJiContainer);
        assertEquals(ji.length, jiRows.getChildCount());
        assertEquals("忌", text(jiRows.getChildAt(0), R.id.tvIcon));
        assertTrue(text(jiRows.getChildAt(0), R.id.tvDescription).startsWith(ji[0] + "：今日不宜"));
    }

    @Test
    public void yiJiSkipsBlankItemsAndExplainsUnknownOnes() {
        // Hand-built extras: the suitable list has a padded item and two empty slots, so splitting
        // it on 、 gives four pieces.
        Intent intent = new Intent().putExtra("yiItems", "出行、 纳婿、、").putExtra("jiItems", "开光");
        View root = open(YiJiDetailActivity.class, intent);

        LinearLayout yiRows = root.findViewById(R.id.llYiContainer);
        // Empty pieces are dropped and the padded one is trimmed, so 出行 and 纳婿 leave two rows, and
        // the second row is named 纳婿 without the space.
        assertEquals(2, yiRows.getChildCount());
        assertEquals("纳婿", text(yiRows.getChildAt(1), R.id.tvItemName));
        // These full strings are the template texts the screen builds from the item name alone,
        // one for suitable and one for unsuitable items.
        assertEquals("纳婿：今日适合进行纳婿相关事务。诸事顺遂，吉祥如意。",
                text(yiRows.getChildAt(1), R.id.tvDescription));
        LinearLayout jiRows = root.findViewById(R.id.llJiContainer);
        assertEquals(1, jiRows.getChildCount());
        assertEquals("开光：今日不宜进行开光相关事务。建议另择吉日，谨慎行事。",
                text(jiRows.getChildAt(0), R.id.tvDescription));
    }

    @Test
    public void poetryCardOpensThePoemAndAListedPoemOpensInTurn() {
        Intent intent = tapOnToday(R.id.cardPoetry, R.id.tvPoetryContent, R.id.tvPoetryAuthor);
        assertEquals(todayText(R.id.tvPoetryAuthor), intent.getStringExtra("poetryAuthor"));
        PoetryDetailActivity detail = Robolectric.buildActivity(PoetryDetailActivity.class, intent)
                .setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals("诗词详情", text(root, R.id.title));
        assertEquals(todayText(R.id.tvPoetryContent), text(root, R.id.tvPoetryContent));

        RecyclerView rv = laidOut(root, R.id.rvMorePoems);
        // The list below the poem holds twelve entries, and position 1 is expected to be 春晓
        // whichever poem the card showed.
        assertEquals(12, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("春晓", text(row, R.id.tvTitle));
        row.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PoetryDetailActivity.class.getName(), next.getComponent().getClassName());
        // Tapping a listed poem starts another PoetryDetailActivity; opened from that intent, it
        // must show that poem's text and its author after the dash.
        View nextRoot = open(PoetryDetailActivity.class, next);
        assertEquals("春眠不觉晓，处处闻啼鸟。", text(nextRoot, R.id.tvPoetryContent));
        assertEquals("—— 孟浩然", text(nextRoot, R.id.tvPoetryAuthor));
    }

    @Test
    public void historyButtonOpensTodaysEvents() {
        Intent intent = tapOnToday(R.id.btnHistoryToday);
        assertEquals(HistoryTodayActivity.class.getName(), intent.getComponent().getClassName());
        View root = open(HistoryTodayActivity.class, intent);

        assertEquals("历史上的今天", text(root, R.id.title));
        // The header shows the current date as month and day in the default locale.
        assertEquals(new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(new Date()),
                text(root, R.id.tvHeaderDate));
        RecyclerView rv = laidOut(root, R.id.rvHistoryEvents);
        // The ten events and the first row's year, icon and title are fixed values that the test
        // expects on any date.
        assertEquals(10, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1879", text(first, R.id.tvYear));
        assertEquals("🎂", text(first, R.id.tvTypeIcon));
        assertEquals("爱因斯坦诞生", text(first, R.id.tvTitle));
        assertEquals("🕊️", text(rv.findViewHolderForAdapterPosition(8).itemView, R.id.tvTypeIcon));
    }

    @Test
    public void reminderButtonOpensSettingsThatAreKept() {
        Intent intent = tapOnToday(R.id.btnFestivalReminder);
        assertEquals(RemindSettingActivity.class.getName(), intent.getComponent().getClassName());
        View root = open(RemindSettingActivity.class, intent);
        // Defaults before any change: three days, with the reminder switch on.
        assertEquals("3天", text(root, R.id.tvDays));
        assertTrue(((SwitchCompat) root.findViewById(R.id.switchRemind)).isChecked());

        root.findViewById(R.id.btn7Days).performClick();
        root.findViewById(R.id.switchRemind).performClick();
        assertEquals("7天", text(root, R.id.tvDays));

        // A second activity built from the same intent must load what the first one saved, which
        // shows that both the day count and the switch state persist.
        View again = open(RemindSettingActivity.class, intent);
        assertEquals("7天", text(again, R.id.tvDays));
        assertEquals(false, ((SwitchCompat) again.findViewById(R.id.switchRemind)).isChecked());
        // The day count is stored as an int under remind_days, read through the context kept in
        // main.
        assertEquals(7, SpUtils.getInt(main, "remind_days", 0));
    }

    @Test
    public void dailySignKeepsTodaysCardAndDrawsAnother() {
        View first = open(DailySignActivity.class, new Intent());
        View second = open(DailySignActivity.class, new Intent());
        assertEquals("每日一签", text(first, R.id.title));
        // Two separate openings on the same day must show the same sub-title and lucky colour, so
        // the day's card is kept rather than drawn anew on each start.
        assertEquals(text(first, R.id.tvSignSub), text(second, R.id.tvSignSub));
        assertEquals(text(first, R.id.tvLuckyColor), text(second, R.id.tvLuckyColor));

        // Ten redraws sample the random draw. Each must give one of three sign grades, a lucky
        // number from 1 to 9 and a non-empty reading.
        for (int i = 0; i < 10; i++) {
            second.findViewById(R.id.tvDrawAgain).performClick();
            assertTrue(text(second, R.id.tvSignText).matches("上上签|上吉签|中吉签"));
            assertTrue(text(second, R.id.tvLuckyNumber).matches("[1-9]"));
            assertNotEquals("", text(second, R.id.tvSignInterpret));
        }
    }
}
