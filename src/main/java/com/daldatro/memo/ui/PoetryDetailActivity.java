/*
 * Shows one poem's content and author, taken from the intent extras "poetryContent" and
 * "poetryAuthor", above a fixed list of twelve poems. initVar reads the extras and fills the list,
 * and initAttr then builds the adapter from that list, so initVar must run first. Tapping a listed
 * poem opens a new instance of this same activity with that poem's extras and then requests an
 * interstitial ad.
 */
package com.daldatro.memo.ui;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;

import java.util.ArrayList;
import java.util.List;

public class PoetryDetailActivity extends BaseActivity {

    private TextView tvPoetryTitle;
    private TextView tvPoetryContent;
    private TextView tvPoetryAuthor;
    private RecyclerView rvMorePoems;
    private RelativeLayout adsView;

    private String poetryContent;
    private String poetryAuthor;
    private PoetryAdapter adapter;
    private List<PoetryBean> morePoemsList = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_poetry_detail;
    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        tvPoetryTitle = findViewById(R.id.tvPoetryTitle);
        tvPoetryContent = findViewById(R.id.tvPoetryContent);
        tvPoetryAuthor = findViewById(R.id.tvPoetryAuthor);
        rvMorePoems = findViewById(R.id.rvMorePoems);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initVar() {
        // A missing extra reads as null and is handled in initAttr.
        poetryContent = getIntent().getStringExtra("poetryContent");
        poetryAuthor = getIntent().getStringExtra("poetryAuthor");
        initMorePoems();
    }

    @Override
    public void initAttr() {
        title.setText("诗词详情");

        // Null or empty values leave the layout's own text in place.
        if (poetryContent != null && !poetryContent.isEmpty()) {
            tvPoetryContent.setText(poetryContent);
        }

        if (poetryAuthor != null && !poetryAuthor.isEmpty()) {
            // A dash is placed before the author.
            tvPoetryAuthor.setText("—— " + poetryAuthor);
        }

        setupMorePoems();
    }

    @Override
    public void initAction() {
        showBannerAds(adsView);
    }

    private void initMorePoems() {
        // Entries are appended to the list, so calling initMorePoems again would add duplicates.
        morePoemsList.add(new PoetryBean("静夜思", "床前明月光，疑是地上霜。", "李白"));
        morePoemsList.add(new PoetryBean("春晓", "春眠不觉晓，处处闻啼鸟。", "孟浩然"));
        morePoemsList.add(new PoetryBean("登鹳雀楼", "白日依山尽，黄河入海流。", "王之涣"));
        morePoemsList.add(new PoetryBean("相思", "红豆生南国，春来发几枝。", "王维"));
        morePoemsList.add(new PoetryBean("望庐山瀑布", "日照香炉生紫烟，遥看瀑布挂前川。", "李白"));
        morePoemsList.add(new PoetryBean("江雪", "千山鸟飞绝，万径人踪灭。", "柳宗元"));
        morePoemsList.add(new PoetryBean("悯农", "锄禾日当午，汗滴禾下土。", "李绅"));
        morePoemsList.add(new PoetryBean("游子吟", "慈母手中线，游子身上衣。", "孟郊"));
        morePoemsList.add(new PoetryBean("赋得古原草送别", "离离原上草，一岁一枯荣。", "白居易"));
        morePoemsList.add(new PoetryBean("清明", "清明时节雨纷纷，路上行人欲断魂。", "杜牧"));
        morePoemsList.add(new PoetryBean("九月九日忆山东兄弟", "独在异乡为异客，每逢佳节倍思亲。", "王维"));
        morePoemsList.add(new PoetryBean("送元二使安西", "渭城朝雨浥轻尘，客舍青青柳色新。", "王维"));
    }

    private void setupMorePoems() {
        adapter = new PoetryAdapter(morePoemsList, new PoetryAdapter.OnPoetryClickListener() {
            @Override
            public void onPoetryClick(PoetryBean poetry) {
                // Opens a new copy of this activity on top of the current one, so back returns to
                // the previous poem. Only the content and author are passed, not the title.
                Intent intent = new Intent(PoetryDetailActivity.this, PoetryDetailActivity.class);
                intent.putExtra("poetryContent", poetry.getContent());
                intent.putExtra("poetryAuthor", poetry.getAuthor());
                startActivity(intent);
                // The interstitial is requested right after the new activity is started.
                showInsertAds();
            }
        });

        // LinearLayoutManager with only a context lays the list out vertically.
        rvMorePoems.setLayoutManager(new LinearLayoutManager(this));
        rvMorePoems.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DialogDismiss();
    }

    /**
     * A static nested class, so PoetryAdapter can use it without an instance of this activity.
     * Fields are set only in the constructor and have no setters.
     */
    public static class PoetryBean {
        private String title;
        private String content;
        private String author;

        public PoetryBean(String title, String content, String author) {
            this.title = title;
            this.content = content;
            this.author = author;
        }

        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getAuthor() { return author; }
    }
}
