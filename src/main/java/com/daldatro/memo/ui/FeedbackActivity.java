/*
 * Shows a feedback screen whose submit button only displays a success toast and closes the
 * activity; nothing else is read or sent.
 */
package com.daldatro.memo.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.daldatro.memo.R;
import com.daldatro.memo.ToastUtil;

public class FeedbackActivity extends BaseActivity {

    private Button button;

    @Override
    public void initView() {
        button = findViewById(R.id.button);
        // title is a field inherited from BaseActivity, not declared here.
        title = findViewById(R.id.title);
    }

    @Override
    public void initAttr() {
        setTitle("意见反馈");

        // The insert ad is requested once, while the screen's attributes are being set.
        showInsertAds();
    }

    @Override
    public void initAction() {

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ToastUtil.showMessage("提交成功");
                // Closing right after the toast returns the user to the previous screen.
                finish();
            }
        });

    }

    @Override
    public int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initVar() {

    }
}
