/*
 * Shows the user agreement and privacy text that the first-run dialog also shows.
 */
package com.daldatro.memo.ui;

import com.daldatro.memo.R;

public class AgreementActivity extends BaseActivity {

    @Override
    public void initVar() {

    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
    }

    @Override
    public void initAttr() {
        setTitle("用户协议");
    }

    @Override
    public void initAction() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_agreement;
    }
}
