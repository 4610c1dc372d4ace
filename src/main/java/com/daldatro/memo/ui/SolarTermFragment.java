/*
 * Shows the current solar term at the top and a vertical list of all solar terms below, plus a
 * banner ad requested through the host activity. onViewCreated finds the views first and only then
 * runs setupCurrentTerm, setupList and loadAds, because each of those writes to the view fields.
 * Tapping a list row opens SolarTermDetailActivity with the tapped bean passed as an intent extra.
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
import com.daldatro.memo.data.FestivalUtils;
import com.daldatro.memo.data.SolarTermBean;
import com.daldatro.memo.data.SolarTermData;

import java.util.List;

/**
 * 节气Fragment
 */
public class SolarTermFragment extends Fragment {

    private TextView tvCurrentTerm, tvTermDesc, tvTermDate;
    private RecyclerView rvSolarTerms;
    private RelativeLayout adsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_solar_term, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvCurrentTerm = view.findViewById(R.id.tvCurrentTerm);
        tvTermDesc = view.findViewById(R.id.tvTermDesc);
        tvTermDate = view.findViewById(R.id.tvTermDate);
        rvSolarTerms = view.findViewById(R.id.rvSolarTerms);
        adsView = view.findViewById(R.id.adsView);

        setupCurrentTerm();
        setupList();
        loadAds();
    }

    private void setupCurrentTerm() {
        SolarTermBean currentTerm = FestivalUtils.getCurrentSolarTerm();
        // If no current term is found, the three header texts keep their layout defaults.
        if (currentTerm != null) {
            tvCurrentTerm.setText(currentTerm.getName());
            tvTermDesc.setText(currentTerm.getDescription());
            tvTermDate.setText(currentTerm.getMonth() + "月" + currentTerm.getDay() + "日");
        }
    }

    private void setupList() {
        // The returned list goes to the adapter as it is, and its size decides how many rows
        // appear.
        List<SolarTermBean> terms = SolarTermData.getSolarTerms();
        rvSolarTerms.setLayoutManager(new LinearLayoutManager(getContext()));
        SolarTermAdapter adapter = new SolarTermAdapter(terms, new SolarTermAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SolarTermBean solarTerm) {
                Intent intent = new Intent(getContext(), SolarTermDetailActivity.class);
                // This key must match the one SolarTermDetailActivity reads with
                // getSerializableExtra; otherwise the detail page opens with no term.
                intent.putExtra("solarTerm", solarTerm);
                startActivity(intent);
            }
        });
        rvSolarTerms.setAdapter(adapter);
    }

    private void loadAds() {
        // A banner is requested only when the host is a BaseActivity; with any other host, nothing
        // is requested.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showBannerAds(adsView);
        }
    }
}
