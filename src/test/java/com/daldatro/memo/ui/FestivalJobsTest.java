/*
 * Robolectric tests for the festival home, festival detail, solar-term and discover screens. Each
 * checks what a screen shows and which activity a tap starts, with which extra. host builds
 * MainActivity, swaps the fragment under test into the content frame and keeps the activity in
 * main so tests can read the intents it started. clickRow lays a list out before tapping, because
 * an unlaid list has no rows to tap. Expected values come from FestivalUtils and FestivalData, so
 * the home and solar-term checks compare against whatever those helpers return, not against fixed
 * names.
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
import com.daldatro.memo.data.SolarTermBean;
import com.daldatro.memo.data.SolarTermData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FestivalJobsTest {

    /**
     * Set by host and read through shadowOf(main).getNextStartedActivity(), so host must run
     * before those reads.
     */
    private MainActivity main;

    /**
     * commitNow attaches the fragment synchronously, and idling runs work it posted. requireView
     * throws if the fragment still has no view.
     */
    private View host(Fragment fragment) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView();
    }

    /** Lays the screen out; the card a user taps has a size and shows each text inside it. */
    static void assertCardShows(View card, int... textIds) {
        // Idling first lets a pending layout pass run, so the sizes checked below are measured
        // values rather than the zeros of an unlaid view.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
        for (int id : textIds) {
            TextView text = card.findViewById(id);
            // Each listed id must be a TextView under card with non-empty text and a height above
            // zero; an id missing from card throws NullPointerException.
            assertTrue(text.getText().length() > 0 && text.getHeight() > 0);
        }
    }

    /**
     * Linear search by exact name over all festivals. An unknown name fails the test, with the
     * name as the message, instead of returning null.
     */
    private static FestivalBean festival(String name) {
        for (FestivalBean f : FestivalData.getAllFestivals()) {
            if (f.getName().equals(name)) return f;
        }
        throw new AssertionError(name);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Lays the list out at 720 px wide and at most 4000 px tall before looking up the holder. A
     * row placed beyond that height has no holder, and performClick would then throw
     * NullPointerException.
     */
    private static void clickRow(View root, int recyclerId, int position) {
        RecyclerView rv = root.findViewById(recyclerId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void festivalHomeShowsTheNextFestivalAndOpensItsDetail() {
        View root = host(new FestivalHomeFragment());
        // The header shows the first upcoming festival as its icon, a space, then its name.
        FestivalBean next = FestivalUtils.getUpcomingFestivals(1).get(0);
        assertEquals(next.getIcon() + " " + next.getName(), text(root, R.id.tvNextFestival));
        // The countdown must be either the today text or a number of days in the fixed template,
        // as the regex allows.
        assertTrue(text(root, R.id.tvCountdown).matches("就是今天|还有\\d+天"));

        // The first list row opens FestivalDetailActivity with the same festival as the header,
        // passed as a Serializable under festival.
        clickRow(root, R.id.rvFestivalList, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FestivalDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(next.getName(), ((FestivalBean) intent.getSerializableExtra("festival")).getName());
    }

    @Test
    public void festivalDetailCollectsAndUncollects() {
        // The detail page is built directly from an intent holding a lunar-dated festival found by
        // name, so its date shows in lunar form.
        Intent intent = new Intent().putExtra("festival", festival("中秋节"));
        FestivalDetailActivity detail = Robolectric.buildActivity(FestivalDetailActivity.class,
                intent).setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals("农历八月十五", text(root, R.id.tvFestivalDate));
        assertEquals("收藏", text(root, R.id.tvCollectText));

        // The collect card must be laid out with visible icon and label before it is clicked, so
        // the click is on a control a user could reach.
        assertCardShows(root.findViewById(R.id.llCollect), R.id.tvCollectIcon, R.id.tvCollectText);
        root.findViewById(R.id.llCollect).performClick();
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        // Collecting switches the icon to the filled star and shows the collected toast.
        assertEquals("★", text(root, R.id.tvCollectIcon));

        // A second detail page of another festival keeps the first one in the stored list.
        FestivalDetailActivity other = Robolectric.buildActivity(FestivalDetailActivity.class,
                new Intent().putExtra("festival", festival("国庆节"))).setup().get();
        assertEquals("10月1日", text(other.getWindow().getDecorView(), R.id.tvFestivalDate));
        // The second page collects its own festival into the same stored list.
        other.findViewById(R.id.llCollect).performClick();

        // Tapping the first page again uncollects it and empties its star, while the second page
        // still shows the collected label.
        root.findViewById(R.id.llCollect).performClick();
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("☆", text(root, R.id.tvCollectIcon));
        assertEquals("已收藏", text(other.getWindow().getDecorView(), R.id.tvCollectText));
    }

    @Test
    public void solarTermsShowTheCurrentTermAndItsDetail() {
        View root = host(new SolarTermFragment());
        // The header shows the name FestivalUtils reports as the current solar term.
        assertEquals(FestivalUtils.getCurrentSolarTerm().getName(), text(root, R.id.tvCurrentTerm));

        // Row 2 carries the third entry of SolarTermData.getSolarTerms() as the solarTerm extra,
        // so the list order must match that data list.
        clickRow(root, R.id.rvSolarTerms, 2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        SolarTermBean term = (SolarTermBean) intent.getSerializableExtra("solarTerm");
        assertEquals(SolarTermData.getSolarTerms().get(2).getName(), term.getName());

        SolarTermDetailActivity detail = Robolectric.buildActivity(SolarTermDetailActivity.class,
                intent).setup().get();
        View page = detail.getWindow().getDecorView();
        assertEquals(term.getName(), text(page, R.id.tvTermName));
        // The index line wraps the term's index in a fixed prefix and suffix; for index 3 it reads
        // 第3个节气.
        assertEquals("第" + term.getIndex() + "个节气", text(page, R.id.tvTermIndex));
    }

    @Test
    public void discoverOpensTheFeaturedFestivalAndAKnowledgeArticle() {
        View root = host(new DiscoverFragment());
        View featured = root.findViewById(R.id.cardFeatured);
        // The featured card must be laid out, with text in its icon, name and description, before
        // it is tapped.
        assertCardShows(featured, R.id.tvFeaturedIcon, R.id.tvFeaturedName, R.id.tvFeaturedDesc);
        featured.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(FestivalDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The festival passed to the detail page has the name the card shows.
        assertEquals(text(root, R.id.tvFeaturedName),
                ((FestivalBean) detail.getSerializableExtra("festival")).getName());

        // The first knowledge row must start KnowledgeDetailActivity.
        clickRow(root, R.id.rvKnowledge, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(KnowledgeDetailActivity.class.getName(), intent.getComponent().getClassName());

        // The article page is then built from a fresh intent carrying only a title extra, not from
        // the started one, and its body must equal the knowledge_duanwu string.
        KnowledgeDetailActivity article = Robolectric.buildActivity(KnowledgeDetailActivity.class,
                new Intent().putExtra("knowledgeTitle", "端午节吃粽子的由来")).setup().get();
        assertEquals(article.getString(R.string.knowledge_duanwu),
                text(article.getWindow().getDecorView(), R.id.tvDetail));
    }
}
