/*
 * Splits a newline-separated list of names into a chosen number of random groups, shows them, and
 * logs the result as a decision record. Tapping the button runs divideGroups, which validates both
 * inputs, shuffles the names and deals them round-robin. It then hands the groups to
 * displayResults, which rebuilds the result area, and saves a text summary through
 * DecisionManager.
 */
package com.daldatro.memo.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;
import com.daldatro.memo.ToastUtil;
import com.daldatro.memo.bean.DecisionRecord;
import com.daldatro.memo.data.DecisionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupDivideActivity extends BaseActivity {
    
    /**
     * Input fields: one name per line, and the group count as text.
     */
    private EditText etNames, etGroupCount;
    private TextView btnDivide;
    private LinearLayout layoutResult, layoutGroups;
    private RelativeLayout adsView;

    @Override
    public int setLayout() {
        return R.layout.activity_group_divide;
    }

    @Override
    public void initView() {
        etNames = findViewById(R.id.etNames);
        etGroupCount = findViewById(R.id.etGroupCount);
        btnDivide = findViewById(R.id.btnDivide);
        layoutResult = findViewById(R.id.layoutResult);
        layoutGroups = findViewById(R.id.layoutGroups);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initVar() {

    }

    @Override
    public void initAction() {
        btnDivide.setOnClickListener(v -> divideGroups());
    }

    @Override
    public void initAttr() {

    }

    /**
     * Each failed check shows a toast and returns before anything is shuffled, displayed or saved.
     */
    private void divideGroups() {
        String namesStr = etNames.getText().toString().trim();
        String groupCountStr = etGroupCount.getText().toString().trim();
        
        if (namesStr.isEmpty()) {
            ToastUtil.showMessage("请输入名单");
            return;
        }
        
        if (groupCountStr.isEmpty()) {
            ToastUtil.showMessage("请输入分组数");
            return;
        }

        int groupCount;
        // Non-numeric input and values beyond the int range both throw NumberFormatException and
        // land in the toast.
        try {
            groupCount = Integer.parseInt(groupCountStr);
        } catch (NumberFormatException e) {
            ToastUtil.showMessage("请输入有效数字");
            return;
        }

        // Rejects zero, negative counts and 1, so at least two groups are always formed.
        if (groupCount < 2) {
            ToastUtil.showMessage("至少分成2组");
            return;
        }

        // Blank and whitespace-only lines are dropped, so the count check below uses only real
        // names.
        String[] namesArray = namesStr.split("\n");
        List<String> names = new ArrayList<>();
        for (String name : namesArray) {
            String trimmed = name.trim();
            if (!trimmed.isEmpty()) {
                names.add(trimmed);
            }
        }

        // Ensures no group ends up empty: every group gets at least one name.
        if (names.size() < groupCount) {
            ToastUtil.showMessage("人数少于分组数");
            return;
        }

        Collections.shuffle(names);

        List<List<String>> groups = new ArrayList<>();
        for (int i = 0; i < groupCount; i++) {
            groups.add(new ArrayList<>());
        }

        // Deals names in turn, so group sizes differ by at most one; with 7 names and 3 groups,
        // indices 0, 3 and 6 go to group 1, giving sizes 3, 2 and 2.
        for (int i = 0; i < names.size(); i++) {
            groups.get(i % groupCount).add(names.get(i));
        }

        displayResults(groups);
        
        // Builds one line per group, such as "第1组: A B"; the final trim removes the trailing space
        // and newline.
        StringBuilder descBuilder = new StringBuilder();
        for (int i = 0; i < groups.size(); i++) {
            descBuilder.append("第").append(i + 1).append("组: ");
            for (String name : groups.get(i)) {
                descBuilder.append(name).append(" ");
            }
            descBuilder.append("\n");
        }
        DecisionRecord record = new DecisionRecord("分组", descBuilder.toString().trim(), "👥");
        DecisionManager.addRecord(this, record);
    }

    /**
     * Removes previous results first, so repeated taps replace the groups instead of appending to
     * them.
     */
    private void displayResults(List<List<String>> groups) {
        layoutGroups.removeAllViews();
        layoutResult.setVisibility(View.VISIBLE);

        for (int i = 0; i < groups.size(); i++) {
            LinearLayout groupLayout = new LinearLayout(this);
            groupLayout.setOrientation(LinearLayout.VERTICAL);
            // Converts 12dp to pixels using the screen density, so on a density 2.0 screen the
            // bottom padding is 24px.
            groupLayout.setPadding(0, 0, 0, (int) (12 * getResources().getDisplayMetrics().density));

            TextView tvGroupTitle = new TextView(this);
            tvGroupTitle.setText("第" + (i + 1) + "组");
            tvGroupTitle.setTextColor(getResources().getColor(R.color.appColor));
            tvGroupTitle.setTextSize(15);
            tvGroupTitle.getPaint().setFakeBoldText(true);
            groupLayout.addView(tvGroupTitle);

            StringBuilder membersStr = new StringBuilder();
            for (String name : groups.get(i)) {
                // Puts the separator only between names, never before the first.
                if (membersStr.length() > 0) {
                    membersStr.append("、");
                }
                membersStr.append(name);
            }

            TextView tvMembers = new TextView(this);
            tvMembers.setText(membersStr.toString());
            tvMembers.setTextColor(getResources().getColor(R.color.black3));
            tvMembers.setTextSize(14);
            LinearLayout.LayoutParams paramsMembers = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            paramsMembers.topMargin = (int) (6 * getResources().getDisplayMetrics().density);
            tvMembers.setLayoutParams(paramsMembers);
            groupLayout.addView(tvMembers);

            layoutGroups.addView(groupLayout);
        }
    }
}
