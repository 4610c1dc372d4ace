/*
 * Keeps an in-memory integer that the add, subtract and reset buttons change; each change redraws
 * the number through updateCount. The value is not saved anywhere, so it starts at 0 with every
 * new activity. A banner ad is requested once the click handlers are attached.
 */
package com.daldatro.memo.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;

public class CounterActivity extends BaseActivity {
    
    private TextView tvCount;
    private TextView btnAdd, btnSub, btnReset;
    private RelativeLayout adsView;
    
    /**
     * There is no lower or upper bound, so repeated subtract clicks show negative numbers.
     */
    private int count = 0;

    @Override
    public void initVar() {

    }

    @Override
    public void initView() {
        // title is a field inherited from BaseActivity and must be bound here, before initAttr
        // sets its text.
        title = findViewById(R.id.title);
        tvCount = findViewById(R.id.tvCount);
        btnAdd = findViewById(R.id.btnAdd);
        btnSub = findViewById(R.id.btnSub);
        btnReset = findViewById(R.id.btnReset);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initAttr() {
        setTitle("计数器");
        // Draws the starting value 0 before any click.
        updateCount();
    }

    @Override
    public void initAction() {
        btnAdd.setOnClickListener(v -> {
            count++;
            updateCount();
        });
        
        btnSub.setOnClickListener(v -> {
            count--;
            updateCount();
        });
        
        btnReset.setOnClickListener(v -> {
            count = 0;
            updateCount();
        });
        
        showBannerAds(adsView);
    }
    
    private void updateCount() {
        tvCount.setText(String.valueOf(count));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_counter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the inherited DialogDismiss on every return to the foreground.
        DialogDismiss();
    }
}
