/*
 * Robolectric tests for the entries on MyFragment, the LoadingDialog that CollectActivity shows,
 * and how CollectActivity handles bad stored data, a row tap and removal of its last row. The
 * collect tests store JSON under collect_list before building the activity, because setup reads
 * the list. Started activities are read back from the shadow of the activity that started them,
 * one per click.
 */
package com.daldatro.memo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;
import com.daldatro.memo.SpUtils;
import com.daldatro.memo.data.FestivalBean;
import com.daldatro.memo.data.FestivalData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** MyFragment's entries, the loading dialog and the collect list's edge cases. */
@RunWith(RobolectricTestRunner.class)
public class MyPagesTest {

    /**
     * Reads and consumes the next started intent; it throws NullPointerException if the click
     * before it started nothing.
     */
    private static String nextStarted(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void myFragmentOpensRemindCollectAndAgreement() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MyFragment replaces the content frame directly, so its entries are clicked without going
        // through the bottom navigation.
        main.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new MyFragment()).commitNow();
        View root = main.findViewById(android.R.id.content);

        root.findViewById(R.id.itemRemind).performClick();
        assertEquals(RemindSettingActivity.class.getName(), nextStarted(main));
        root.findViewById(R.id.itemCollect).performClick();
        assertEquals(CollectActivity.class.getName(), nextStarted(main));
        root.findViewById(R.id.itemAgreement).performClick();
        assertEquals(AgreementActivity.class.getName(), nextStarted(main));

        // Built without an intent, the agreement page's title must be the user-agreement text.
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void loadingDialogShowsAndIsDismissedOnResume() {
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class).setup();
        // showLoading is called on a fully set-up activity, and the dialog it shows must have a
        // drawable in its img view.
        controller.get().showLoading();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertTrue(dialog.isShowing());
        assertNotNull(((ImageView) dialog.findViewById(R.id.img)).getDrawable());

        // A pause followed by a resume leaves the dialog no longer showing.
        controller.pause().resume();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void collectListWithBadJsonShowsEmpty() {
        // Malformed JSON under collect_list still lets setup finish, with the empty text shown and
        // the list hidden.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "collect_list", "{not json");
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        assertEquals(View.VISIBLE, collect.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, collect.findViewById(R.id.rvCollect).getVisibility());
    }

    @Test
    public void removingTheLastFestivalShowsEmptyAndTappingOpensDetail() {
        // A one-element list, serialised with Gson, becomes the whole stored collection.
        FestivalBean festival = FestivalData.getTraditionalFestivals().get(0);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "collect_list",
                new Gson().toJson(Collections.singletonList(festival)));
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView rv = collect.findViewById(R.id.rvCollect);
        // Without this measure and layout pass, position 0 would have no view holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(festival.getName(), ((TextView) row.findViewById(R.id.tvName)).getText().toString());

        // Tapping the row body opens the detail page with the same festival; the remove control on
        // that same row view is tapped afterwards.
        row.performClick();
        Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(FestivalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(festival.getName(), ((FestivalBean) detail.getSerializableExtra("festival")).getName());

        row.findViewById(R.id.tvRemove).performClick();
        // Removing the last item shows the uncollected toast and the empty view, and it stores an
        // empty JSON array rather than clearing the key.
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, collect.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals("暂无收藏", ((TextView) collect.findViewById(R.id.tvEmpty)).getText().toString());
        assertEquals("[]", SpUtils.getString(collect, "collect_list"));
    }
}
