/*
 * Builds the home screen: a tab strip and a pager holding one PartyFragment, plus search, own-room
 * and leaderboard buttons. initView sets up the tabs, wires the clicks, then asks MainVM to
 * preload resources. initData reads a persisted flag to decide whether the leaderboard button is
 * shown. The own-room button hands off to RoomModuleProvider with a callback that opens a confirm
 * popup asking the user to finish real-name verification.
 */
package com.zalronia.doudou.main.fragment

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.R
import com.zalronia.doudou.base.adapter.FragmentPagerAdapter
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.base.ext.getDpi
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.databinding.FragmentMainBinding
import com.zalronia.doudou.main.activity.SearchActivity
import com.zalronia.doudou.main.vm.MainVM
import com.zalronia.doudou.room.provider.RoomModuleProvider

/**
 * 首页 Fragment
 */
class MainFragment : BaseFragment<FragmentMainBinding>() {
    override fun getLayoutId() = R.layout.fragment_main
    private val viewModel: MainVM by viewModels()


    override fun initView() {
        initTopTab()
        initTopRightClick()
        //预加载
        viewModel.preloadResource(requireContext())
    }

    override fun initData() {
        val isDisplayRank = MMKVHelper.init.isDisplayRank
        // Nothing here hides the button, so a false flag leaves whatever visibility the layout
        // gives it.
        if (isDisplayRank) {
            binding.fragmentMainTopLeaderboard.visible()
        }
    }

    /**
     * 头部右侧点击
     */
    private fun initTopRightClick() {
        binding.fragmentMainTopSearch.setOnClickListener {
            val intent = Intent(activity, SearchActivity::class.java)
            startActivity(intent)
        }
        binding.fragmentMainMyRoom.setOnClickListener {
            // XPopup's asConfirm takes an empty title, the message, then the cancel and confirm
            // labels. The confirm action opens the certification help page, and the cancel action
            // does nothing. The false argument keeps the cancel button shown, and the popup is
            // drawn with popup_confirm.
            RoomModuleProvider.entrySelfRoom(activity) {
                XPopup.Builder(requireContext())
                    .asConfirm(
                        "",
                        "还没有实名认证哦，先去完成实名认证吧",
                        "取消",
                        "去认证",
                        { AppWebActivity.openUrl(requireContext(), H5UrlHelper.certificationHelp) }, {

                        },
                        false,
                        R.layout.popup_confirm
                    )
                    .show()

            }
        }
        binding.fragmentMainTopLeaderboard.setOnClickListener {
            // The leaderboard opens the platform ranking page in the app's web activity.
            AppWebActivity.openUrl(requireContext(), H5UrlHelper.platformRanking)
        }
    }

    /**
     * 初始化顶部tab
     */
    private fun initTopTab() {
        // ViewPager设置Adapter
        val adapter = FragmentPagerAdapter(childFragmentManager, lifecycle)
        // The adapter is built on this fragment's child fragment manager and lifecycle, so the
        // pages follow this fragment rather than the host activity.
        adapter.add(PartyFragment())
        binding.fragmentMainViewPager.adapter = adapter
        // The delegate pairs tab views with pager pages by index, so this list needs one title per
        // page added to the adapter. Here that is a single "派对" tab for the single PartyFragment.
        val titles = listOf("派对")
        titles.forEach {
            binding.fragmentMainTabLayout.addView(TextView(activity).apply {
                // The padding is in raw pixels and only on the left side.
                setPadding(24, 0, 0, 0)
                text = it
                textSize = 20f
            })
        }
        //绑定ViewPager和Tab
        ViewPager2Delegate.install(binding.fragmentMainViewPager, binding.fragmentMainTabLayout)
        binding.fragmentMainTabLayout.apply {
            tabIndicator.setIndicatorWidth(-1)
            tabIndicator.setIndicatorHeight(6 * getDpi())
            tabIndicator.indicatorStyle = 2
            setTabLayoutConfig {
                tabSelectColor = Color.BLACK
                tabDeselectColor = ColorUtils.getColor(R.color.c_8d8d8d)
                tabEnableGradientScale = true
                tabEnableGradientColor = true
                tabEnableTextBold = true
            }
            // The styling is reapplied here so the tab views added above take the new selection
            // colours, scaling and bold text.
            dslSelector.updateStyle()
        }
    }

}
