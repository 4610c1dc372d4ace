/*
 * Robolectric tests for the home screen inside MainActivity: the recent-decisions list, the tool
 * tiles and the quote card. The first test adds records and collects the shown quote, then pauses
 * and resumes the activity. It checks that the list then shows the five newest records with the
 * quote first. The tile test checks the activity each tile starts, and that the wheel tile
 * switches the pager instead. The last test refreshes the quote repeatedly and checks each result
 * has content and an author line.
 */
package com.daldatro.memo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.daldatro.memo.R;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void recentListShowsTheNewestFiveAfterReturning() {
        // The controller is kept so the activity can later be paused and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Six coin-flip records, 正面1 to 正面6, are added in order, so 正面6 is the newest of them.
        for (int i = 1; i <= 6; i++) {
            DecisionManager.addRecord(main, new DecisionRecord("抛硬币", "正面" + i, "🪙"));
        }
        String quote = text(main.getWindow().getDecorView(), R.id.tvQuoteContent);
        String author = text(main.getWindow().getDecorView(), R.id.tvQuoteAuthor);
        // Collecting the shown quote adds a seventh, newest record; its content is the quote and
        // author texts joined by a newline.
        main.findViewById(R.id.btnCollectQuote).performClick();

        // Pausing, resuming and draining the looper give the home screen its resume step, after
        // which the list reflects all seven records.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = main.findViewById(R.id.rvRecentDecisions);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());

        // Of seven records the list keeps five, newest first: the quote at 0, then 正面6 at 1 down
        // to 正面3 at 4. 正面1 and 正面2 drop out.
        assertEquals(5, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("✨", text(first, R.id.tvToolIcon));
        assertEquals(quote + "\n" + author, text(first, R.id.tvDecisionContent));
        assertEquals("正面6", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tvDecisionContent));
        assertEquals("正面3", text(rv.findViewHolderForAdapterPosition(4).itemView, R.id.tvDecisionContent));
    }

    @Test
    public void toolTilesOpenTheirTools() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tiles = {R.id.toolCoin, R.id.tool8ball, R.id.toolNumber, R.id.toolGroup,
                R.id.toolTimer, R.id.toolCard};
        Class<?>[] tools = {CoinFlipActivity.class, MagicBallActivity.class,
                RandomNumberActivity.class, GroupDivideActivity.class, CountdownActivity.class,
                CardDrawActivity.class};
        // Tiles and expected activities are paired by index. Reading getNextStartedActivity
        // consumes that start, so each iteration sees only the start from its own click.
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(tools[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // The wheel tile moves the pager to page 1 once the looper runs, and nothing is left on
        // the started-activity queue.
        main.findViewById(R.id.toolWheel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void refreshAlwaysShowsAQuoteWithItsAuthor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // Twenty refreshes sample the quote source repeatedly. Each must leave non-empty content
        // and an author line made of the dash prefix, a space and a non-space character.
        for (int i = 0; i < 20; i++) {
            main.findViewById(R.id.btnRefreshQuote).performClick();
            assertFalse(text(root, R.id.tvQuoteContent).isEmpty());
            assertTrue(text(root, R.id.tvQuoteAuthor).matches("—— \\S.*"));
        }
    }
}
