/*
 * Builds the home tab: a random quote card with refresh and save buttons, eight tool tiles, a list
 * of recent decisions and a native ad slot. onViewCreated binds every view first and then runs
 * setupQuote, setupToolClicks, setupRecentDecisions and loadAds in that order, so each setup step
 * can rely on its fields being set. The recent list is rebuilt again in onResume, so records added
 * by the tool activities, or by saving a quote, show up when the user comes back. The quote views
 * also feed the save button, which reads back whatever text they currently show.
 */
package com.daldatro.memo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeView;
import com.daldatro.memo.R;
import com.daldatro.memo.ToastUtil;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;

import java.util.List;
import java.util.Random;

public class HomeFragment extends Fragment {
    private TextView tvQuoteContent, tvQuoteAuthor;
    private TextView btnRefreshQuote, btnCollectQuote;
    private LinearLayout toolWheel, toolCoin, toolDice, tool8ball;
    private LinearLayout toolNumber, toolGroup, toolTimer, toolCard;
    private RecyclerView rvRecentDecisions;
    private ATNativeView adsView;

    /**
     * Each row is {quote text, author}, and showRandomQuote reads column 0 and column 1, so every
     * row must hold exactly these two entries; the 16 rows give indices 0 to 15.
     */
    private static final String[][] QUOTES = {
        {"生活就像一盒巧克力，你永远不知道下一颗是什么味道。", "阿甘正传"},
        {"不管前方的路有多苦，只要走的方向正确，不管多么崎岖不平，都比站在原地更接近幸福。", "千与千寻"},
        {"人生没有彩排，每一天都是现场直播。", "佚名"},
        {"做你自己，因为别人都有人做了。", "奥斯卡·王尔德"},
        {"不要因为走得太远，而忘记为什么出发。", "纪伯伦"},
        {"所有的限制都来自你的内心，突破自我设限，才能看到更大的世界。", "佚名"},
        {"世界上只有一种英雄主义，就是认清生活的真相后依然热爱生活。", "罗曼·罗兰"},
        {"把每一天当作生命的最后一天来过，总有一天你会如愿以偿。", "史蒂夫·乔布斯"},
        {"你不必很优秀，但你一定要很努力。", "佚名"},
        {"既然选择了远方，便只顾风雨兼程。", "汪国真"},
        {"人生最大的敌人是自己。", "柏拉图"},
        {"不积跬步，无以至千里。", "荀子"},
        {"路漫漫其修远兮，吾将上下而求索。", "屈原"},
        {"天行健，君子以自强不息。", "周易"},
        {"世上无难事，只要肯攀登。", "毛泽东"},
        {"人生如逆旅，我亦是行人。", "苏轼"},
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvQuoteContent = view.findViewById(R.id.tvQuoteContent);
        tvQuoteAuthor = view.findViewById(R.id.tvQuoteAuthor);
        btnRefreshQuote = view.findViewById(R.id.btnRefreshQuote);
        btnCollectQuote = view.findViewById(R.id.btnCollectQuote);

        toolWheel = view.findViewById(R.id.toolWheel);
        toolCoin = view.findViewById(R.id.toolCoin);
        toolDice = view.findViewById(R.id.toolDice);
        tool8ball = view.findViewById(R.id.tool8ball);
        toolNumber = view.findViewById(R.id.toolNumber);
        toolGroup = view.findViewById(R.id.toolGroup);
        toolTimer = view.findViewById(R.id.toolTimer);
        toolCard = view.findViewById(R.id.toolCard);

        rvRecentDecisions = view.findViewById(R.id.rvRecentDecisions);


        adsView = view.findViewById(R.id.adsView);

        setupQuote();
        setupToolClicks();
        setupRecentDecisions();
        loadAds();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt on every resume. On first display this runs right after the call in
        // onViewCreated, so the records are loaded twice.
        setupRecentDecisions();
    }

    private void setupQuote() {
        showRandomQuote();
        btnRefreshQuote.setOnClickListener(v -> showRandomQuote());
        btnCollectQuote.setOnClickListener(v -> {
            // Saves the text now on screen rather than a QUOTES row. The saved author therefore
            // keeps the "—— " prefix added by showRandomQuote, and the record body is the quote, a
            // newline, then the prefixed author.
            String content = tvQuoteContent.getText().toString();
            String author = tvQuoteAuthor.getText().toString();
            DecisionManager.addRecord(getContext(),
                    new DecisionRecord("语录", content + "\n" + author, "✨"));
            ToastUtil.showMessage("已收藏");
        });
    }

    private void showRandomQuote() {
        // nextInt(16) gives a uniform index from 0 to 15; for example, 3 shows the fourth row.
        // Each call draws independently, so two taps in a row can show the same quote.
        Random random = new Random();
        int index = random.nextInt(QUOTES.length);
        tvQuoteContent.setText(QUOTES[index][0]);
        tvQuoteAuthor.setText("—— " + QUOTES[index][1]);
    }

    private void setupToolClicks() {
        toolWheel.setOnClickListener(v -> {
            // The null check skips the click once the fragment is detached. The cast requires the
            // host to be MainActivity, whose pager is moved to page 1 without a scroll animation.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).getViewPager().setCurrentItem(1, false);
            }
        });

        // The other seven tiles each open their own activity with an explicit intent, behind the
        // same attached-host check.
        toolCoin.setOnClickListener(v -> {
            if (getActivity() != null) {
                Intent intent = new Intent(getContext(), CoinFlipActivity.class);
                startActivity(intent);
            }
        });

        toolDice.setOnClickListener(v -> {
            if (getActivity() != null) {
                Intent intent = new Intent(getContext(), DiceRollActivity.class);
                startActivity(intent);
            }
        });

        tool8ball.setOnClickListener(v -> {
            if (getActivity() != null) {
                Intent intent = new Intent(getContext(), MagicBallActivity.class);
                startActivity(intent);
            }
        });

        toolNumber.setOnClickListener(v -> {
            if (getActivity() != null) {
                Intent intent = new Intent(getContext(), RandomNumberActivity.class);
                startActivity(intent);
            }
        });

        toolGroup.setOnClickListener(v -> {
            if (getActivity() != null) {
                Intent intent = new Intent(getContext(), GroupDivideActivity.class);
                startActivity(intent);
            }
        });

        toolTimer.setOnClickListener(v -> {
            if (getActivity() != null) {
                Intent intent = new Intent(getContext(), CountdownActivity.class);
                startActivity(intent);
            }
        });

        toolCard.setOnClickListener(v -> {
            if (getActivity() != null) {
                Intent intent = new Intent(getContext(), CardDrawActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupRecentDecisions() {
        // Asks DecisionManager for the latest 5 records. Each call sets a new layout manager and
        // adapter, replacing the old ones, so the list shows storage as it is at the moment of the
        // call.
        List<DecisionRecord> recentRecords =
                DecisionManager.getRecentRecords(getContext(), 5);

        rvRecentDecisions.setLayoutManager(new LinearLayoutManager(getContext()));
        RecentDecisionAdapter adapter = new RecentDecisionAdapter(recentRecords);
        rvRecentDecisions.setAdapter(adapter);
    }


    private void loadAds() {
        // Native ads go through the host's BaseActivity helper; with any other host, adsView gets
        // no ad.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showNativeAds(adsView);
        }
    }
}
