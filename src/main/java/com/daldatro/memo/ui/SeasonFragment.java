/*
 * Seasonal tab. It reads the current month, maps it to one of four seasons, and shows that
 * season's name, description and month span. It also lists four customs for the same season in a
 * RecyclerView. Tapping a custom opens CustomDetailActivity with its icon, title and description
 * as extras. A banner ad is requested through the host activity when that activity is a
 * BaseActivity. The heading and the list each read the calendar on their own.
 */
package com.daldatro.memo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 季节性定制
 * 功能：根据当前季节显示相应的节日/民俗活动
 */
public class SeasonFragment extends Fragment {

    private TextView tvCurrentSeason;
    private TextView tvSeasonDesc;
    private TextView tvSeasonMonths;
    private RecyclerView rvCustoms;
    private RelativeLayout adsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_season, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must come first, because the setup steps write into the views it finds.
        initView(view);
        setupCurrentSeason();
        setupCustomsList();
        loadAds();
    }

    private void initView(View view) {
        tvCurrentSeason = view.findViewById(R.id.tvCurrentSeason);
        tvSeasonDesc = view.findViewById(R.id.tvSeasonDesc);
        tvSeasonMonths = view.findViewById(R.id.tvSeasonMonths);
        rvCustoms = view.findViewById(R.id.rvCustoms);
        adsView = view.findViewById(R.id.adsView);
    }

    private void setupCurrentSeason() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0 for January, so 1 is added to get 1 to 12; a zero-based 9
        // becomes 10, which falls in autumn.
        int month = calendar.get(Calendar.MONTH) + 1;

        SeasonInfo seasonInfo = getSeasonInfo(month);
        tvCurrentSeason.setText(seasonInfo.getName());
        tvSeasonDesc.setText(seasonInfo.getDescription());
        tvSeasonMonths.setText(seasonInfo.getMonths());
    }

    /**
     * These month ranges must stay the same as in getSeason, since the heading and the customs
     * list are chosen separately. Any month outside 3 to 11, that is 12, 1 and 2, falls through to
     * winter.
     */
    private SeasonInfo getSeasonInfo(int month) {
        if (month >= 3 && month <= 5) {
            return new SeasonInfo("春", "万物复苏，春暖花开", "3月 - 5月");
        } else if (month >= 6 && month <= 8) {
            return new SeasonInfo("夏", "烈日炎炎，万物繁茂", "6月 - 8月");
        } else if (month >= 9 && month <= 11) {
            return new SeasonInfo("秋", "金风送爽，硕果累累", "9月 - 11月");
        } else {
            return new SeasonInfo("冬", "银装素裹，万物收藏", "12月 - 2月");
        }
    }

    private void setupCustomsList() {
        List<SeasonCustomBean> customs = getSeasonCustoms();
        rvCustoms.setLayoutManager(new LinearLayoutManager(getContext()));

        SeasonAdapter adapter = new SeasonAdapter(customs, new SeasonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SeasonCustomBean bean) {
                // Skips the launch when the fragment is no longer attached to an activity.
                if (getActivity() != null) {
                    Intent intent = new Intent(getContext(), CustomDetailActivity.class);
                    // Passes the bean's fields as three separate string extras; the bean itself is
                    // not put in the intent.
                    intent.putExtra("customIcon", bean.getIcon());
                    intent.putExtra("customTitle", bean.getTitle());
                    intent.putExtra("customDesc", bean.getDescription());
                    startActivity(intent);
                }
            }
        });
        rvCustoms.setAdapter(adapter);
    }

    private List<SeasonCustomBean> getSeasonCustoms() {
        int season = getSeason(Calendar.getInstance().get(Calendar.MONTH) + 1);
        List<SeasonCustomBean> customs = new ArrayList<>();

        // Codes 1 to 4 come from getSeason, so exactly one case runs and the list always has four
        // entries.
        switch (season) {
            case 1: // 春
                customs.add(new SeasonCustomBean("🌸", "踏青", "春天到郊外散步游玩，欣赏春光"));
                customs.add(new SeasonCustomBean("🪁", "放风筝", "春风和煦，是放风筝的好时节"));
                customs.add(new SeasonCustomBean("🌿", "插柳", "清明节插柳条于门，寓意辟邪祈福"));
                customs.add(new SeasonCustomBean("🍵", "春茶", "品尝明前春茶，感受春天的味道"));
                break;

            case 2: // 夏
                customs.add(new SeasonCustomBean("🐉", "赛龙舟", "端午节赛龙舟，纪念爱国诗人屈原"));
                customs.add(new SeasonCustomBean("🎋", "挂艾草", "端午挂艾草菖蒲，驱邪避疫"));
                customs.add(new SeasonCustomBean("🌊", "戏水", "夏日炎炎，水中嬉戏消暑纳凉"));
                customs.add(new SeasonCustomBean("🎆", "消夏", "夏夜乘凉，赏星观月品茗聊天"));
                break;

            case 3: // 秋
                customs.add(new SeasonCustomBean("🌕", "赏月", "中秋佳节，阖家团圆共赏明月"));
                customs.add(new SeasonCustomBean("🍁", "登高", "重阳登高望远，寄托美好祝愿"));
                customs.add(new SeasonCustomBean("🥮", "吃月饼", "中秋食月饼，寓意团圆美满"));
                customs.add(new SeasonCustomBean("🌾", "丰收祭", "秋收之后祭祀天地，感恩丰收"));
                break;

            case 4: // 冬
                customs.add(new SeasonCustomBean("🥟", "吃饺子", "冬至吃饺子，不冻耳朵的传统"));
                customs.add(new SeasonCustomBean("🧧", "守岁", "除夕守岁迎新，辞旧岁贺新年"));
                customs.add(new SeasonCustomBean("🎊", "贴春联", "春节贴春联窗花，喜庆吉祥"));
                customs.add(new SeasonCustomBean("☃️", "赏雪", "冬日赏雪景，围炉煮茶话桑麻"));
                break;
        }

        return customs;
    }

    /**
     * Returns 1 for spring, 2 for summer, 3 for autumn and 4 for winter, with the same boundaries
     * as getSeasonInfo; month 6 gives 2, and month 2 gives 4.
     */
    private int getSeason(int month) {
        if (month >= 3 && month <= 5) return 1;
        if (month >= 6 && month <= 8) return 2;
        if (month >= 9 && month <= 11) return 3;
        return 4;
    }

    private void loadAds() {
        // A host that is not a BaseActivity gets no banner, and adsView is left as the layout made
        // it.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showBannerAds(adsView);
        }
    }

    /**
     * Holds the three heading texts for one season, built fresh on each lookup and never changed
     * after construction.
     */
    static class SeasonInfo {
        private String name;
        private String description;
        private String months;

        SeasonInfo(String name, String description, String months) {
            this.name = name;
            this.description = description;
            this.months = months;
        }

        String getName() { return name; }
        String getDescription() { return description; }
        String getMonths() { return months; }
    }

    /**
     * Row data for SeasonAdapter, never changed after construction; its fields are also the source
     * of the detail-screen extras.
     */
    static class SeasonCustomBean {
        private String icon;
        private String title;
        private String description;

        SeasonCustomBean(String icon, String title, String description) {
            this.icon = icon;
            this.title = title;
            this.description = description;
        }

        String getIcon() { return icon; }
        String getTitle() { return title; }
        String getDescription() { return description; }
    }
}
