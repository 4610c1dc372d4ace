/*
 * Robolectric tests for the tools tab and three simple tools. They cover opening BMI from the tab,
 * computing and saving a BMI, refusing empty or zero input, flipping a coin after its delay, and a
 * counter that counts up, down and back to zero. Each test builds its activity alone and reads
 * DecisionManager to see what was saved.
 */
package com.daldatro.memo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.daldatro.memo.R;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {

    @Test
    public void toolsTabOpensBmi() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.nav_tools);
        // Switching the bottom navigation to the tools item changes the shown screen, and idling
        // the main looper lets that pending change finish before toolBmi is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.toolBmi).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BmiActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bmiShowsValueAndBandAndSavesIt() {
        BmiActivity bmi = Robolectric.buildActivity(BmiActivity.class).setup().get();
        ((EditText) bmi.findViewById(R.id.etHeight)).setText("170");
        ((EditText) bmi.findViewById(R.id.etWeight)).setText("80");
        bmi.findViewById(R.id.btnCalculate).performClick();

        // 170 cm and 80 kg give 80 / (1.70 × 1.70) = 80 / 2.89 ≈ 27.68, shown with one decimal as
        // 27.7, which falls in the band labelled 偏胖.
        assertEquals("27.7", ((TextView) bmi.findViewById(R.id.tvBmiValue)).getText().toString());
        assertEquals("偏胖", ((TextView) bmi.findViewById(R.id.tvBmiLevel)).getText().toString());
        List<DecisionRecord> records = DecisionManager.getRecordsByType(bmi, "BMI");
        assertEquals(1, records.size());
    }

    @Test
    public void bmiRefusesEmptyOrZeroFields() {
        BmiActivity bmi = Robolectric.buildActivity(BmiActivity.class).setup().get();
        // With both fields empty the first check fires; height 0 with weight 60 passes that check
        // and hits the greater-than-zero one instead.
        bmi.findViewById(R.id.btnCalculate).performClick();
        assertEquals("请输入身高和体重", ShadowToast.getTextOfLatestToast());

        ((EditText) bmi.findViewById(R.id.etHeight)).setText("0");
        ((EditText) bmi.findViewById(R.id.etWeight)).setText("60");
        bmi.findViewById(R.id.btnCalculate).performClick();
        assertEquals("身高和体重须大于0", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may leave a record of any type.
        assertTrue(DecisionManager.getAllRecords(bmi).isEmpty());
    }

    @Test
    public void coinFlipShowsASideAndRecordsIt() {
        CoinFlipActivity coin = Robolectric.buildActivity(CoinFlipActivity.class).setup().get();
        coin.findViewById(R.id.btnFlip).performClick();
        // The side is shown and recorded only after the flip delay, so the clock is advanced 1100
        // ms before reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        String side = ((TextView) coin.findViewById(R.id.tvCoin)).getText().toString();
        assertTrue(side.equals("正") || side.equals("反"));
        List<DecisionRecord> records = DecisionManager.getAllRecords(coin);
        assertEquals(1, records.size());
        // The record stores the side followed by 面.
        assertEquals(side + "面", records.get(0).getContent());
    }

    @Test
    public void counterCountsAndResets() {
        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class).setup().get();
        TextView tvCount = counter.findViewById(R.id.tvCount);
        counter.findViewById(R.id.btnAdd).performClick();
        counter.findViewById(R.id.btnAdd).performClick();
        counter.findViewById(R.id.btnSub).performClick();
        // Two increments and one decrement leave 1, and reset brings the count back to 0.
        assertEquals("1", tvCount.getText().toString());
        counter.findViewById(R.id.btnReset).performClick();
        assertEquals("0", tvCount.getText().toString());
    }
}
