/*
 * Robolectric tests of the launch consent flow. launchAndWaitForDialog sets up LaunchActivity,
 * advances the main looper clock 500 ms and returns the latest dialog. Agreeing stores 1 under
 * Agreement, starts MainActivity and finishes the launch screen. Refusing leaves Agreement at its
 * default 0 and finishes without starting anything. Storing 1 before setup means the agreement
 * dialog does not appear. The agree test also checks that MainActivity's five bottom tabs map to
 * pager pages and titles.
 */
package com.daldatro.memo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.daldatro.memo.R;
import com.daldatro.memo.SpUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * The controller arrives unbuilt, so a caller can store values through controller.get() before
     * setup runs, as the consent-skip test does.
     */
    private Dialog launchAndWaitForDialog(ActivityController<LaunchActivity> controller) {
        controller.setup();
        // idleFor moves the paused looper clock forward 500 ms, running tasks posted with delays
        // up to that length; a longer delay would leave no dialog yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // ShadowDialog.getLatestDialog returns the most recently shown dialog, or null if none was
        // shown.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingRecordsConsentAndOpensMainWithFiveTabs() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class);
        Dialog dialog = launchAndWaitForDialog(controller);
        assertTrue(dialog instanceof AgreementDialog);

        dialog.findViewById(R.id.sure).performClick();
        // Idling runs whatever the sure button posted, so the start and the finish are recorded
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        LaunchActivity launch = controller.get();
        assertEquals(1, SpUtils.getInt(launch, "Agreement", 0));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // MainActivity is built from the very intent the launch screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView bottomNav = main.findViewById(R.id.bottomNav);
        ViewPager2 viewPager = main.findViewById(R.id.viewPager);
        TextView tvTitle = main.findViewById(R.id.tvTitle);
        Menu menu = bottomNav.getMenu();
        assertEquals(5, menu.size());
        assertEquals(5, viewPager.getAdapter().getItemCount());

        // Selecting a bottom item moves the pager and sets the title: tools is page 2 and my is
        // page 4 of the five.
        bottomNav.setSelectedItemId(R.id.nav_tools);
        assertEquals(2, viewPager.getCurrentItem());
        assertEquals("工具箱", tvTitle.getText().toString());
        bottomNav.setSelectedItemId(R.id.nav_my);
        assertEquals(4, viewPager.getCurrentItem());
        assertEquals("我的", tvTitle.getText().toString());
    }

    @Test
    public void refusingEndsTheStartWithoutConsent() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class);
        Dialog dialog = launchAndWaitForDialog(controller);

        dialog.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        LaunchActivity launch = controller.get();
        assertEquals(0, SpUtils.getInt(launch, "Agreement", 0));
        // After refusal, no activity was started.
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void recordedConsentSkipsTheDialog() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class);
        // controller.get() returns the activity before setup, used here only as a context to store
        // consent before setup reads it.
        SpUtils.putInt(controller.get(), "Agreement", 1);
        launchAndWaitForDialog(controller);
        shadowOf(Looper.getMainLooper()).idle();

        // The check passes whether no dialog was shown or a dialog of another type was.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AgreementDialog);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
