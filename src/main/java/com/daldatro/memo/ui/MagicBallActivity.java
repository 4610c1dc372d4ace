/*
 * Magic 8-ball screen. Tapping the ask button fades the answer text out and back in over one
 * second, then shows a randomly chosen reply and saves it as a decision record. The isAsking flag
 * ignores new taps until the delayed callback has finished.
 */
package com.daldatro.memo.ui;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;

import java.util.Random;

public class MagicBallActivity extends BaseActivity {

    private TextView tvAnswer, btnAsk, tvHint;
    private RelativeLayout adsView;
    private boolean isAsking = false;

    /**
     * 25 replies. The first one also appears at index 8, so it comes up with probability 2/25, and
     * each other reply with 1/25.
     */
    private static final String[] ANSWERS = {
        "毫无疑问", "是的", "绝对可以", "相信直觉",
        "一定会成功", "前景看好", "好运将至", "值得期待",
        "毫无疑问", "放手去做", "现在不行", "不建议",
        "风险太大", "再等等", "时机未到", "需要努力",
        "谨慎行事", "需要耐心", "先观察", "暂时搁置",
        "答案不明", "需要思考", "再问一次", "保持怀疑", "顺其自然"
    };

    @Override
    public void initVar() {

    }

    @Override
    public void initView() {
        tvAnswer = findViewById(R.id.tvAnswer);
        btnAsk = findViewById(R.id.btnAsk);
        tvHint = findViewById(R.id.tvHint);

        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initAttr() {
    }

    @Override
    public void initAction() {
        btnAsk.setOnClickListener(v -> askQuestion());
    }

    @Override
    public int setLayout() {
        return R.layout.activity_magic_ball;
    }

    private void askQuestion() {
        if (isAsking) return;

        isAsking = true;

        // Alpha goes 1 → 0 → 1 over 1000 ms, the same as the postDelayed delay, so the new answer
        // is set just as the view finishes fading back in.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(tvAnswer, "alpha", 1f, 0f, 1f);
        alphaAnimator.setDuration(1000);
        alphaAnimator.start();

        Random random = new Random();
        final String answer = ANSWERS[random.nextInt(ANSWERS.length)];

        // The handler is bound to the current thread's looper, here the UI thread, so the views
        // are updated there. isAsking is cleared only at the end, after the record is saved.
        new Handler().postDelayed(() -> {
            tvAnswer.setText(answer);
            tvHint.setText("答案已揭晓");

            DecisionRecord record = new DecisionRecord("8号球", answer, "🎱");
            DecisionManager.addRecord(this, record);

            isAsking = false;
        }, 1000);
    }
}
