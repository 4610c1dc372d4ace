/*
 * Simulates drawing from a shuffled 52-card deck, one card per button press, with a two-stage flip
 * animation. initVar builds and shuffles the deck. drawCard takes the top card at once but shows
 * it only after the first 600 ms half-flip, then saves it as a DecisionRecord and refreshes the
 * remaining-count text. isDrawing blocks new draws until that delayed step has run.
 */
package com.daldatro.memo.ui;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardDrawActivity extends BaseActivity {

    private TextView tvCard, btnDraw, tvHistory;
    private RelativeLayout adsView;
    private List<String> deck = new ArrayList<>();
    /**
     * Set when a draw starts and cleared only in the delayed callback, so presses during those 600
     * ms are ignored.
     */
    private boolean isDrawing = false;

    private static final String[] SUITS = {"♠", "♥", "♦", "♣"};
    private static final String[] RANKS = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};

    @Override
    public int setLayout() {
        return R.layout.activity_card_draw;
    }

    @Override
    public void initVar() {
        initDeck();
    }

    @Override
    public void initView() {
        tvCard = findViewById(R.id.tvCard);
        btnDraw = findViewById(R.id.btnDraw);
        tvHistory = findViewById(R.id.tvHistory);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initAttr() {
        updateHistory();
    }

    @Override
    public void initAction() {
        btnDraw.setOnClickListener(v -> drawCard());
    }

    /**
     * 4 suits × 13 ranks gives 52 strings, each a suit symbol followed by a rank; the list is
     * cleared first so a reshuffle starts from a full deck.
     */
    private void initDeck() {
        deck.clear();
        for (String suit : SUITS) {
            for (String rank : RANKS) {
                deck.add(suit + rank);
            }
        }
        Collections.shuffle(deck);
    }

    private void drawCard() {
        if (isDrawing) {
            return;
        }
        // An empty deck is replaced by a full new one, so after the 52nd draw shows 0/52 the next
        // draw shows 51/52.
        if (deck.isEmpty()) {
            initDeck(); // 重新洗牌
        }

        isDrawing = true;

        // 翻转动画
        ObjectAnimator flip1 = ObjectAnimator.ofFloat(tvCard, "rotationY", 0f, 180f);
        flip1.setDuration(600);
        flip1.start();

        // 取一张牌
        String card = deck.remove(0);

        // The delay equals flip1's duration, so the face text changes only once the first flip has
        // finished.
        new Handler().postDelayed(() -> {
            tvCard.setText(card);
            tvCard.setTextColor(getCardColor(card));

            // 翻转回来
            ObjectAnimator flip2 = ObjectAnimator.ofFloat(tvCard, "rotationY", 180f, 360f);
            flip2.setDuration(600);
            flip2.start();

            // 保存记录
            DecisionRecord record = new DecisionRecord("抽牌", card, "🃏");
            DecisionManager.addRecord(this, record);

            updateHistory();
            isDrawing = false;
        }, 600);
    }

    private int getCardColor(String card) {
        // Hearts and diamonds give opaque red, and every other suit gives opaque black, as ARGB
        // values.
        return (card.startsWith("♥") || card.startsWith("♦")) ? 0xFFFF0000 : 0xFF000000;
    }

    private void updateHistory() {
        int remaining = deck.size();
        tvHistory.setText("剩余牌数: " + remaining + "/52");
    }
}
