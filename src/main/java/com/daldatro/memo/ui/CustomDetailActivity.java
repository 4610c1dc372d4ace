/*
 * Shows a detail page for one item whose icon, title and description arrive as intent extras, plus
 * three sections: origin, significance and inheritance. initVar reads the extras and initAttr
 * copies them into the header. The three section texts are fixed strings, the same for every item.
 * When no title extra is present, the header and sections keep their layout defaults. Banner and
 * interstitial ads are requested in either case.
 */
package com.daldatro.memo.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;

public class CustomDetailActivity extends BaseActivity {
    
    private TextView tvCustomIcon, tvCustomTitle, tvCustomDesc;
    private TextView tvOrigin, tvSignificance, tvInheritance;
    private RelativeLayout adsView;
    
    /**
     * Any of these is null when the launching intent did not supply the matching extra.
     */
    private String customIcon, customTitle, customDesc;
    
    @Override
    public void initVar() {
        customIcon = getIntent().getStringExtra("customIcon");
        customTitle = getIntent().getStringExtra("customTitle");
        customDesc = getIntent().getStringExtra("customDesc");
    }
    
    @Override
    public void initView() {
        title = findViewById(R.id.title);
        tvCustomIcon = findViewById(R.id.tvCustomIcon);
        tvCustomTitle = findViewById(R.id.tvCustomTitle);
        tvCustomDesc = findViewById(R.id.tvCustomDesc);
        tvOrigin = findViewById(R.id.tvOrigin);
        tvSignificance = findViewById(R.id.tvSignificance);
        tvInheritance = findViewById(R.id.tvInheritance);
        adsView = findViewById(R.id.adsView);
    }
    
    @Override
    public void initAttr() {
        // A missing title skips the whole fill, even if an icon or description was supplied.
        if (customTitle != null) {
            title.setText(customTitle);
            // A null icon or description is shown as an empty string, not as the text "null".
            tvCustomIcon.setText(customIcon != null ? customIcon : "");
            tvCustomTitle.setText(customTitle);
            tvCustomDesc.setText(customDesc != null ? customDesc : "");
            
            // 加载各部分内容
            loadDetailContent();
        }
        
        // Both ads are requested regardless of whether the title check passed.
        showBannerAds(adsView);
        showInsertAds();
    }
    
    private void loadDetailContent() {
        // 来源
        tvOrigin.setText(getOriginContent());
        // 意义
        tvSignificance.setText(getSignificanceContent());
        // 传承
        tvInheritance.setText(getInheritanceContent());
    }
    
    /**
     * Returns the same literal on every call; no item data goes into it.
     */
    private String getOriginContent() {
        return "这一习俗源远流长，承载着中华民族深厚的文化底蕴。自古以来，人们在特定的时节通过特定的仪式和活动，表达对自然的敬畏、对祖先的缅怀以及对美好生活的祈愿。经过千百年的传承与发展，这一习俗逐渐形成了独特的文化内涵和表现形式，成为中华文化宝库中不可或缺的一部分。";
    }
    
    private String getSignificanceContent() {
        return "这一习俗不仅是一种文化符号，更是中华民族精神的重要体现。它承载着人们对家庭团圆的期盼、对丰收的感恩、对未来的美好祝愿。通过代代相传的习俗实践，人们不仅传承了先人的智慧，也维系着家族和社会的情感纽带，增强了文化认同感和民族凝聚力。";
    }
    
    private String getInheritanceContent() {
        return "在现代社会，这一习俗依然焕发着勃勃生机。越来越多的人开始重视传统文化的保护与传承，通过各种创新形式让古老的习俗融入现代生活。无论是社区活动、学校教育，还是新媒体传播，都为这一习俗的传承注入了新的活力。让我们共同努力，让这份珍贵的文化遗产继续薪火相传。";
    }
    
    @Override
    public int setLayout() {
        return R.layout.activity_custom_detail;
    }

    @Override
    public void initAction() {

    }
}
