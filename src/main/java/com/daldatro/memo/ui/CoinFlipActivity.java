/*
 * Flips a virtual coin on a button press. The outcome is drawn from Random before a one-second
 * spin, and only when the spin ends are the face, background and colour shown, the head or tail
 * counter raised, a DecisionRecord saved and the stats line refreshed. isFlipping stops flips from
 * overlapping until that end callback runs.
 */
package com.daldatro.memo.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;

import java.util.Random;

public class CoinFlipActivity extends BaseActivity {

    private TextView tvCoin, btnFlip, tvStats;
    private RelativeLayout adsView;
    /**
     * The tallies start at zero with each activity instance and live only in these fields, apart
     * from the records saved for each flip.
     */
    private int headsCount = 0;
    private int tailsCount = 0;
    private boolean isFlipping = false;

    @Override
    public int setLayout() {
        return R.layout.activity_coin_flip;
    }

    @Override
    public void initVar() {
    }

    @Override
    public void initView() {
        tvCoin = findViewById(R.id.tvCoin);
        btnFlip = findViewById(R.id.btnFlip);
        tvStats = findViewById(R.id.tvStats);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initAttr() {
        updateStats();
    }

    @Override
    public void initAction() {
        btnFlip.setOnClickListener(v -> flipCoin());
    }

    private void flipCoin() {
        // isFlipping is cleared only in onAnimationEnd, so taps during the whole second of
        // spinning are ignored.
        if (isFlipping) return;

        isFlipping = true;

        // 翻转动画
        ObjectAnimator flip = ObjectAnimator.ofFloat(tvCoin, "rotationY", 0f, 1080f);
        flip.setDuration(1000);
        flip.setInterpolator(new DecelerateInterpolator());

        // 随机结果
        boolean result = new Random().nextBoolean();

        flip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isFlipping = false;

                // true means heads (正) and false means tails (反); each branch raises its counter
                // and saves a matching record.
                if (result) {
                    tvCoin.setText("正");
                    tvCoin.setBackgroundResource(R.drawable.bg_coin_front);
                    tvCoin.setTextColor(0xFF8B6914);
                    headsCount++;
                    DecisionRecord record = new DecisionRecord("抛硬币", "正面", "🪙");
                    DecisionManager.addRecord(CoinFlipActivity.this, record);
                } else {
                    tvCoin.setText("反");
                    tvCoin.setBackgroundResource(R.drawable.bg_coin_back);
                    tvCoin.setTextColor(0xFF555555);
                    tailsCount++;
                    DecisionRecord record = new DecisionRecord("抛硬币", "反面", "🪙");
                    DecisionManager.addRecord(CoinFlipActivity.this, record);
                }

                updateStats();
            }
        });

        flip.start();
    }

    private void updateStats() {
        tvStats.setText("正面: " + headsCount + "次 | 反面: " + tailsCount + "次");
    }
}
