/*
 * Runs one countdown of random length between 10 and 60 seconds, showing the time left as mm:ss
 * each second. It saves a DecisionRecord through DecisionManager only when the countdown reaches
 * zero. The isRunning flag stops a second timer from starting while one is active. startCountdown,
 * onFinish and stopCountdown all write to the start button text and the display. onDestroy cancels
 * any live timer.
 */
package com.daldatro.memo.ui;

import android.os.CountDownTimer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;
import com.daldatro.memo.ToastUtil;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;

import java.util.Random;

public class CountdownActivity extends BaseActivity {
    
    private TextView tvCountdown;
    private TextView btnStart;
    private TextView btnStop;
    private RelativeLayout adsView;
    
    private CountDownTimer timer;
    /**
     * Set true by startCountdown and cleared by onFinish or stopCountdown, so clicking Start again
     * mid-run does nothing.
     */
    private boolean isRunning = false;
    
    @Override
    public void initVar() {
    
    }
    
    @Override
    public void initView() {
        tvCountdown = findViewById(R.id.tvCountdown);
        btnStart = findViewById(R.id.btnStart);
        btnStop = findViewById(R.id.btnStop);
        adsView = findViewById(R.id.adsView);
    }
    
    @Override
    public void initAttr() {
        tvCountdown.setText("00:00");
    }
    
    @Override
    public void initAction() {
        btnStart.setOnClickListener(v -> startCountdown());
        btnStop.setOnClickListener(v -> stopCountdown());
    }
    
    @Override
    public int setLayout() {
        return R.layout.activity_countdown;
    }
    
    private void startCountdown() {
        if (isRunning) return;
        
        // 随机10-60秒
        Random random = new Random();
        // nextInt(51) returns 0 to 50, so seconds is 10 to 60; a draw of 37 gives 47 seconds.
        int seconds = 10 + random.nextInt(51);  // 10-60
        
        isRunning = true;
        btnStart.setText("进行中...");
        
        // The total is given in milliseconds with a tick every 1000 ms; seconds is effectively
        // final, so onFinish can read it.
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction. For example, 75400 ms left gives 75 s,
                // which becomes mins 1 and secs 15 and is shown as "01:15".
                int remaining = (int) (millisUntilFinished / 1000);
                int mins = remaining / 60;
                int secs = remaining % 60;
                tvCountdown.setText(String.format("%02d:%02d", mins, secs));
            }
            
            @Override
            public void onFinish() {
                tvCountdown.setText("00:00");
                isRunning = false;
                btnStart.setText("开始倒计时");
                ToastUtil.showMessage("倒计时结束！");
                
                // 保存记录
                DecisionRecord record = new DecisionRecord("倒计时", "完成" + seconds + "秒倒计时", "⏱️");
                DecisionManager.addRecord(CountdownActivity.this, record);
            }
        }.start();
    }
    
    private void stopCountdown() {
        // With no timer yet created, Stop does nothing. Otherwise it cancels, re-enables Start and
        // resets the display.
        if (timer != null) {
            timer.cancel();
            isRunning = false;
            btnStart.setText("开始倒计时");
            tvCountdown.setText("00:00");
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onTick and onFinish from updating views or saving a record after
        // the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
