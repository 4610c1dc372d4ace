/*
 * Shows a read-only encyclopedia page for one festival, passed in as the serializable "festival"
 * extra, with its icon, name, date, origin, custom, poem and knowledge text plus a native ad.
 * initVar reads the extra, initView looks up the views and initAttr fills them, so initAttr
 * depends on both having run first.
 */
package com.daldatro.memo.ui;

import android.widget.TextView;

import com.anythink.nativead.api.ATNativeView;
import com.daldatro.memo.R;
import com.daldatro.memo.data.FestivalBean;
import com.daldatro.memo.data.FestivalUtils;

public class FestivalCustomActivity extends BaseActivity {

    private FestivalBean festival;

    private TextView tvFestivalIcon;
    private TextView tvFestivalName;
    private TextView tvFestivalDate;
    private TextView tvOrigin;
    private TextView tvCustom;
    private TextView tvPoem;
    private TextView tvKnowledge;
    private ATNativeView adsNative;

    @Override
    public void initVar() {
        festival = (FestivalBean) getIntent().getSerializableExtra("festival");
    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        tvFestivalIcon = findViewById(R.id.tvFestivalIcon);
        tvFestivalName = findViewById(R.id.tvFestivalName);
        tvFestivalDate = findViewById(R.id.tvFestivalDate);
        tvOrigin = findViewById(R.id.tvOrigin);
        tvCustom = findViewById(R.id.tvCustom);
        tvPoem = findViewById(R.id.tvPoem);
        tvKnowledge = findViewById(R.id.tvKnowledge);
        adsNative = findViewById(R.id.adsNative);
    }

    @Override
    public void initAttr() {
        // A missing extra leaves festival null; the text views then keep their layout content, but
        // the ad below is still requested.
        if (festival != null) {
            title.setText(festival.getName() + " - 习俗百科");
            tvFestivalIcon.setText(festival.getIcon());
            tvFestivalName.setText(festival.getName());
            tvFestivalDate.setText(FestivalUtils.getDateString(festival));
            tvOrigin.setText(festival.getOrigin());
            tvCustom.setText(festival.getCustom());
            tvPoem.setText(festival.getPoem());
            tvKnowledge.setText(festival.getKnowledge());
        }

        showNativeAds(adsNative);
    }

    @Override
    public void initAction() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_festival_custom;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // DialogDismiss from BaseActivity is called on every return to the foreground, after
        // super.onResume().
        DialogDismiss();
    }
}
