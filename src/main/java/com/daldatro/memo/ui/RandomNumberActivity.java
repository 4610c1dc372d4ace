/*
 * Random integer tool. After checking the min and max fields, it draws a value in the inclusive
 * range and pulses the number view for 500 ms. It then shows the value, pushes it onto a
 * five-entry history and saves it as a DecisionRecord. The isGenerating flag ties these steps
 * together, so only one draw is pending at a time.
 */
package com.daldatro.memo.ui;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;
import com.daldatro.memo.ToastUtil;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 随机数生成
 * 功能：生成随机数，支持范围设置
 */
public class RandomNumberActivity extends BaseActivity {

    private TextView tvNumber;
    private TextView btnGenerate;
    private TextView tvHistory;
    private EditText etMin, etMax;
    private RelativeLayout adsView;

    /**
     * Most recent entry first, at most five entries, kept only in memory for this activity
     * instance.
     */
    private List<String> history = new ArrayList<>();
    private boolean isGenerating = false;

    @Override
    public int setLayout() {
        return R.layout.activity_random_number;
    }

    @Override
    public void initAttr() {

    }

    @Override
    public void initVar() {

    }

    @Override
    public void initView() {
        tvNumber = findViewById(R.id.tvNumber);
        btnGenerate = findViewById(R.id.btnGenerate);
        tvHistory = findViewById(R.id.tvHistory);
        etMin = findViewById(R.id.etMin);
        etMax = findViewById(R.id.etMax);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initAction() {
        btnGenerate.setOnClickListener(v -> generateNumber());
    }

    private void generateNumber() {
        // Ignores clicks while an earlier draw is still waiting for its delayed display; the flag
        // is cleared at the end of the posted callback.
        if (isGenerating) return;

        String minStr = etMin.getText().toString().trim();
        String maxStr = etMax.getText().toString().trim();

        if (minStr.isEmpty() || maxStr.isEmpty()) {
            ToastUtil.showMessage("请输入范围");
            return;
        }

        int min, max;
        try {
            min = Integer.parseInt(minStr);
            max = Integer.parseInt(maxStr);
        } catch (NumberFormatException e) {
            ToastUtil.showMessage("请输入有效数字");
            return;
        }

        // Equal bounds are rejected too, so every accepted range holds at least two values.
        if (min >= max) {
            ToastUtil.showMessage("最小值必须小于最大值");
            return;
        }

        isGenerating = true;

        // 动画效果
        ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(tvNumber, "scaleX", 1f, 1.2f, 1f);
        scaleAnim.setDuration(500);
        scaleAnim.start();

        final int finalMin = min;
        final int finalMax = max;
        // The value is drawn now but shown later, as an offset from 0 up to the span minus one:
        // min 3 and max 7 give a span of 5, an offset in 0..4, and adding 3 gives 3..7 inclusive.
        // The span is taken as a long, since it can exceed the int range.
        int result = (int) (min + (long) (new Random().nextDouble() * ((long) max - min + 1)));

        // The 500 ms delay matches the scale animation, so the new number appears as the pulse
        // ends. Handler() posts to the looper of the calling thread, here the UI thread.
        new Handler().postDelayed(() -> {
            tvNumber.setText(String.valueOf(result));

            String record = finalMin + "-" + finalMax + ": " + result;
            history.add(0, record);
            if (history.size() > 5) {
                history.remove(history.size() - 1);
            }
            updateHistory();

            DecisionRecord decisionRecord = new DecisionRecord(
                    "随机数",
                    record,
                    "🔢"
            );
            DecisionManager.addRecord(this, decisionRecord);

            isGenerating = false;
        }, 500);
    }

    private void updateHistory() {
        StringBuilder sb = new StringBuilder("历史记录: ");
        for (int i = 0; i < history.size(); i++) {
            if (i > 0) sb.append(" | ");
            sb.append(history.get(i));
        }
        tvHistory.setText(sb.toString());
    }
}
