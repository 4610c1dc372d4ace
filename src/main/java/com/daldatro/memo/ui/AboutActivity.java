/*
 * Shows the app's name, its version as the package manager reports it, and what it offers.
 */
package com.daldatro.memo.ui;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.daldatro.memo.R;

public class AboutActivity extends BaseActivity {

    private TextView tvVersion;

    @Override
    public void initVar() {

    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        tvVersion = findViewById(R.id.tvVersion);
    }

    @Override
    public void initAttr() {
        // title is already bound here, because BaseActivity runs initView before initAttr.
        setTitle("关于");
        try {
            // Flags 0 asks for no extra package details; only versionName is used.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersion.setText(getString(R.string.app_name) + " v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the app name alone, without a version, if the package lookup fails.
            tvVersion.setText(R.string.app_name);
        }
    }

    @Override
    public void initAction() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_about;
    }
}
