/*
 * Shows today's date and weekday, the nearest upcoming festival with its date and countdown, and a
 * list of upcoming festivals whose items open a detail screen. After inflation, onViewCreated
 * binds the views, then fills the header, builds the list and asks the host activity for a banner
 * ad. All festival data and its date and countdown text come from FestivalUtils.
 */
package com.daldatro.memo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatro.memo.R;
import com.daldatro.memo.data.FestivalBean;
import com.daldatro.memo.data.FestivalUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FestivalHomeFragment extends Fragment {

    /**
     * View references bound in onViewCreated; the setup methods rely on them being bound first.
     */
    private TextView tvTodayDate;
    private TextView tvTodayWeek;
    private TextView tvNextFestival;
    private TextView tvNextFestivalDate;
    private TextView tvCountdown;
    private RecyclerView rvFestivalList;
    private RelativeLayout adsView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_festival_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvTodayDate = view.findViewById(R.id.tvTodayDate);
        tvTodayWeek = view.findViewById(R.id.tvTodayWeek);
        tvNextFestival = view.findViewById(R.id.tvNextFestival);
        tvNextFestivalDate = view.findViewById(R.id.tvNextFestivalDate);
        tvCountdown = view.findViewById(R.id.tvCountdown);
        rvFestivalList = view.findViewById(R.id.rvFestivalList);
        adsView = view.findViewById(R.id.adsView);

        setupTodayInfo();
        setupFestivalList();
        loadAds();
    }

    /**
     * Fills the header from the current time, using a Chinese year-month-day pattern for the date.
     */
    private void setupTodayInfo() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA);
        tvTodayDate.setText(dateFormat.format(calendar.getTime()));

        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives index
        // 0 to 6 in this Sunday-first array; for example, Wednesday is 4, which gives index 3.
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        tvTodayWeek.setText(weekDays[dayOfWeek]);

        List<FestivalBean> nextFestivals = FestivalUtils.getUpcomingFestivals(1);
        // With no upcoming festival, the three next-festival views keep whatever text the layout
        // gives them.
        if (!nextFestivals.isEmpty()) {
            FestivalBean nextFestival = nextFestivals.get(0);
            tvNextFestival.setText(nextFestival.getIcon() + " " + nextFestival.getName());
            tvNextFestivalDate.setText(FestivalUtils.getDateString(nextFestival));
            tvCountdown.setText(FestivalUtils.getCountdownText(nextFestival));
        }
    }

    /**
     * Requests up to five upcoming festivals and shows them in a vertical list.
     */
    private void setupFestivalList() {
        List<FestivalBean> festivals = FestivalUtils.getUpcomingFestivals(5);
        rvFestivalList.setLayoutManager(new LinearLayoutManager(getContext()));
        FestivalHomeAdapter adapter = new FestivalHomeAdapter(festivals, new FestivalHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FestivalBean festival) {
                Intent intent = new Intent(getContext(), FestivalDetailActivity.class);
                // The tapped FestivalBean travels to FestivalDetailActivity as the "festival"
                // extra, so it must be storable in an Intent.
                intent.putExtra("festival", festival);
                startActivity(intent);
            }
        });
        rvFestivalList.setAdapter(adapter);
    }

    /**
     * Ads are shown only when the host is a BaseActivity, because the banner helper lives there;
     * any other host gets no ad.
     */
    private void loadAds() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showBannerAds(adsView);
        }
    }
}
