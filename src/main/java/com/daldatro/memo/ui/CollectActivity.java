/*
 * Shows the saved favourite festivals. The JSON list under the "collect_list" preference key is
 * parsed with Gson into FestivalBean objects, shown in a RecyclerView through CollectAdapter, and
 * rewritten in full whenever an item is removed. Tapping an item opens FestivalDetailActivity for
 * it, and an empty-state text replaces the list when nothing is left. The list is read only in
 * initAttr, not in onResume.
 */
package com.daldatro.memo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldatro.memo.R;
import com.daldatro.memo.SpUtils;
import com.daldatro.memo.ToastUtil;
import com.daldatro.memo.data.FestivalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏页面
 */
public class CollectActivity extends BaseActivity {

    private RecyclerView rvCollect;
    private CollectAdapter adapter;
    /**
     * The same list object is handed to the adapter, so removing an item here changes what the
     * adapter shows.
     */
    private List<FestivalBean> collectList = new ArrayList<>();
    private TextView tvEmpty;
    private RelativeLayout adsView;
    @Override
    public int setLayout() {
        return R.layout.activity_collect;
    }

    @Override
    public void initVar() {

    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        rvCollect = findViewById(R.id.rvCollect);
        tvEmpty = findViewById(R.id.tvEmpty);

        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initAttr() {
        title.setText("我的收藏");
        loadCollectList();
        setupList();
    }

    @Override
    public void initAction() {
        showBannerAds(adsView);
    }

    /**
     * Missing, empty or unparseable JSON, and JSON that Gson maps to null, all end as an empty
     * list, so later code never sees null.
     */
    private void loadCollectList() {
        String json = SpUtils.getString(this, "collect_list");
        if (json != null && !json.isEmpty()) {
            try {
                Gson gson = new Gson();
                // The TypeToken keeps the generic element type, so Gson builds FestivalBean
                // objects rather than generic maps.
                java.lang.reflect.Type type = new TypeToken<List<FestivalBean>>(){}.getType();
                collectList = gson.fromJson(json, type);
            } catch (Exception e) {
                collectList = new ArrayList<>();
            }
        }
        if (collectList == null) {
            collectList = new ArrayList<>();
        }
    }

    private void setupList() {
        if (collectList.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvCollect.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvCollect.setVisibility(View.VISIBLE);
        }

        // setupList uses tvEmpty and rvCollect from initView and the list from loadCollectList, so
        // it must run after both.
        adapter = new CollectAdapter(collectList, new CollectAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(FestivalBean festival) {
                Intent intent = new Intent(CollectActivity.this, FestivalDetailActivity.class);
                // Passing the festival as an extra requires FestivalBean to be Serializable or
                // Parcelable.
                intent.putExtra("festival", festival);
                startActivity(intent);
            }

            @Override
            public void onRemoveClick(FestivalBean festival, int position) {
                // The item is removed from the shared list first, then the adapter is told about
                // the same position, then the list is saved, so storage matches what is shown.
                collectList.remove(position);
                adapter.notifyItemRemoved(position);
                saveCollectList();
                ToastUtil.showMessage("已取消收藏");
                if (collectList.isEmpty()) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    rvCollect.setVisibility(View.GONE);
                }
            }
        });

        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        rvCollect.setAdapter(adapter);
    }

    /**
     * Serialises the entire current list and overwrites the stored value.
     */
    private void saveCollectList() {
        Gson gson = new Gson();
        String json = gson.toJson(collectList);
        SpUtils.putString(this, "collect_list", json);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DialogDismiss();
    }
}
