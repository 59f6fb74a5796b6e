/*
 * Shows the party home screen: a top banner over a background image, a two-row horizontal strip of
 * tags, and a tab pager of room lists. initData registers MainVM observers and asks for the home
 * view; each homeData result goes to iniUI. iniUI fills the banner and tags, then either pushes
 * data into the live pages or rebuilds the pager and tabs. Tapping a tag requests a recommended
 * room, and the result either enters that room or shows a dialog. The titles and topTagList lists
 * are kept index-aligned with the tabs, so pull-to-refresh can reload the tag of the selected
 * page.
 */
package com.zalronia.doudou.main.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.util.JavaUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.base.weight.DividerItemDecoration
import com.zalronia.doudou.databinding.FragmentPartyBinding
import com.zalronia.doudou.main.adapter.BaseVIewPager2FragmentAdapter
import com.zalronia.doudou.main.adapter.TagListAdapter
import com.zalronia.doudou.main.bean.HomeView
import com.zalronia.doudou.main.bean.TagBean
import com.zalronia.doudou.main.vm.MainVM
import com.zalronia.doudou.room.provider.RoomModuleProvider

class PartyFragment : BaseFragment<FragmentPartyBinding>() {

    private val viewModel: MainVM by viewModels()


    /**
     * Ids of the top tags, in tab order. The refresh listener indexes this list with
     * vp2.currentItem.
     */
    private val topTagList = mutableListOf<Long>()
    /**
     * Tab labels, read by the tab configuration strategy and by updateTab. Its size decides
     * whether iniUI rebuilds the pager.
     */
    private val titles = mutableListOf<String>()

    /**
     * Starts empty; iniUI replaces its contents through setList on every homeData result.
     */
    private val mTagListAdapter = TagListAdapter(ArrayList())

    override fun initView() {
            // Only pull-to-refresh is used; load-more is switched off for this layout.
            binding.fragmentPartyRefreshLayout.setEnableLoadMore(false)
            }

