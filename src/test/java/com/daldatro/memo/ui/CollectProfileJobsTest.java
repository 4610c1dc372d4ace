/*
 * Robolectric tests that drive the collect, profile, about, night-mode, feedback and
 * birthday-picker screens through real view clicks. They check what each screen shows and what it
 * stores through SpUtils. Most tests build MainActivity, then either switch to a bottom-navigation
 * tab or put a fragment into the content frame, and read views by id. The collect tests write
 * records or collect_list JSON through the application context first. Order matters: data must be
 * in place before the tab click or activity setup that loads it. The night-mode test changes a
 * process-wide AppCompat setting, and the @After method puts it back.
 */
package com.daldatro.memo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;
import com.daldatro.memo.SpUtils;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;
import com.daldatro.memo.data.FestivalBean;
import com.daldatro.memo.data.FestivalData;
import com.daldatro.memo.databinding.DialogBirthdayPickerBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectProfileJobsTest {

    /**
     * Runs after each test, because AppCompatDelegate keeps the default night mode globally and
     * the night-mode test would otherwise carry MODE_NIGHT_YES into later tests in the same
     * process.
     */
    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Builds MainActivity through its full lifecycle and selects a bottom-navigation item. It then
     * drains the main looper so anything the tab switch posted has run before the caller looks up
     * views.
     */
    private MainActivity mainOnTab(int itemId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Assumes root holds a RecyclerView with that id and an adapter set; if either is missing, a
     * NullPointerException fails the test instead of returning a count.
     */
    private static int count(View root, int recyclerId) {
        return ((RecyclerView) root.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    @Test
    public void collectTabFiltersQuotesFromDecisions() {
        MainActivity main = mainOnTab(R.id.nav_collect);
        TextView empty = main.findViewById(R.id.tvEmpty);
        // Before any record is added, the empty view is visible and shows the no-collections text.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无收藏", empty.getText().toString());

        // One quote record and one coin-flip record; the later tab counts rely on exactly these
        // two being stored.
        DecisionManager.addRecord(RuntimeEnvironment.getApplication(), new DecisionRecord("语录", "句子", "✨"));
        DecisionManager.addRecord(RuntimeEnvironment.getApplication(), new DecisionRecord("抛硬币", "正面", "🪙"));
        // Clicking the all tab reloads the list, so the two records added after the tab was built
        // now appear: 2 items.
        main.findViewById(R.id.tabAll).performClick();
        assertEquals(2, count(main.findViewById(android.R.id.content), R.id.rvCollectList));

        // The quotes and decisions tabs each show one of the two records, so together the two
        // filters split them.
        main.findViewById(R.id.tabQuotes).performClick();
        assertEquals(1, count(main.findViewById(android.R.id.content), R.id.rvCollectList));
        main.findViewById(R.id.tabDecisions).performClick();
        RecyclerView list = main.findViewById(R.id.rvCollectList);
        assertEquals(1, list.getAdapter().getItemCount());
        // With a row shown, the empty view is hidden again.
        assertEquals(View.GONE, main.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void collectActivityListsAndRemovesSavedFestivals() {
        // The first two traditional festivals, serialised with Gson under collect_list, are what
        // CollectActivity reads during setup, so it lists 2 rows.
        List<FestivalBean> festivals = FestivalData.getTraditionalFestivals().subList(0, 2);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "collect_list", new Gson().toJson(festivals));
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView rv = collect.findViewById(R.id.rvCollect);
        assertEquals(2, rv.getAdapter().getItemCount());

        // Measures the list 720 px wide and at most 4000 px tall, then lays it out. Without this
        // pass there are no view holders, and findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        TextView remove = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRemove);
        assertEquals("取消收藏", remove.getText().toString());
        remove.performClick();
        // A second tap on the same row while it is still on its way out removes nothing more.
        remove.performClick();

        // After the double tap, the adapter holds one row and the stored JSON keeps the second
        // festival but not the first.
        assertEquals(1, rv.getAdapter().getItemCount());
        String stored = SpUtils.getString(collect, "collect_list");
        assertTrue(stored.contains(festivals.get(1).getName()));
        // The first name is searched together with its surrounding quotes, as a JSON string value,
        // so the name turning up inside some other text does not count as still stored.
        assertTrue(!stored.contains("\"" + festivals.get(0).getName() + "\""));
    }

    @Test
    public void profileOpensAboutWhichShowsTheVersion() {
        // The about entry sits on the profile tab. The started intent is checked and then reused
        // to build AboutActivity, whose version text must equal the fixed string.
        MainActivity main = mainOnTab(R.id.nav_my);
        main.findViewById(R.id.itemAbout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("memo v1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void myNightModeSwitchStoresAndAppliesTheMode() {
        // Here MyFragment replaces the content frame directly instead of being reached through the
        // tab; its night-mode label starts in the off state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new MyFragment()).commitNow();
        View root = main.findViewById(android.R.id.content);
        assertEquals("关", ((TextView) root.findViewById(R.id.tvNightModeState)).getText().toString());

        // The recreation the switch posts is left unrun: Robolectric cannot tear down the
        // window mid-traversal.
        root.findViewById(R.id.itemNightMode).performClick();
        // The single click both stores true under nightMode and sets the AppCompat default to
        // MODE_NIGHT_YES.
        assertTrue(SpUtils.getBoolean(main, "nightMode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void feedbackSubmitsAndCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TextView submit = feedback.findViewById(R.id.button);
        assertEquals("提交", submit.getText().toString());
        // One click on submit shows the success toast and starts finishing the activity.
        submit.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void birthdayPickerLayoutBindsItsViews() {
        // Inflates the birthday picker layout through its generated binding class; non-null fields
        // show the layout holds views with the datePicker and timePicker ids.
        DialogBirthdayPickerBinding binding = DialogBirthdayPickerBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.datePicker);
        assertNotNull(binding.timePicker);
    }
}
