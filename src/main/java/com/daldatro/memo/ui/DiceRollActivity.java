/*
 * Rolls one to three dice and shows the faces, a sum expression and a saved record. setupDiceViews
 * rebuilds the die views in the container and the diceViews list to match the chosen count.
 * rollDice draws all values first and spins each die for 800 ms. After an 800 ms delay it writes
 * the faces, shows the sum and saves a DecisionRecord through DecisionManager. isRolling blocks
 * overlapping rolls, but the count buttons are not blocked, so diceViews can change while a roll
 * is pending.
 */
package com.daldatro.memo.ui;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DiceRollActivity extends BaseActivity {
    
    /**
     * Indexed by value minus 1, so a roll of 1 maps to index 0 and a roll of 6 to index 5.
     */
    private static final String[] DICE_FACES = {"⚀", "⚁", "⚂", "⚃", "⚄", "⚅"};
    
    private LinearLayout layoutDiceContainer;
    private TextView tvTotal;
    private TextView btnRoll;
    private TextView btn1Dice, btn2Dice, btn3Dice;
    private RelativeLayout adsView;
    
    /**
     * The count buttons keep diceCount and the number of views in step; initView builds one die to
     * match the default of 1.
     */
    private int diceCount = 1;
    private List<TextView> diceViews = new ArrayList<>();
    private boolean isRolling = false;
    
    @Override
    public void initVar() {
    
    }
    
    @Override
    public void initView() {
        layoutDiceContainer = findViewById(R.id.layoutDiceContainer);
        tvTotal = findViewById(R.id.tvTotal);
        btnRoll = findViewById(R.id.btnRoll);
        btn1Dice = findViewById(R.id.btn1Dice);
        btn2Dice = findViewById(R.id.btn2Dice);
        btn3Dice = findViewById(R.id.btn3Dice);
        adsView = findViewById(R.id.adsView);
        
        // 初始化1个骰子
        setupDiceViews(1);
    }
    
    @Override
    public void initAttr() {
    
    }
    
    @Override
    public void initAction() {
        btnRoll.setOnClickListener(v -> rollDice());
        // These handlers ignore isRolling, so switching the count mid-roll rebuilds the views
        // before the delayed result runs.
        btn1Dice.setOnClickListener(v -> { diceCount = 1; setupDiceViews(1); });
        btn2Dice.setOnClickListener(v -> { diceCount = 2; setupDiceViews(2); });
        btn3Dice.setOnClickListener(v -> { diceCount = 3; setupDiceViews(3); });
    }
    
    @Override
    public int setLayout() {
        return R.layout.activity_dice_roll;
    }
    
    private void setupDiceViews(int count) {
        // Clearing both the container and the list keeps diceViews an exact mirror of the
        // container's children.
        layoutDiceContainer.removeAllViews();
        diceViews.clear();
        
        for (int i = 0; i < count; i++) {
            TextView diceView = new TextView(this);
            // Each die is 80 dp square, converted to pixels by screen density; at density 2.0 that
            // is 160 px. The 12 dp left margin is added only from the second die on, so it falls
            // between dice.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) (80 * getResources().getDisplayMetrics().density),
                (int) (80 * getResources().getDisplayMetrics().density)
            );
            if (i > 0) {
                params.leftMargin = (int) (12 * getResources().getDisplayMetrics().density);
            }
            diceView.setLayoutParams(params);
            diceView.setBackgroundResource(R.drawable.bg_dice);
            diceView.setGravity(android.view.Gravity.CENTER);
            diceView.setTextSize(36);
            diceView.setTextColor(getResources().getColor(R.color.appColor));
            diceView.setText("?");
            
            layoutDiceContainer.addView(diceView);
            diceViews.add(diceView);
        }
        
        // Clears the last result so an old total is not left beside fresh "?" dice.
        tvTotal.setText("");
    }
    
    private void rollDice() {
        if (isRolling) return;
        isRolling = true;
        
        Random random = new Random();
        // Sized from diceCount at click time, so the result covers the dice rolled, not a count
        // chosen later.
        int[] values = new int[diceCount];
        
        // 生成随机值
        for (int i = 0; i < diceCount; i++) {
            // nextInt(6) returns 0 to 5; adding 1 gives a die value of 1 to 6.
            values[i] = random.nextInt(6) + 1;
        }
        
        // 简单动画效果
        for (TextView dice : diceViews) {
            // Each die turns two full circles from 0 to 720 degrees. Every roll starts again from
            // 0 rather than from where the last spin ended.
            ObjectAnimator rotate = ObjectAnimator.ofFloat(dice, "rotation", 0f, 720f);
            rotate.setDuration(800);
            rotate.setInterpolator(new DecelerateInterpolator());
            rotate.start();
        }
        
        // 延迟显示结果
        new Handler().postDelayed(() -> {
            int total = 0;
            StringBuilder result = new StringBuilder();
            
            // 骰子数量可能在动画期间被切换，按本次掷出的数量处理
            for (int i = 0; i < values.length; i++) {
                // If the count was lowered mid-roll there are fewer views than values. Extra
                // values are then left undrawn but still added to the total and the text.
                if (i < diceViews.size()) {
                    diceViews.get(i).setText(DICE_FACES[values[i] - 1]);
                }
                total += values[i];
                
                // For values 3, 5 and 2 this builds "3+5+2" and then "=10". A single die of 4
                // gives just "4", because the sum is appended only for more than one value.
                if (i > 0) result.append("+");
                result.append(values[i]);
            }
            
            if (values.length > 1) {
                result.append("=").append(total);
            }
            
            tvTotal.setText(result.toString());
            
            // 保存记录
            DecisionRecord record = new DecisionRecord("掷骰子", result.toString(), "🎲");
            // In this lambda, this refers to the activity, which serves as the context for saving.
            DecisionManager.addRecord(this, record);
            
            // Cleared only after the delayed result runs, so Roll clicks during the 800 ms are
            // ignored.
            isRolling = false;
        }, 800);
    }
}
