/*
 * Builds the discover tab from four areas: a featured festival card chosen by the day of the year,
 * a horizontal row of traditional festivals, a vertical list of six fixed knowledge entries, and a
 * native ad slot. onViewCreated looks up all the views first and then runs the four setup steps,
 * and each step fills one area from FestivalData or from the local list. Taps on the card or on a
 * festival row open FestivalDetailActivity with the FestivalBean as the serializable "festival"
 * extra. Taps on a knowledge row open KnowledgeDetailActivity with three string extras.
 */
package com.daldatro.memo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeView;
import com.daldatro.memo.R;
import com.daldatro.memo.data.FestivalBean;
import com.daldatro.memo.data.FestivalData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DiscoverFragment extends Fragment {

    private TextView tvFeaturedName;
    private TextView tvFeaturedDesc;
    private TextView tvFeaturedIcon;
    private View cardFeatured;
    private RecyclerView rvPopular;
    private RecyclerView rvKnowledge;
    private ATNativeView adsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_discover, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are looked up before the setup calls below, which write to these fields
        // directly.
        tvFeaturedName = view.findViewById(R.id.tvFeaturedName);
        tvFeaturedDesc = view.findViewById(R.id.tvFeaturedDesc);
        tvFeaturedIcon = view.findViewById(R.id.tvFeaturedIcon);
        cardFeatured = view.findViewById(R.id.cardFeatured);
        rvPopular = view.findViewById(R.id.rvPopular);
        rvKnowledge = view.findViewById(R.id.rvKnowledge);
        adsView = view.findViewById(R.id.adsView);

        setupFeatured();
        setupPopularFestivals();
        setupKnowledgeList();
        loadAds();
    }

    private void setupFeatured() {

        // DAY_OF_YEAR runs from 1 to 366, so the featured entry changes each day and stays fixed
        // within a day. Example: with 30 festivals, day 45 gives index 45 % 30 = 15. An empty
        // festival list would make the modulo throw ArithmeticException.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        List<FestivalBean> all = FestivalData.getAllFestivals();
        FestivalBean featured = all.get(day % all.size());

        tvFeaturedIcon.setText(featured.getIcon());
        tvFeaturedName.setText(featured.getName());
        tvFeaturedDesc.setText(featured.getOrigin());

        cardFeatured.setOnClickListener(v -> {
            // getActivity() returns null once the fragment is detached, and startActivity would
            // then throw, so the tap is ignored.
            if (getActivity() != null) {
                Intent intent = new Intent(getContext(), FestivalDetailActivity.class);
                // The "festival" key matches the key that FestivalDetailActivity reads with
                // getSerializableExtra.
                intent.putExtra("festival", featured);
                startActivity(intent);
            }
        });
    }

    private void setupPopularFestivals() {

        // Only festivals in the "traditional" category go into the horizontal row.
        List<FestivalBean> popular = FestivalData.getFestivalsByCategory("traditional");

        rvPopular.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        DiscoverHorizontalAdapter adapter = new DiscoverHorizontalAdapter(popular, new DiscoverHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FestivalBean festival) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getContext(), FestivalDetailActivity.class);
                    intent.putExtra("festival", festival);
                    startActivity(intent);
                }
            }
        });
        rvPopular.setAdapter(adapter);
    }

    private void setupKnowledgeList() {

        List<KnowledgeItem> items = getKnowledgeItems();

        rvKnowledge.setLayoutManager(new LinearLayoutManager(getContext()));
        DiscoverVerticalAdapter adapter = new DiscoverVerticalAdapter(items, new DiscoverVerticalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(KnowledgeItem item) {
                if (getActivity() != null) {
                    // KnowledgeItem does not implement Serializable, so its three fields are
                    // passed as separate string extras.
                    Intent intent = new Intent(getContext(), KnowledgeDetailActivity.class);
                    intent.putExtra("knowledgeIcon", item.getIcon());
                    intent.putExtra("knowledgeTitle", item.getTitle());
                    intent.putExtra("knowledgeSummary", item.getSummary());
                    startActivity(intent);
                }
            }
        });
        rvKnowledge.setAdapter(adapter);
    }

    private List<KnowledgeItem> getKnowledgeItems() {
        // A new list of six fixed entries is built on each call, and the order of the adds is the
        // display order.
        List<KnowledgeItem> items = new ArrayList<>();
        items.add(new KnowledgeItem("🏮", "春节为什么贴春联？", "春联起源于古代的桃符，最初人们用桃木刻上神荼、郁垒二神的名字挂在门旁以驱邪避鬼，后来逐渐演变为在红纸上书写吉祥对句。"));
        items.add(new KnowledgeItem("🍚", "端午节吃粽子的由来", "相传屈原投汨罗江后，百姓怕鱼虾啃食其遗体，便将米饭用竹叶包裹投入江中，后来演变为端午节吃粽子的习俗。"));
        items.add(new KnowledgeItem("🌕", "中秋节赏月的传统", "中秋赏月始于魏晋时期，盛行于唐代。古人认为中秋之月最圆最亮，象征团圆美满，因此成为重要的民俗活动。"));
        items.add(new KnowledgeItem("🐉", "龙的传说与中华文化", "龙是中华民族的图腾象征，由多种动物特征组合而成。古人认为龙能行云布雨，是祥瑞的象征，因此许多节日都与龙有关。"));
        items.add(new KnowledgeItem("🎋", "七夕节的乞巧习俗", "七夕乞巧源于汉代，古代女子在七夕之夜穿针引线、制作巧果，向织女祈求心灵手巧，是古代少有的女性专属节日。"));
        items.add(new KnowledgeItem("🌸", "二十四节气的智慧", "二十四节气是古人根据太阳运行规律制定的时间体系，指导农业生产数千年，2016年被列入联合国非遗名录。"));
        return items;
    }

    private void loadAds() {
        // The ad is requested only when the host is a BaseActivity, whose showNativeAds receives
        // adsView; with any other host this step does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showNativeAds(adsView);
        }
    }

    /**
     * Immutable holder for one knowledge row; it is the item type passed to
     * DiscoverVerticalAdapter and to its click callback.
     */
    public static class KnowledgeItem {
        private String icon;
        private String title;
        private String summary;

        public KnowledgeItem(String icon, String title, String summary) {
            this.icon = icon;
            this.title = title;
            this.summary = summary;
        }

        public String getIcon() { return icon; }
        public String getTitle() { return title; }
        public String getSummary() { return summary; }
    }
}
