/*
 * Hosts five tab pages in a ViewPager2 with swiping turned off, so the bottom navigation bar is
 * the only way to change pages. Each selection jumps straight to the matching page and sets the
 * header from tabTitles. initView must run before initAttr and initAction, because both use the
 * views it looks up. The back key is handled in onKeyUp: the first press shows a hint, and a
 * second press within two seconds ends the process.
 */
package com.daldatro.memo.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.daldatro.memo.R;
import com.daldatro.memo.ToastUtil;

public class MainActivity extends BaseActivity {
    private ViewPager2 viewPager;
    private BottomNavigationView bottomNav;
    private TextView tvTitle;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * is always far outside the 2000 ms window.
     */
    private long firstTime = 0;

    /**
     * Indices match the page positions in createFragment and the setCurrentItem calls in
     * initAction, so all three must change together.
     */
    private final String[] tabTitles = {"首页", "转盘", "工具箱", "收藏", "我的"};

    @Override
    public void initView() {
        viewPager = findViewById(R.id.viewPager);
        bottomNav = findViewById(R.id.bottomNav);
        tvTitle = findViewById(R.id.tvTitle);
    }

    @Override
    public void initVar() {
        // 不需要初始化变量
    }

    @Override
    public void initAttr() {
        // 设置ViewPager适配器
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Positions run 0 to 4, as given by getItemCount. Any other value falls back to a
                // new home page.
                switch (position) {
                    case 0:
                        return new HomeFragment();
                    case 1:
                        return new WheelFragment();
                    case 2:
                        return new ToolsFragment();
                    case 3:
                        return new CollectFragment();
                    case 4:
                        return new ProfileFragment();
                    default:
                        return new HomeFragment();
                }
            }

            @Override
            public int getItemCount() {
                // Must equal both the number of cases above and the length of tabTitles.
                return 5;
            }
        });

        // 禁止左右滑动
        viewPager.setUserInputEnabled(false);
    }

    @Override
    public void initAction() {
        // 底部导航选择监听
        bottomNav.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_home) {
                // Passing false jumps to the page with no scroll animation.
                viewPager.setCurrentItem(0, false);
                tvTitle.setText(tabTitles[0]);
            } else if (id == R.id.nav_wheel) {
                viewPager.setCurrentItem(1, false);
                tvTitle.setText(tabTitles[1]);
            } else if (id == R.id.nav_tools) {
                viewPager.setCurrentItem(2, false);
                tvTitle.setText(tabTitles[2]);
            } else if (id == R.id.nav_collect) {
                viewPager.setCurrentItem(3, false);
                tvTitle.setText(tabTitles[3]);
            } else if (id == R.id.nav_my) {
                viewPager.setCurrentItem(4, false);
                tvTitle.setText(tabTitles[4]);
            }
            // Returning true marks the tapped item as selected. An id not listed above is still
            // selected, but the page and title stay as they were.
            return true;
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at 10000 ms after the last hint at 8500 gives a difference of 1500,
            // which is not over 2000, so the app exits.
            if (secondTime - firstTime > 2000) {
                ToastUtil.showMessage("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                System.exit(0);
            }
        }
        // Keys other than back, and the hint path, are handled above; everything else falls
        // through to the default handling.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Exposes the pager so other code can switch pages directly. Doing so does not update tvTitle
     * or the selected navigation item.
     */
    public ViewPager2 getViewPager() {
        return viewPager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        DialogDismiss();
    }
}
