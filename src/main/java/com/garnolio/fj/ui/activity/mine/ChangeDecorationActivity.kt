/*
 * Lets the user pick a medal and an avatar frame, each in its own pager tab, above a preview of
 * the current frame, medal and nickname. initData wires the two fragments' callbacks to that
 * preview, builds the pager and tab titles, and moves an image indicator under the selected tab.
 * It then asks the view model for user info, which initObserver draws into the same preview views,
 * so whichever update comes last wins. Each onPause reports a behaviour event.
 */
package com.garnolio.fj.ui.activity.mine

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garnolio.fj.App
import com.garnolio.fj.R
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.base.LoadingState
import com.garnolio.fj.common.constants.BehaviorTrigger
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.databinding.ActivityChangeDecorationBinding
import com.garnolio.fj.ui.adapter.comic.ComicLabelViewPagerAdapter
import com.garnolio.fj.ui.fragment.mine.SetAvatarFragment
import com.garnolio.fj.ui.fragment.mine.SetMedalFragment
import com.garnolio.fj.viewmodel.ads.AdsViewModel
import com.garnolio.fj.viewmodel.mine.ChangeDecorationViewModel

class ChangeDecorationActivity:
    BaseActivity<ActivityChangeDecorationBinding, ChangeDecorationViewModel>(){
    private val TAG = "ChangeDecorationActivity"

    /**
     * Titles by pager position; their order must match fragmentList.
     */
    private val tabs = listOf("专属铭牌","专属头像框")
    private var setMedalFragment=SetMedalFragment()
    private var setAvatarFragment=SetAvatarFragment()
    private var fragmentList = mutableListOf<Fragment>()

    private val adsViewModel: AdsViewModel by lazy {
        App.adsViewModel
    }

    override fun getViewBinding(): ActivityChangeDecorationBinding {
        return ActivityChangeDecorationBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<ChangeDecorationViewModel> {
        return ChangeDecorationViewModel::class.java
    }

    override fun initObserver() {
        viewModel.userInfoResult.observe(this){
            LogUtil.d(TAG, "userInfoResult: $it")
            // With an empty frame URL, VIP users get the default frame and others a cleared view.
            // The avatar listener in initData repeats this rule, so change both together.
            if (!TextUtils.isEmpty(it.headImgAssetImg)) {
                GlideUtil.loadImage(this, it.headImgAssetImg, binding.ivAvatarBox)
            } else {
                if (App.isVip()) {
                    binding.ivAvatarBox.setImageResource(R.drawable.user_head_box)
                }else{
                    binding.ivAvatarBox.setImageResource(0)
                }
            }
            GlideUtil.loadImage(this, it.nameplateAssetImg, binding.medalIcon)
            binding.tvNickname.text = it.nickname
        }

        viewModel.errorState.observe(this) {
            ToastUtil.showMessage(it)
        }
        viewModel.loadingState.observe(this) { state ->
            when (state) {
                LoadingState.Loading -> {

                }

                LoadingState.Success -> {

                }

                LoadingState.Error -> {

                }
            }
        }
    }

    override fun initData() {
        // Starting tab, 0 when the extra is missing.
        val page = intent.getIntExtra("page", 0)
        setupWindowInsetsForTopBar()

        // Set before the fragments enter the pager, so picks made in either tab update the header
        // preview.
        setMedalFragment.setOnSetMedalListener{
            if (!TextUtils.isEmpty(it)) {
                GlideUtil.loadImage(this, it, binding.medalIcon)
            } else {
                binding.medalIcon.setImageResource(0)
            }
        }
        setAvatarFragment.setOnSetAvatarListener{
            if (!TextUtils.isEmpty(it)) {
                GlideUtil.loadImage(this, it, binding.ivAvatarBox)
            } else {
                if (App.isVip()) {
                    binding.ivAvatarBox.setImageResource(R.drawable.user_head_box)
                }else{
                    binding.ivAvatarBox.setImageResource(0)
                }
            }
        }

        fragmentList.add(setMedalFragment)
        fragmentList.add(setAvatarFragment)
        binding.viewPager.adapter =
            ComicLabelViewPagerAdapter(this.supportFragmentManager, lifecycle, fragmentList)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
        // Stops the pager saving and restoring its own state; the starting page is set below from
        // the extra.
        binding.viewPager.isSaveEnabled = false
        // 初始化指示器位置
        binding.tabLayout.post {
            // Posted so it runs after layout, when tab and indicator widths are known rather than
            // 0.
            updateIndicatorPosition(page)
        }

        // 添加Tab选择监听器，更新矩形位置
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateIndicatorPosition(it.position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })

        // The resulting tab selection moves the indicator through the listener above; for page 0
        // the selection does not change, so the posted call covers that case.
        binding.viewPager.currentItem = page
        viewModel.getFindUserInfo()
    }

    /**
     * Centres the indicator under a tab by setting its left margin, treating the TabLayout's first
     * child as the tab strip; a missing strip or an out-of-range position leaves it unchanged.
     * Example: a tab at left 200 with width 120 and an indicator 40 wide gives 200 + (120 - 40) /
     * 2 = 240.
     */
    private fun updateIndicatorPosition(position: Int) {
        val tabStrip = binding.tabLayout.getChildAt(0) as? ViewGroup ?: return
        if (position >= tabStrip.childCount) return
        
        val targetTab = tabStrip.getChildAt(position)
        val indicatorWidth = binding.ivIndicator.width
        val targetX = targetTab.left + (targetTab.width - indicatorWidth) / 2
        // 更新矩形指示器位置
        val layoutParams = binding.ivIndicator.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = targetX
        binding.ivIndicator.layoutParams = layoutParams
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only when the page closes.
        viewModel.behaviorAdd(BehaviorTrigger.COMIC_STYLE_CLOSE.value,"other","userClose","装扮页","退出装扮页","漫画产品-装扮详情页-退出页面","","装扮页","")
    }
}
