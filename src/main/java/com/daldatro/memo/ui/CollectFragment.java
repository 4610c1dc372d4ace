/*
 * Shows saved records in a list, narrowed by one of three tabs, and loads a native ad when the
 * host activity is a BaseActivity. The shared field currentFilter is set by each tab's click
 * handler, and then read by updateTabStyle to colour the tabs and by loadData to pick which
 * DecisionManager query to run. loadData runs when the view is created, on every resume, and after
 * each tab click. Each run swaps between the empty message and the list and installs a fresh
 * adapter.
 */
package com.daldatro.memo.ui;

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
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;

import java.util.List;

public class CollectFragment extends Fragment {
    
    private TextView tabAll;
    private TextView tabQuotes;
    private TextView tabDecisions;
    private TextView tvEmpty;
    private RecyclerView rvCollectList;
    private ATNativeView adsView;
    
    private RecentDecisionAdapter adapter;
    /**
     * Holds one of three values: "all", "语录" or "decisions". The default "all" means the first
     * load shows every record. updateTabStyle is not called at startup, so tab colours stay as the
     * layout defines them until a tab is clicked.
     */
    private String currentFilter = "all";  // all, 语录, decisions
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collect, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        tabAll = view.findViewById(R.id.tabAll);
        tabQuotes = view.findViewById(R.id.tabQuotes);
        tabDecisions = view.findViewById(R.id.tabDecisions);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        rvCollectList = view.findViewById(R.id.rvCollectList);
        adsView = view.findViewById(R.id.adsView);
        
        // The fields above must be bound before these calls, since all three methods dereference
        // them.
        setupTabs();
        loadData();
        loadAds();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // On first display onViewCreated has already loaded, so loadData runs twice. Later resumes
        // pick up records added by other screens while this one was hidden.
        loadData();
    }
    
    private void setupTabs() {
        tabAll.setOnClickListener(v -> {
            currentFilter = "all";
            updateTabStyle();
            loadData();
        });
        
        tabQuotes.setOnClickListener(v -> {
            // The same string is later passed to DecisionManager.getRecordsByType as the record
            // type, so the filter value and the stored type must match exactly.
            currentFilter = "语录";
            updateTabStyle();
            loadData();
        });
        
        tabDecisions.setOnClickListener(v -> {
            currentFilter = "decisions";
            updateTabStyle();
            loadData();
        });
    }
    
    private void updateTabStyle() {
        // A tab is drawn in appColor only when its filter value equals currentFilter; the other
        // two get black6.
        tabAll.setTextColor("all".equals(currentFilter) ? getResources().getColor(R.color.appColor) : getResources().getColor(R.color.black6));
        tabQuotes.setTextColor("语录".equals(currentFilter) ? getResources().getColor(R.color.appColor) : getResources().getColor(R.color.black6));
        tabDecisions.setTextColor("decisions".equals(currentFilter) ? getResources().getColor(R.color.appColor) : getResources().getColor(R.color.black6));
    }
    
    private void loadData() {
        List<DecisionRecord> records;
        
        // Any value other than "all" or "语录" falls through to the decision-history query.
        if ("all".equals(currentFilter)) {
            // 全部
            records = DecisionManager.getAllRecords(getContext());
        } else if ("语录".equals(currentFilter)) {
            // 只看语录
            records = DecisionManager.getRecordsByType(getContext(), "语录");
        } else {
            // 只看决策历史
            records = DecisionManager.getDecisionRecords(getContext());
        }
        
        // records.isEmpty() dereferences the list, so each DecisionManager query must return a
        // list, possibly empty, rather than null.
        if (records.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvCollectList.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvCollectList.setVisibility(View.VISIBLE);
        }
        
        // A new layout manager and a new adapter replace the old ones on every load instead of
        // updating the existing adapter's data.
        rvCollectList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecentDecisionAdapter(records);
        rvCollectList.setAdapter(adapter);
    }
    
    private void loadAds() {
        // Outside a BaseActivity no ad is requested and adsView stays as inflated.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showNativeAds(adsView);
        }
    }
}