    override fun initData() {
        // With two spans and horizontal orientation, the spans are rows and the list scrolls
        // sideways.
        val navigationLayoutManager = GridLayoutManager(requireActivity(), 2, RecyclerView.HORIZONTAL, false)
        navigationLayoutManager.spanSizeLookup = object :GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // Item 0 fills both rows of its column. Items 1 and 2 then share the next column,
                // items 3 and 4 the one after, and so on.
                return if (position==0) 2 else 1
            }
        }
        binding.fragmentPartyNavigationRecycler.addItemDecoration(DividerItemDecoration(requireContext(), navigationLayoutManager.orientation,15,R.color.transparent))
        mTagListAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as TagBean
            viewModel.getRecommendRoom(data.id)
        }
        binding.fragmentPartyNavigationRecycler.layoutManager = navigationLayoutManager
        binding.fragmentPartyNavigationRecycler.adapter = mTagListAdapter
        // This observer is registered before getHomeView runs, so it receives the first result.
        viewModel.homeData.observe(viewLifecycleOwner) { iniUI(it) }
        viewModel.getHomeView()
        viewModel.recommendRoom.observe(this) {
            // A roomId of 0 is treated as having no room to enter.
            if (it.roomId == 0L) return@observe
            RoomModuleProvider.entryRoom(requireActivity(), it.roomId, -1, -1)
        }
        viewModel.recommendRoomEmpty.observe(this) {
            // The emitted value goes in as the last argument, and the fixed literal is the
            // dialog's button text.
            BaseMessageDialog.show(
                childFragmentManager,
                null,
                null,
                "我知道了",
                null,
                it
            )
        }
        viewModel.refreshState.observe(this){
            // Any emission stops the refresh spinner, whatever its value.
            binding.fragmentPartyRefreshLayout.finishRefresh()
        }
        binding.fragmentPartyRefreshLayout.setOnRefreshListener {
            // Before the first iniUI the list is empty, and indexing it would throw. For example,
            // with currentItem 2 the reload asks for topTagList[2].
            if (topTagList.isNotEmpty())
            viewModel.getHomeView(topTagList[binding.vp2.currentItem])
        }
    }

    private fun iniUI(data: HomeView) {
        // The spinner is also stopped here because a homeData result can arrive without a
        // refreshState emission.
        binding.fragmentPartyRefreshLayout.finishRefresh()
        // Without a top banner, the default background drawable is shown and the clickable
        // foreground is hidden.
        if (data.topBanner==null){
            binding.fragmentPartyBg.setImageResource(R.drawable.bg_home_top)
            binding.fragmentPartyForeground.visibility = View.GONE
        }else{
            // Clears the resource image before a remote image is loaded into the same view.
            binding.fragmentPartyBg.setImageResource(0)
            val item = data.topBanner!!
            val picUrl = MMKVHelper.init.getString("background_pic")
            // The banner's basePicUrl takes priority. The stored "background_pic" value is used
            // only when basePicUrl is empty.
            if (StringUtils.isEmpty(item.basePicUrl)) {
                ImageLoadUtil.loadParamsNoImage(
                    picUrl,
                    binding.fragmentPartyBg,
                    375f, 260f
                )
            } else {
                ImageLoadUtil.loadParamsNoImage(
                    item.basePicUrl,
                    binding.fragmentPartyBg,
                    375f, 260f
                )
            }
            // The foreground is loaded at 375x160, while the background above uses 375x260.
            ImageLoadUtil.loadParamsNoImage(
                item.picUrl,
                binding.fragmentPartyForeground,
                375f, 160f)
            binding.fragmentPartyForeground.setOnClickListener {
                // skipType 2 parses referenceValue as a room id and enters that room. skipType 3
                // opens referenceValue as a web page. Any other value makes the click do nothing.
                when (item.skipType) {
                    2 -> {
                        RoomModuleProvider.entryRoom(requireContext(), JavaUtil.str2long(item.referenceValue), -1, -1)
                    }
                    3 -> {
                        AppWebActivity.openUrl(requireContext(), item.referenceValue)
                    }
                }
            }
            binding.fragmentPartyForeground.visibility = View.VISIBLE
        }
        // The tag strip is refreshed on both paths below, before the early return.
        mTagListAdapter.setList(data.tagList)
        // A refresh whose tab count equals the one already built only pushes new data into the
        // live pages; the pager and tabs are built once. If the count differs, titles and
        // topTagList are cleared and filled again before the pager is rebuilt.
        if (binding.vp2.adapter != null && titles.size == data.topTagList.size) {
            // ViewPager2 tags its page fragments as "f" + item id
            if (binding.vp2.currentItem == 0) {
                // Before ViewPager2 has created the page fragment, findFragmentByTag returns null
                // and there is no page to update.
                val fragment = childFragmentManager.findFragmentByTag("f" + binding.vp2.adapter?.getItemId(0)) as? TopTagFirstFragment
                fragment?.setData(data.topRoomList,data.roomList,data.bannerList)
            } else {
                val fragment =
                    childFragmentManager.findFragmentByTag("f" + binding.vp2.adapter?.getItemId(binding.vp2.currentItem)) as? TopTagFragment
                fragment?.setData(data.roomList)
            }
            return
        }
        // Both lists must be refilled before the adapter is built, because its page count and the
        // tab labels are read from them.
        titles.clear()
        topTagList.clear()
        for (item in data.topTagList) {
            titles.add(item.name)
            topTagList.add(item.id)
        }
        binding.vp2.adapter =
            BaseVIewPager2FragmentAdapter(this@PartyFragment, titles.size) {
                // Page 0 gets a TopTagFirstFragment, given the top rooms, rooms and banners when
                // it is created. Other pages get a TopTagFragment with only the tag's id and
                // displayMode. The factory keeps the data from this call.
                return@BaseVIewPager2FragmentAdapter if (it == 0) TopTagFirstFragment.install(
                    data.topTagList[it].id
                ).apply {
                    setData(data.topRoomList,data.roomList,data.bannerList)
                } else TopTagFragment.install(
                    data.topTagList[it].id,data.topTagList[it].displayMode
                )
            }
        // Every tab inflates view_tab as its custom view. At attach time, position 0 gets the
        // selected styling and every other tab gets the grey styling.
        TabLayoutMediator(binding.tabLayout, binding.vp2, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.setCustomView(R.layout.view_tab)
                val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
                if (position == 0) {
                    tvTab?.textSize = 13f
                    tvTab?.text = this@PartyFragment.titles[0]
                    tvTab?.setTextColor(ColorUtils.getColor(R.color.c_white))
                    tvTab?.setBackgroundResource(R.drawable.shape_bg_gradient_blue_22)
                } else {
                    tvTab?.textSize = 13f
                    tvTab?.text = this@PartyFragment.titles[position]
                    tvTab?.setTextColor(ColorUtils.getColor(R.color.c_5c6482))
                    tvTab?.setBackgroundResource(R.drawable.shape_bg_tab_grey)
                }
            }
        }).attach()
        // Selecting or reselecting a tab restyles every tab, so the styling always follows
        // selectedTabPosition. Unselect needs no action because updateTab also resets the tab that
        // lost selection.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(this@PartyFragment.titles)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTab(this@PartyFragment.titles)
            }
        })
    }


    /**
     * Walks the titles by index and resets each tab's text and style. The selected tab becomes
     * white on blue and the others become grey. A tab with no custom view is skipped through the
     * safe calls.
     */
    private fun updateTab(titles: MutableList<String>) {
        titles.forEachIndexed { index, s ->
            val tvTab = binding.tabLayout.getTabAt(index)?.customView?.findViewById<TextView>(R.id.tv_tab)
            tvTab?.text = s
            if (index == binding.tabLayout.selectedTabPosition) {
                tvTab?.textSize = 13f
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_white))
                tvTab?.setBackgroundResource(R.drawable.shape_bg_gradient_blue_22)
            } else {
                tvTab?.textSize = 13f
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_5c6482))
                tvTab?.setBackgroundResource(R.drawable.shape_bg_tab_grey)
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_party
}
