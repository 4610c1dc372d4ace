/*
 * Shows one culture-knowledge entry passed in by intent. The icon, title and summary come from the
 * extras knowledgeIcon, knowledgeTitle and knowledgeSummary, and the long detail text is looked up
 * in string resources by the exact title. initAttr uses the values read in initVar and the views
 * found in initView, so both must have run before it. After filling the views, it requests a
 * banner ad in adsView and calls showInsertAds.
 */
package com.daldatro.memo.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;

public class KnowledgeDetailActivity extends BaseActivity {
    private TextView tvIcon, tvTitle, tvSummary, tvDetail;
    private String knowledgeIcon, knowledgeTitle, knowledgeSummary;
    private RelativeLayout adsView;

    @Override
    public void initVar() {
        knowledgeIcon = getIntent().getStringExtra("knowledgeIcon");
        knowledgeTitle = getIntent().getStringExtra("knowledgeTitle");
        knowledgeSummary = getIntent().getStringExtra("knowledgeSummary");
    }
    @Override
    public void initView() {
        // title is not declared in this class; it is the header TextView inherited from
        // BaseActivity.
        title=findViewById(R.id.title);
        tvIcon = findViewById(R.id.tvIcon);
        tvTitle = findViewById(R.id.tvTitle);
        tvSummary = findViewById(R.id.tvSummary);
        tvDetail = findViewById(R.id.tvDetail);


        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initAttr() {
        title.setText("文化常识");
        // Any extra may be absent, and a null one leaves the layout's own text in that view.
        if (knowledgeIcon != null) tvIcon.setText(knowledgeIcon);
        if (knowledgeTitle != null) tvTitle.setText(knowledgeTitle);
        if (knowledgeSummary != null) tvSummary.setText(knowledgeSummary);

        String detail = getDetailContent(knowledgeTitle);
        tvDetail.setText(detail);

        showBannerAds(adsView);
        showInsertAds();
    }

    @Override
    public void initAction() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_knowledge_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The inherited DialogDismiss runs each time the activity returns to the foreground.
        DialogDismiss();
    }

    private String getDetailContent(String title) {
        // Matching is by exact string. A null title gives an empty detail, and each of the six
        // listed titles gets its own resource. Any other title, even one that differs only in
        // punctuation, falls back to knowledge_default.
        if (title == null) return "";

        String content = getString(R.string.knowledge_default);

        switch (title) {
            case "春节为什么贴春联？":
                content = getString(R.string.knowledge_chunlian);
                break;
            case "端午节吃粽子的由来":
                content = getString(R.string.knowledge_duanwu);
                break;
            case "中秋节赏月的传统":
                content = getString(R.string.knowledge_zhongqiu);
                break;
            case "二十四节气的智慧":
                content = getString(R.string.knowledge_jieqi);
                break;
            case "七夕节的乞巧习俗":
                content = getString(R.string.knowledge_qixi);
                break;
            case "龙的传说与中华文化":
                content = getString(R.string.knowledge_long);
                break;
        }

        return content;
    }
}
