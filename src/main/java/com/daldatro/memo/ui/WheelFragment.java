/*
 * Runs a decision wheel whose options are one list of strings, stored in preferences as JSON.
 * loadItems fills the list before setupWheel hands that same list to both the wheel view and the
 * RecyclerView adapter. Every add, delete or reset then changes the list in place, refreshes the
 * adapter, sets the wheel items again and saves. A finished spin shows the result and logs it as a
 * decision record.
 */
package com.daldatro.memo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldatro.memo.R;
import com.daldatro.memo.SpUtils;
import com.daldatro.memo.ToastUtil;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WheelFragment extends Fragment {

    /**
     * The preference key holding the JSON array of wheel options.
     */
    private static final String KEY_WHEEL_ITEMS = "wheel_items";
    /**
     * Used on first run, when the stored JSON cannot be parsed, and on reset.
     */
    private static final String[] DEFAULT_ITEMS = {"火锅", "烧烤", "麻辣烫", "日料", "西餐", "面条", "饺子", "披萨"};

    private WheelView wheelView;
    private TextView btnSpin;
    private TextView tvResult;
    private LinearLayout layoutResult;
    private EditText etNewItem;
    private TextView btnAddItem;
    private TextView btnResetItems;
    private RecyclerView rvWheelItems;

    private WheelOptionAdapter adapter;
    /**
     * Assigned only in loadItems. After that, the add, delete and reset handlers change its
     * contents, never the field itself.
     */
    private List<String> wheelItems;
    private RelativeLayout adsView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wheel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        wheelView = view.findViewById(R.id.wheelView);
        btnSpin = view.findViewById(R.id.btnSpin);
        tvResult = view.findViewById(R.id.tvResult);
        layoutResult = view.findViewById(R.id.layoutResult);
        etNewItem = view.findViewById(R.id.etNewItem);
        btnAddItem = view.findViewById(R.id.btnAddItem);
        btnResetItems = view.findViewById(R.id.btnResetItems);
        rvWheelItems = view.findViewById(R.id.rvWheelItems);
        adsView = view.findViewById(R.id.adsView);

        // Must run before setupWheel, which passes wheelItems to the wheel and the adapter.
        loadItems();

        setupWheel();
        setupActions();

        loadAds();
    }

    private void loadItems() {
        String json = SpUtils.getString(getContext(), KEY_WHEEL_ITEMS, "");
        // An empty string is the default, meaning nothing has been saved yet.
        if (!json.isEmpty()) {
            try {
                Type type = new TypeToken<List<String>>() {}.getType();
                wheelItems = new Gson().fromJson(json, type);
            } catch (Exception e) {
                // The defaults are copied into an ArrayList because Arrays.asList returns a
                // fixed-size list, and the later add and remove calls would throw
                // UnsupportedOperationException on it.
                wheelItems = new ArrayList<>(Arrays.asList(DEFAULT_ITEMS));
            }
        } else {
            wheelItems = new ArrayList<>(Arrays.asList(DEFAULT_ITEMS));
        }
    }

    private void saveItems() {
        // Writes the whole current list, replacing whatever was stored.
        String json = new Gson().toJson(wheelItems);
        SpUtils.putString(getContext(), KEY_WHEEL_ITEMS, json);
    }

    private void setupWheel() {
        wheelView.setItems(wheelItems);
        adapter = new WheelOptionAdapter(wheelItems, new WheelOptionAdapter.OnItemActionListener() {
            @Override
            public void onDelete(int position) {
                // Keeps at least two options. With three items one delete leaves two, and the next
                // delete is refused with a toast.
                if (wheelItems.size() <= 2) {
                    ToastUtil.showMessage("至少保留2个选项");
                    return;
                }
                wheelItems.remove(position);
                // A full refresh, because removing an item shifts the positions of every row after
                // it.
                adapter.notifyDataSetChanged();
                wheelView.setItems(wheelItems);
                saveItems();
            }
        });
        rvWheelItems.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWheelItems.setAdapter(adapter);
    }

    private void setupActions() {
        btnSpin.setOnClickListener(v -> {
            // The callback runs when the wheel stops and receives the option it landed on.
            wheelView.spin(new WheelView.OnSpinFinishListener() {
                @Override
                public void onFinish(String result) {
                    layoutResult.setVisibility(View.VISIBLE);
                    tvResult.setText(result);
                    // Logs the spin as a record with a source label, a text holding the result,
                    // and an emoji.
                    DecisionManager.addRecord(getContext(), new DecisionRecord(
                            "转盘",
                            "转到了: " + result,
                            "🎯"
                    ));
                }
            });
        });

        btnAddItem.setOnClickListener(v -> {
            // Input is trimmed, so whitespace alone counts as empty. Duplicates are not checked,
            // so the same option can be added twice.
            String newItem = etNewItem.getText().toString().trim();
            if (newItem.isEmpty()) {
                ToastUtil.showMessage("请输入选项内容");
                return;
            }
            wheelItems.add(newItem);
            adapter.notifyDataSetChanged();
            wheelView.setItems(wheelItems);
            etNewItem.setText("");
            saveItems();
            ToastUtil.showMessage("已添加");
        });

        btnResetItems.setOnClickListener(v -> {
            // Clearing and refilling keeps wheelItems the same object that was handed to the
            // adapter and the wheel view at setup, instead of assigning a new list to the field.
            wheelItems.clear();
            wheelItems.addAll(Arrays.asList(DEFAULT_ITEMS));
            adapter.notifyDataSetChanged();
            wheelView.setItems(wheelItems);
            saveItems();
            ToastUtil.showMessage("已重置");
        });
    }

    private void loadAds() {
        // Shows a banner only when hosted by a BaseActivity; otherwise no ad is requested.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showBannerAds(adsView);
        }
    }
}
