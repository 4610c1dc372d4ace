/*
 * Generates random passwords from a single pool of upper-case letters, lower-case letters, digits
 * and symbols using SecureRandom. The length is the seek bar progress plus 8. A new password is
 * made on start, when the user drags the bar and when the generate button is pressed. The copy
 * button puts the shown text on the clipboard.
 */
package com.daldatro.memo.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daldatro.memo.R;
import com.daldatro.memo.ToastUtil;

import java.security.SecureRandom;

public class PasswordGeneratorActivity extends BaseActivity {

    private TextView tvPassword, btnGenerate, btnCopy, tvLength;
    private SeekBar sbLength;
    private RelativeLayout adsView;

    private static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    private static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final String SYMBOLS = "!@#$%^&*()-_=+";

    @Override
    public int setLayout() {
        return R.layout.activity_password_generator;
    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        tvPassword = findViewById(R.id.tvPassword);
        btnGenerate = findViewById(R.id.btnGenerate);
        btnCopy = findViewById(R.id.btnCopy);
        tvLength = findViewById(R.id.tvLength);
        sbLength = findViewById(R.id.sbLength);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initVar() {
    }

    @Override
    public void initAttr() {
        setTitle("密码生成器");
        // The +8 offset means progress 0 gives 8 characters. The same offset appears in the
        // listener and in generatePassword, and all three must match.
        tvLength.setText("长度：" + (sbLength.getProgress() + 8));
        generatePassword();
    }

    @Override
    public void initAction() {

        sbLength.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvLength.setText("长度：" + (progress + 8));
                // Only user drags regenerate. A progress change made by code just updates the
                // label.
                if (fromUser) generatePassword();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        btnGenerate.setOnClickListener(v -> generatePassword());

        btnCopy.setOnClickListener(v -> {
            String pwd = tvPassword.getText().toString();
            // Nothing is copied while the text is empty.
            if (pwd.isEmpty()) return;

            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("password", pwd);
            cm.setPrimaryClip(cd);

            ToastUtil.showMessage("已复制到剪贴板");
        });

        // 广告
        showBannerAds(adsView);
    }

    private void generatePassword() {
        // Example: progress 4 gives a length of 12.
        int length = sbLength.getProgress() + 8;

        // The pool has 26 + 26 + 10 + 14 = 76 characters.
        String data = UPPER + LOWER + DIGITS + SYMBOLS;
        SecureRandom random = new SecureRandom();

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < length; i++) {
            // nextInt(76) picks uniformly from 0 to 75, and each character is drawn on its own.
            // Because of this, a given class such as digits may not appear at all.
            sb.append(data.charAt(random.nextInt(data.length())));
        }

        tvPassword.setText(sb.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        DialogDismiss();
    }
}
