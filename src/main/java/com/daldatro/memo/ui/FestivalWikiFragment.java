/*
 * Shows a festival encyclopedia split into three category tabs, each listing festivals from
 * FestivalData whose items open a customs screen. currentCategory holds the selected tab and is
 * the only input to loadList. A tab tap updates it, restyles all three tabs so only the chosen one
 * is highlighted, and then rebuilds the list. A native ad from the host activity fills the bottom
 * slot.
 */
package com.daldatro.memo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeView;
import com.daldatro.memo.R;
import com.daldatro.memo.data.FestivalBean;
import com.daldatro.memo.data.FestivalData;

import java.util.List;

public class FestivalWikiFragment extends Fragment {

    /**
     * Tab labels act as buttons; their initial styling comes from the layout, because switchTab is
     * not called at startup.
     */
    private TextView tabTraditional;
    private TextView tabModern;
    private TextView tabWestern;
    private RecyclerView rvWikiList;
    private ATNativeView adsView;

    /**
     * Starts as "traditional" so the first load matches the first tab; it must be one of the three
     * strings the tabs pass in.
     */
    private String currentCategory = "traditional";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_festival_wiki, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabTraditional = view.findViewById(R.id.tabTraditional);
        tabModern = view.findViewById(R.id.tabModern);
        tabWestern = view.findViewById(R.id.tabWestern);
        rvWikiList = view.findViewById(R.id.rvWikiList);
        adsView = view.findViewById(R.id.adsView);

        setupTabs();
        loadList();
        loadAds();
    }

    private void setupTabs() {
        tabTraditional.setOnClickListener(v -> switchTab("traditional"));
        tabModern.setOnClickListener(v -> switchTab("modern"));
        tabWestern.setOnClickListener(v -> switchTab("western"));
    }

    /**
     * Records the category first, so the loadList call at the end reads the new value.
     */
    private void switchTab(String category) {
        currentCategory = category;

        // Resets every tab to the plain style before highlighting one, so only a single tab stays
        // bold no matter which was selected before.
        tabTraditional.setTextColor(getResources().getColor(R.color.black6));
        tabTraditional.setTypeface(null, android.graphics.Typeface.NORMAL);
        tabModern.setTextColor(getResources().getColor(R.color.black6));
        tabModern.setTypeface(null, android.graphics.Typeface.NORMAL);
        tabWestern.setTextColor(getResources().getColor(R.color.black6));
        tabWestern.setTypeface(null, android.graphics.Typeface.NORMAL);

        // A category outside the three cases leaves every tab plain but still reloads the list for
        // it.
        switch (category) {
            case "traditional":
                tabTraditional.setTextColor(getResources().getColor(R.color.appColor));
                tabTraditional.setTypeface(null, android.graphics.Typeface.BOLD);
                break;
            case "modern":
                tabModern.setTextColor(getResources().getColor(R.color.appColor));
                tabModern.setTypeface(null, android.graphics.Typeface.BOLD);
                break;
            case "western":
                tabWestern.setTextColor(getResources().getColor(R.color.appColor));
                tabWestern.setTypeface(null, android.graphics.Typeface.BOLD);
                break;
        }

        loadList();
    }

    /**
     * Each call installs a fresh layout manager and adapter rather than updating the existing one,
     * so the list and its scroll position are rebuilt on every tab switch.
     */
    private void loadList() {
        List<FestivalBean> festivals = FestivalData.getFestivalsByCategory(currentCategory);
        rvWikiList.setLayoutManager(new LinearLayoutManager(getContext()));
        FestivalWikiAdapter adapter = new FestivalWikiAdapter(festivals, new FestivalWikiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FestivalBean festival) {
                Intent intent = new Intent(getContext(), FestivalCustomActivity.class);
                // The tapped bean goes to FestivalCustomActivity as the "festival" extra.
                intent.putExtra("festival", festival);
                startActivity(intent);
            }
        });
        rvWikiList.setAdapter(adapter);
    }

    /**
     * Only a BaseActivity host provides showNativeAds; under any other activity the ad view stays
     * empty.
     */
    private void loadAds() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showNativeAds(adsView);
        }
    }
}
