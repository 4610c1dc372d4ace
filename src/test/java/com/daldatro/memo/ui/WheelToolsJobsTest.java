/*
 * Robolectric tests for the wheel tab and the random tools. The wheel tests add, delete and spin
 * options, and check by pixel colour that the result sits under the top pointer. Further tests
 * drive dice, cards, the answer ball, random numbers, passwords, group splitting and a countdown.
 * Timed results are reached by advancing the main looper clock with idle. The tests then read them
 * from the views and compare them with the single record that DecisionManager holds, checked by
 * onlyRecord. openWheel and options set up the wheel screen and a fully laid-out option list.
 */
package com.daldatro.memo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;
import com.daldatro.memo.SpUtils;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class WheelToolsJobsTest {

    /**
     * The eight options the wheel starts with when nothing is stored; their order matters because
     * SECTOR_COLORS is indexed by position in this list.
     */
    private static final List<String> DEFAULTS = Arrays.asList("火锅", "烧烤", "麻辣烫", "日料", "西餐", "面条", "饺子", "披萨");

    /**
     * Runs the main looper's clock forward by ms milliseconds, firing every posted task and
     * animation step due in that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Asserts that exactly one record exists in total, not just one of this type, then checks its
     * type and returns it.
     */
    private static DecisionRecord onlyRecord(Context c, String type) {
        List<DecisionRecord> records = DecisionManager.getAllRecords(c);
        assertEquals(1, records.size());
        assertEquals(type, records.get(0).getType());
        return records.get(0);
    }

    private static MainActivity openWheel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.nav_wheel);
        // Idling after the tab switch lets the screen change finish before the test reads the
        // wheel's views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static RecyclerView options(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rvWheelItems);
        // An unspecified height lets the list grow to fit every row, so each option has a bound
        // view holder at its position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv;
    }

    @Test
    public void wheelAddsAnOptionSpinsAndSavesTheResult() {
        MainActivity main = openWheel();
        // The surrounding spaces must be trimmed, so the last row shows 奶茶, and the field is
        // cleared after adding.
        type(main, R.id.etNewItem, " 奶茶 ");
        main.findViewById(R.id.btnAddItem).performClick();
        assertEquals("已添加", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(main, R.id.etNewItem));
        RecyclerView rv = options(main);
        // Eight defaults plus the new option make nine, so the new one is at position 8.
        assertEquals(9, rv.getAdapter().getItemCount());
        View last = rv.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("奶茶", ((TextView) last.findViewById(R.id.tvOptionText)).getText().toString());

        main.findViewById(R.id.btnSpin).performClick();
        // 3100 ms covers the spin, after which the result panel is visible and the record saved.
        idle(3100);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutResult).getVisibility());
        String result = text(main, R.id.tvResult);
        List<String> all = new ArrayList<>(DEFAULTS);
        all.add("奶茶");
        assertTrue(result, all.contains(result));
        assertEquals("转到了: " + result, onlyRecord(main, "转盘").getContent());
    }

    /** The sector colours WheelView paints, in option order. */
    private static final int[] SECTOR_COLORS = {
        0xFFFF6B6B, 0xFF4ECDC4, 0xFFFFD93D, 0xFF6BCB77, 0xFF9B59B6, 0xFFFFB347, 0xFFFF6B9D, 0xFF3498DB
    };

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wheelStopsWithTheResultUnderTheTopPointer() {
        MainActivity main = openWheel();
        WheelView wheel = main.findViewById(R.id.wheelView);
        View pointer = main.findViewById(R.id.ivPointer);
        // The pointer shares the wheel's parent, sits at its top edge and is centred over it
        // horizontally, so the pixel check below stands for what the user sees under the pointer.
        assertTrue(pointer.getParent() == wheel.getParent());
        assertEquals(0, pointer.getTop());
        assertEquals(wheel.getWidth() / 2, (pointer.getLeft() + pointer.getRight()) / 2);

        // Four spins check the landing more than once; the wheel keeps the eight defaults, so
        // every result has a colour in SECTOR_COLORS.
        for (int spin = 0; spin < 4; spin++) {
            main.findViewById(R.id.btnSpin).performClick();
            idle(3100);
            String result = text(main, R.id.tvResult);

            // What the screen shows: the wheel's drawing turned by the view's rotation.
            int size = 1000;
            wheel.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
            wheel.layout(0, 0, size, size);
            Bitmap shown = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shown);
            // View.draw does not apply the view's own rotation, so rotating the canvas about the
            // centre by that amount reproduces the turned wheel as shown on screen.
            canvas.rotate(wheel.getRotation(), size / 2f, size / 2f);
            wheel.draw(canvas);
            // Just clockwise of 12 o'clock, near the rim, under the pointer.
            double angle = Math.toRadians(0.5);
            // At 0.5° and radius 460 in a 1000 px square, x = 500 + 460·sin 0.5° ≈ 504 and y = 500
            // − 460·cos 0.5° ≈ 40, a point inside the rim just right of 12 o'clock.
            int x = (int) Math.round(size / 2.0 + Math.sin(angle) * 460);
            int y = (int) Math.round(size / 2.0 - Math.cos(angle) * 460);
            assertEquals(result, SECTOR_COLORS[DEFAULTS.indexOf(result)], shown.getPixel(x, y));
            // Each spin adds a record, so get(0) must be the newest one for this to match the
            // current result.
            assertEquals("转到了: " + result, DecisionManager.getAllRecords(main).get(0).getContent());
        }
    }

    @Test
    public void wheelRefusesBlankOptionAndKeepsTwoOptions() {
        // Seeding the stored list before the activity opens makes the wheel start with three
        // options instead of the defaults.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "wheel_items", "[\"甲\",\"乙\",\"丙\"]");
        MainActivity main = openWheel();
        type(main, R.id.etNewItem, "   ");
        main.findViewById(R.id.btnAddItem).performClick();
        assertEquals("请输入选项内容", ShadowToast.getTextOfLatestToast());
        assertEquals(3, options(main).getAdapter().getItemCount());

        TextView delete = options(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDelete);
        assertEquals("删除", delete.getText().toString());
        delete.performClick();
        assertEquals(2, options(main).getAdapter().getItemCount());
        // Deleting the first row writes the remaining options back as a JSON array.
        assertEquals("[\"乙\",\"丙\"]", SpUtils.getString(main, "wheel_items", ""));

        // With two options left, a further delete is refused and the count stays at 2.
        options(main).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDelete).performClick();
        assertEquals("至少保留2个选项", ShadowToast.getTextOfLatestToast());
        assertEquals(2, options(main).getAdapter().getItemCount());
    }

    @Test
    public void diceRollShowsThreeValuesAndTheirSum() {
        DiceRollActivity dice = Robolectric.buildActivity(DiceRollActivity.class).setup().get();
        // Three dice are chosen before rolling, and 800 ms lets the roll finish.
        dice.findViewById(R.id.btn3Dice).performClick();
        dice.findViewById(R.id.btnRoll).performClick();
        idle(800);

        String total = text(dice, R.id.tvTotal);
        // The total reads like 2+5+6=13: three values from 1 to 6 and their sum, each captured as
        // a group.
        Matcher m = Pattern.compile("([1-6])\\+([1-6])\\+([1-6])=(\\d+)").matcher(total);
        assertTrue(total, m.matches());
        int sum = Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(3));
        assertEquals(sum, Integer.parseInt(m.group(4)));
        ViewGroup box = dice.findViewById(R.id.layoutDiceContainer);
        assertEquals(3, box.getChildCount());
        for (int i = 0; i < 3; i++) {
            String face = ((TextView) box.getChildAt(i)).getText().toString();
            // The die faces are six characters in value order, so a value of 4 must show the
            // character at index 3.
            assertEquals("⚀⚁⚂⚃⚄⚅".indexOf(face), Integer.parseInt(m.group(i + 1)) - 1);
        }
        assertEquals(total, onlyRecord(dice, "掷骰子").getContent());
    }

    @Test
    public void cardDrawShowsOneCardOfTheDeck() {
        CardDrawActivity cards = Robolectric.buildActivity(CardDrawActivity.class).setup().get();
        assertEquals("剩余牌数: 52/52", text(cards, R.id.tvHistory));
        cards.findViewById(R.id.btnDraw).performClick();
        idle(600);

        String card = text(cards, R.id.tvCard);
        // The card is a suit symbol followed by a rank (A, 2 to 10, J, Q or K), and the remaining
        // count drops from 52 to 51.
        assertTrue(card, card.matches("[♠♥♦♣](A|[2-9]|10|J|Q|K)"));
        assertEquals("剩余牌数: 51/52", text(cards, R.id.tvHistory));
        assertEquals(card, onlyRecord(cards, "抽牌").getContent());
    }

    @Test
    public void magicBallRevealsAnAnswer() {
        MagicBallActivity ball = Robolectric.buildActivity(MagicBallActivity.class).setup().get();
        ball.findViewById(R.id.btnAsk).performClick();
        idle(1000);

        String answer = text(ball, R.id.tvAnswer);
        // Only the length is checked because the answer is random; the hint changes once the
        // answer is revealed after the 1000 ms wait.
        assertTrue(answer.length() >= 2);
        assertEquals("答案已揭晓", text(ball, R.id.tvHint));
        assertEquals(answer, onlyRecord(ball, "8号球").getContent());
    }

    @Test
    public void randomNumberChecksRangeAndStaysWithinIt() {
        RandomNumberActivity rn = Robolectric.buildActivity(RandomNumberActivity.class).setup().get();
        rn.findViewById(R.id.btnGenerate).performClick();
        // The refusals come in order: empty fields, a value that is not a number, then min equal
        // to max, which counts as not less than max.
        assertEquals("请输入范围", ShadowToast.getTextOfLatestToast());
        type(rn, R.id.etMin, "x");
        type(rn, R.id.etMax, "7");
        rn.findViewById(R.id.btnGenerate).performClick();
        assertEquals("请输入有效数字", ShadowToast.getTextOfLatestToast());
        type(rn, R.id.etMin, "7");
        rn.findViewById(R.id.btnGenerate).performClick();
        assertEquals("最小值必须小于最大值", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts may save a record.
        assertTrue(DecisionManager.getAllRecords(rn).isEmpty());

        type(rn, R.id.etMin, "3");
        rn.findViewById(R.id.btnGenerate).performClick();
        idle(500);
        int value = Integer.parseInt(text(rn, R.id.tvNumber));
        // With min 3 and max 7, the value must lie within both bounds inclusive, and the same text
        // appears in the on-screen history and in the record.
        assertTrue(String.valueOf(value), value >= 3 && value <= 7);
        assertEquals("历史记录: 3-7: " + value, text(rn, R.id.tvHistory));
        assertEquals("3-7: " + value, onlyRecord(rn, "随机数").getContent());
    }

    @Test
    public void passwordHasTheChosenLengthFromThePoolAndCopies() {
        PasswordGeneratorActivity pw = Robolectric.buildActivity(PasswordGeneratorActivity.class).setup().get();
        // The screen starts with an 8-character password, and setting the seek progress to 4 is
        // expected to show a length of 12.
        assertEquals(8, text(pw, R.id.tvPassword).length());
        ((SeekBar) pw.findViewById(R.id.sbLength)).setProgress(4);
        assertEquals("长度：12", text(pw, R.id.tvLength));
        pw.findViewById(R.id.btnGenerate).performClick();

        String password = text(pw, R.id.tvPassword);
        // Every character must come from letters, digits or the listed symbols, and there must be
        // exactly 12.
        assertTrue(password, password.matches("[A-Za-z0-9!@#$%^&*()\\-_=+]{12}"));
        pw.findViewById(R.id.btnCopy).performClick();
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) pw.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(password, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void groupDivideChecksInputsAndCoversAllNames() {
        GroupDivideActivity gd = Robolectric.buildActivity(GroupDivideActivity.class).setup().get();
        // Each row holds the names text, the group count text and the expected toast. The cases
        // are empty names, empty count, a non-numeric count, a count below 2, and more groups than
        // names. In the last case the blank middle line is not counted, so two names against three
        // groups is refused.
        String[][] bad = {{"", "2", "请输入名单"}, {"A", "", "请输入分组数"}, {"A", "x", "请输入有效数字"},
                {"A\nB", "1", "至少分成2组"}, {"A\n \nB", "3", "人数少于分组数"}};
        for (String[] c : bad) {
            type(gd, R.id.etNames, c[0]);
            type(gd, R.id.etGroupCount, c[1]);
            gd.findViewById(R.id.btnDivide).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(DecisionManager.getAllRecords(gd).isEmpty());

        // The empty line is skipped, leaving five names; split into two groups they make 3 and 2,
        // with the larger group first.
        type(gd, R.id.etNames, "A\nB\n\nC\nD\nE");
        type(gd, R.id.etGroupCount, "2");
        gd.findViewById(R.id.btnDivide).performClick();
        assertEquals(View.VISIBLE, gd.findViewById(R.id.layoutResult).getVisibility());
        ViewGroup groups = gd.findViewById(R.id.layoutGroups);
        assertEquals(2, groups.getChildCount());
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ViewGroup g = (ViewGroup) groups.getChildAt(i);
            // Each group view holds a 第n组 heading followed by its members joined by 、.
            assertEquals("第" + (i + 1) + "组", ((TextView) g.getChildAt(0)).getText().toString());
            List<String> members = Arrays.asList(((TextView) g.getChildAt(1)).getText().toString().split("、"));
            assertEquals(i == 0 ? 3 : 2, members.size());
            seen.addAll(members);
        }
        // Sorting the collected members and comparing them with A to E shows that every name
        // appears exactly once across the groups.
        seen.sort(null);
        assertEquals(Arrays.asList("A", "B", "C", "D", "E"), seen);
        assertTrue(onlyRecord(gd, "分组").getContent().startsWith("第1组: "));
    }

    @Test
    public void countdownRunsToZeroAndStopResets() {
        CountdownActivity cd = Robolectric.buildActivity(CountdownActivity.class).setup().get();
        cd.findViewById(R.id.btnStart).performClick();
        assertEquals("进行中...", text(cd, R.id.btnStart));
        // 61 s of clock covers the longest possible countdown, since the recorded duration must be
        // between 10 and 60 seconds.
        idle(61000);
        assertEquals("00:00", text(cd, R.id.tvCountdown));
        assertEquals("开始倒计时", text(cd, R.id.btnStart));
        assertEquals("倒计时结束！", ShadowToast.getTextOfLatestToast());
        Matcher m = Pattern.compile("完成(\\d+)秒倒计时").matcher(onlyRecord(cd, "倒计时").getContent());
        assertTrue(m.matches());
        int seconds = Integer.parseInt(m.group(1));
        assertTrue(String.valueOf(seconds), seconds >= 10 && seconds <= 60);

        cd.findViewById(R.id.btnStart).performClick();
        idle(2000);
        // Two seconds into a second run, the display still shows 00 minutes and a two-digit
        // seconds value.
        assertTrue(text(cd, R.id.tvCountdown).matches("00:(0\\d|[1-5]\\d)"));
        cd.findViewById(R.id.btnStop).performClick();
        assertEquals("00:00", text(cd, R.id.tvCountdown));
        assertEquals("开始倒计时", text(cd, R.id.btnStart));
        // Idling past any remaining time after stop must not add a second record, so stop also
        // cancels the running countdown.
        idle(61000);
        assertEquals(1, DecisionManager.getAllRecords(cd).size());
    }
}
