/*
 * Shows one festival's full details and lets the user add it to or remove it from a collection,
 * saved through SpUtils as a JSON array under the "collect_list" key. The list is reloaded from
 * storage before every check or change, so the in-memory collectList is only a working copy. A
 * festival counts as collected when a stored entry has the same name, month and day. initAttr
 * fills the views and the collect state and shows banner and insert ads, and onResume refreshes
 * the collect state again.
 */
package com.daldatro.memo.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldatro.memo.R;
import com.daldatro.memo.SpUtils;
import com.daldatro.memo.ToastUtil;
import com.daldatro.memo.data.FestivalBean;
import com.daldatro.memo.data.FestivalUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FestivalDetailActivity extends BaseActivity {

    private FestivalBean festival;

    private TextView tvFestivalIcon;
    private TextView tvFestivalName;
    private TextView tvFestivalDate;
    private TextView tvOrigin;
    private TextView tvCustom;
    private TextView tvFood;
    private TextView tvPoem;
    private TextView tvKnowledge;
    private LinearLayout llCollect;
    private TextView tvCollectIcon;
    private TextView tvCollectText;
    private RelativeLayout adsView;

    private List<FestivalBean> collectList;

    @Override
    public void initVar() {
        festival = (FestivalBean) getIntent().getSerializableExtra("festival");
        // Starting with an empty list keeps collectList non-null even before the first load.
        collectList = new ArrayList<>();
    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        tvFestivalIcon = findViewById(R.id.tvFestivalIcon);
        tvFestivalName = findViewById(R.id.tvFestivalName);
        tvFestivalDate = findViewById(R.id.tvFestivalDate);
        tvOrigin = findViewById(R.id.tvOrigin);
        tvCustom = findViewById(R.id.tvCustom);
        tvFood = findViewById(R.id.tvFood);
        tvPoem = findViewById(R.id.tvPoem);
        tvKnowledge = findViewById(R.id.tvKnowledge);
        llCollect = findViewById(R.id.llCollect);
        tvCollectIcon = findViewById(R.id.tvCollectIcon);
        tvCollectText = findViewById(R.id.tvCollectText);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initAttr() {
        // Without a festival extra, the views and the collect state are left untouched, but the
        // ads still load.
        if (festival != null) {
            title.setText(festival.getName());
            tvFestivalIcon.setText(festival.getIcon());
            tvFestivalName.setText(festival.getName());
            tvFestivalDate.setText(FestivalUtils.getDateString(festival));
            tvOrigin.setText(festival.getOrigin());
            tvCustom.setText(festival.getCustom());
            tvFood.setText(festival.getFood());
            tvPoem.setText(festival.getPoem());
            tvKnowledge.setText(festival.getKnowledge());

            updateCollectState();
        }

        showBannerAds(adsView);
        showInsertAds();
    }

    @Override
    public void initAction() {
        llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
    }

    private void loadCollectList() {
        // Each call re-reads storage; when nothing is stored, the list from the previous load is
        // kept as it is.
        String json = SpUtils.getString(this, "collect_list");
        if (json != null && !json.isEmpty()) {
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<List<FestivalBean>>() {}.getType();
                // Gson returns null for the JSON text null, and the check below replaces that with
                // an empty list; malformed JSON falls back to an empty list in the catch.
                collectList = gson.fromJson(json, type);
            } catch (Exception e) {
                collectList = new ArrayList<>();
            }
        }
        if (collectList == null) {
            collectList = new ArrayList<>();
        }
    }

    private void saveCollectList() {
        Gson gson = new Gson();
        // The whole list is written back each time, replacing the stored value.
        String json = gson.toJson(collectList);
        SpUtils.putString(this, "collect_list", json);
    }

    private boolean isCollected() {
        if (festival == null) return false;
        for (FestivalBean item : collectList) {
            // Entries are matched by name, month and day rather than by object identity, because
            // stored entries come back from Gson as new objects. Each stored name must be
            // non-null, or equals throws a NullPointerException.
            if (item.getName().equals(festival.getName())
                    && item.getMonth() == festival.getMonth()
                    && item.getDay() == festival.getDay()) {
                return true;
            }
        }
        return false;
    }

    private void toggleCollect() {
        if (festival == null) return;

        // Reloading first keeps any change saved since the last load instead of overwriting it.
        loadCollectList();

        if (isCollected()) {

            for (int i = 0; i < collectList.size(); i++) {
                FestivalBean item = collectList.get(i);
                if (item.getName().equals(festival.getName())
                        && item.getMonth() == festival.getMonth()
                        && item.getDay() == festival.getDay()) {
                    collectList.remove(i);
                    // Only the first match is removed, and break stops the loop before the removal
                    // shifts the later indexes.
                    break;
                }
            }
            saveCollectList();
            ToastUtil.showMessage("已取消收藏");
        } else {

            // Adding only when no entry matches keeps this path from creating duplicates.
            collectList.add(festival);
            saveCollectList();
            ToastUtil.showMessage("已收藏");
        }

        updateCollectState();
    }

    private void updateCollectState() {
        loadCollectList();
        if (isCollected()) {
            tvCollectIcon.setText("★");
            tvCollectText.setText("已收藏");
        } else {
            tvCollectIcon.setText("☆");
            tvCollectText.setText("收藏");
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_festival_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        DialogDismiss();
        // The star is recomputed from stored data on each resume, so it matches anything saved
        // while this screen was in the background.
        updateCollectState();
    }
}
