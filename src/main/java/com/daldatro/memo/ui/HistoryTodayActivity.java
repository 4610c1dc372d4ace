/*
 * Screen that shows a header with today's month and day above a list of historical events, with a
 * banner and an interstitial ad. initAttr fills eventList from a fixed set built in code and then
 * creates the adapter over that list. initAction requests the ads through BaseActivity helpers.
 */
package com.daldatro.memo.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryTodayActivity extends BaseActivity {

    private TextView tvHeaderDate;
    private RecyclerView rvHistoryEvents;
    private RelativeLayout adsView;

    private HistoryEventAdapter adapter;
    /**
     * Replaced, not mutated, in loadHistoryEvents, so the adapter must be created after that
     * assignment to see the events.
     */
    private List<HistoryEvent> eventList = new ArrayList<>();

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        tvHeaderDate = findViewById(R.id.tvHeaderDate);
        rvHistoryEvents = findViewById(R.id.rvHistoryEvents);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initVar() {

    }

    /**
     * The order matters: setupRecyclerView passes the current eventList reference to the adapter,
     * so calling it before loadHistoryEvents would bind the initial empty list. Both calls rely on
     * initView having bound the views.
     */
    @Override
    public void initAttr() {
        setTitle("历史上的今天");
        loadHistoryEvents();
        setupRecyclerView();
    }

    @Override
    public void initAction() {
        showBannerAds(adsView);
        showInsertAds();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_history_today;
    }

    private void loadHistoryEvents() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The pattern zero-pads the month and day, so the fifth of March is shown as 03月05日.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        String dateStr = sdf.format(new Date());
        tvHeaderDate.setText(dateStr);

        eventList = getHardcodedEvents(month, day);
    }

    /**
     * Returns a new list of ten events in the order they are added here, not sorted by year.
     */
    private List<HistoryEvent> getHardcodedEvents(int month, int day) {
        List<HistoryEvent> events = new ArrayList<>();
        
        events.add(new HistoryEvent(1879, "birth", "爱因斯坦诞生", 
                "阿尔伯特·爱因斯坦，德国犹太裔理论物理学家，相对论的创立者，现代物理学的奠基人。"));
        
        events.add(new HistoryEvent(1889, "birth", "希特勒出生", 
                "阿道夫·希特勒，纳粹德国元首、总理，纳粹党党魁，第二次世界大战的发动者。"));
        
        events.add(new HistoryEvent(1905, "discovery", "狭义相对论发表", 
                "爱因斯坦在德国《物理学纪事》杂志上发表论文《论动体的电动力学》，首次提出狭义相对论。"));
        
        events.add(new HistoryEvent(1945, "battle", "联合国成立", 
                "来自50个国家的代表在美国旧金山签署《联合国宪章》，联合国正式成立。"));
        
        events.add(new HistoryEvent(1969, "discovery", "人类首次登月", 
                "美国宇航员尼尔·阿姆斯特朗和巴兹·奥尔德林乘坐阿波罗11号成功登陆月球。"));
        
        events.add(new HistoryEvent(1492, "discovery", "哥伦布发现新大陆", 
                "意大利航海家克里斯托弗·哥伦布横渡大西洋，到达美洲巴哈马群岛，开启了欧洲殖民美洲的时代。"));
        
        events.add(new HistoryEvent(1776, "battle", "美国独立宣言签署", 
                "北美13个殖民地的代表在费城签署《独立宣言》，宣布脱离英国统治，美利坚合众国诞生。"));
        
        events.add(new HistoryEvent(1911, "battle", "辛亥革命爆发", 
                "武昌起义爆发，标志着辛亥革命的开始，最终推翻了清朝统治，结束了中国两千多年的封建帝制。"));
        
        events.add(new HistoryEvent(1990, "death", "撒切尔夫人卸任", 
                "玛格丽特·撒切尔宣布辞去英国首相职务，她是英国历史上首位女首相，执政长达11年。"));
        
        events.add(new HistoryEvent(2001, "discovery", "人类基因组计划完成", 
                "国际人类基因组计划首次公布人类基因组序列草图，标志着人类在解读自身遗传密码方面迈出关键一步。"));
        
        return events;
    }

    /**
     * The adapter shares eventList, so later changes to that same list object appear only after
     * the adapter is notified.
     */
    private void setupRecyclerView() {
        adapter = new HistoryEventAdapter(eventList);
        rvHistoryEvents.setLayoutManager(new LinearLayoutManager(this));
        rvHistoryEvents.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the base-class DialogDismiss helper every time the screen returns to the
        // foreground.
        DialogDismiss();
    }

    /**
     * Immutable value holder; the type must be one of the strings that HistoryEventAdapter maps to
     * an icon, otherwise the default icon is shown.
     */
    public static class HistoryEvent {
        private int year;
        private String type;
        private String title;
        private String description;

        public HistoryEvent(int year, String type, String title, String description) {
            this.year = year;
            this.type = type;
            this.title = title;
            this.description = description;
        }

        public int getYear() { return year; }
        public String getType() { return type; }
        public String getTitle() { return title; }
        public String getDescription() { return description; }
    }
}
