/*
 * Robolectric tests for the festival wiki tabs, the customs page a wiki row opens, and the season
 * screen with its custom detail pages. host swaps a fragment into MainActivity and keeps the
 * activity in main for intent checks. row lays a list out with up to 20000 px of height, then
 * returns the view at a position. assertRows compares a list's first and last rows with
 * FestivalData and FestivalUtils. The chosen tab is read from its text colour, so the checks
 * depend on the chosen tab being drawn in appColor and the others not. The season test works out
 * today's season from the month and compares the screen against per-season tables.
 */
package com.daldatro.memo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;
import com.daldatro.memo.data.FestivalBean;
import com.daldatro.memo.data.FestivalData;
import com.daldatro.memo.data.FestivalUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FestivalSeasonJobsTest {

    /**
     * Assigned by host; the intent checks read the activities this activity started.
     */
    private MainActivity main;

    /**
     * commitNow attaches the fragment synchronously and idling runs posted work, so requireView
     * returns the created view.
     */
    private View host(Fragment fragment) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out tall enough for every row and returns the row at position. */
    private static View row(View root, int recyclerId, int position) {
        RecyclerView rv = root.findViewById(recyclerId);
        // Width is exactly 720 px, and height is AT_MOST 20000, so the list may come out shorter
        // but never taller. A position outside the laid-out rows gives a null holder and a
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The chosen tab is the one drawn in the app colour. */
    private static boolean chosen(View root, int id) {
        // Compares with appColor resolved through the view's context; any other colour counts as
        // not chosen.
        return ((TextView) root.findViewById(id)).getCurrentTextColor()
                == root.getContext().getColor(R.color.appColor);
    }

    private static void assertRows(View root, List<FestivalBean> expected) {
        RecyclerView rv = root.findViewById(R.id.rvWikiList);
        // The row count must equal the size of the expected category.
        assertEquals(expected.size(), rv.getAdapter().getItemCount());
        // Only the first and last positions are checked. For a one-item list both are 0, and
        // expected must not be empty, or the last index would be -1.
        for (int i : new int[]{0, expected.size() - 1}) {
            View r = row(root, R.id.rvWikiList, i);
            assertEquals(expected.get(i).getName(), text(r, R.id.tvName));
            assertEquals(FestivalUtils.getDateString(expected.get(i)), text(r, R.id.tvDate));
        }
    }

    @Test
    public void wikiTabsListEachCategoryAndATapOpensTheCustomsPage() {
        View root = host(new FestivalWikiFragment());
        List<FestivalBean> traditional = FestivalData.getFestivalsByCategory("traditional");
        // The wiki opens on the traditional tab, whose first festival is the Spring Festival.
        assertRows(root, traditional);
        assertEquals("春节", traditional.get(0).getName());

        root.findViewById(R.id.tabWestern).performClick();
        List<FestivalBean> western = FestivalData.getFestivalsByCategory("western");
        assertRows(root, western);
        // Clicking western reloads the list with that category and draws its tab in appColor.
        assertTrue(chosen(root, R.id.tabWestern));

        root.findViewById(R.id.tabModern).performClick();
        List<FestivalBean> modern = FestivalData.getFestivalsByCategory("modern");
        assertRows(root, modern);
        // After moving to modern, western loses appColor, so of the two checked tabs only modern
        // is marked chosen.
        assertTrue(chosen(root, R.id.tabModern) && !chosen(root, R.id.tabWestern));

        // Row 1 of the modern list opens FestivalCustomActivity with modern.get(1) as the festival
        // extra.
        row(root, R.id.rvWikiList, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FestivalCustomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(modern.get(1).getName(), ((FestivalBean) intent.getSerializableExtra("festival")).getName());
    }

    @Test
    public void customsPageShowsTheFestivalTheWikiPassed() {
        View root = host(new FestivalWikiFragment());
        // The first traditional festival is the one row 0 passes on, and the page built from that
        // started intent must show each of its fields.
        FestivalBean lunar = FestivalData.getFestivalsByCategory("traditional").get(0);
        row(root, R.id.rvWikiList, 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        View page = Robolectric.buildActivity(FestivalCustomActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        // The page title is the festival name followed by a fixed suffix.
        assertEquals(lunar.getName() + " - 习俗百科", text(page, R.id.title));
        assertEquals(lunar.getIcon(), text(page, R.id.tvFestivalIcon));
        assertEquals(FestivalUtils.getDateString(lunar), text(page, R.id.tvFestivalDate));
        // This festival is lunar-dated, so its date string starts with the lunar prefix.
        assertTrue(text(page, R.id.tvFestivalDate).startsWith("农历"));
        assertEquals(lunar.getOrigin(), text(page, R.id.tvOrigin));
        assertEquals(lunar.getCustom(), text(page, R.id.tvCustom));
        assertEquals(lunar.getPoem(), text(page, R.id.tvPoem));
        assertEquals(lunar.getKnowledge(), text(page, R.id.tvKnowledge));

        // A solar-dated festival from another tab; and without the extra the page stays blank.
        FestivalBean solar = FestivalData.getFestivalsByCategory("western").get(0);
        View other = Robolectric.buildActivity(FestivalCustomActivity.class,
                new Intent().putExtra("festival", solar)).setup().get().getWindow().getDecorView();
        // A solar-dated festival shows month and day in the fixed template; month 5 and day 1
        // would give 5月1日.
        assertEquals(solar.getMonth() + "月" + solar.getDay() + "日", text(other, R.id.tvFestivalDate));
        // Built with no extra at all, the page still sets up and leaves the festival name empty.
        View blank = Robolectric.buildActivity(FestivalCustomActivity.class).setup().get()
                .getWindow().getDecorView();
        assertEquals("", text(blank, R.id.tvFestivalName));
    }

    @Test
    public void seasonShowsTodaysSeasonAndItsCustomsOpenTheirDetail() {
        View root = host(new SeasonFragment());
        // The expected season is worked out from today's month on the test machine, so the test
        // agrees with the date it runs on.
        int month = LocalDate.now().getMonthValue();
        String[] names = {"冬", "春", "夏", "秋"};
        String[] spans = {"12月 - 2月", "3月 - 5月", "6月 - 8月", "9月 - 11月"};
        String[] firstCustom = {"吃饺子", "踏青", "赛龙舟", "赏月"};
        // Maps months to table indexes. December gives 12 % 12 = 0, then 0 / 3 = 0 (winter), and
        // January and February also give 0. March gives 1, June 2, September 3, and November 11 /
        // 3 = 3.
        int season = (month % 12) / 3;
        assertEquals(names[season], text(root, R.id.tvCurrentSeason));
        assertEquals(spans[season], text(root, R.id.tvSeasonMonths));
        // Each season lists four customs, and the first row's title must match that season's first
        // custom.
        assertEquals(4, ((RecyclerView) root.findViewById(R.id.rvCustoms)).getAdapter().getItemCount());
        assertEquals(firstCustom[season], text(row(root, R.id.rvCustoms, 0), R.id.tvTitle));

        // The last row's icon, title and description are read before the tap, so the detail page
        // can be compared with what the row showed.
        View last = row(root, R.id.rvCustoms, 3);
        String icon = text(last, R.id.tvIcon), title = text(last, R.id.tvTitle), desc = text(last, R.id.tvDesc);
        last.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent carries the row's title under customTitle.
        assertEquals(title, intent.getStringExtra("customTitle"));

        View page = Robolectric.buildActivity(CustomDetailActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        assertEquals(title, text(page, R.id.title));
        assertEquals(icon, text(page, R.id.tvCustomIcon));
        assertEquals(title, text(page, R.id.tvCustomTitle));
        assertEquals(desc, text(page, R.id.tvCustomDesc));
        // The significance text only has to be non-empty, not a fixed value.
        assertTrue(text(page, R.id.tvSignificance).length() > 0);
    }
}
