package com.zalronia.doudou.message.fragment

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.ToastUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.zalronia.doudou.R
import com.zalronia.doudou.base.adapter.FragmentPagerAdapter
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.databinding.FragmentRoomMessageBinding

class RoomMessageFragment : BaseFragment<FragmentRoomMessageBinding>() {
    private var mMessageChatFragment: MessageChatFragment? = null
    /**
     * Stays false until the first onResume has run, so the chat list is refreshed only when the
     * user comes back to this screen, not on first display.
     */
    private var isMessageRefresh: Boolean =
        false //首次onResume不刷新，之后每次返回时刷新聊天列表

    override fun getLayoutId(): Int = R.layout.fragment_room_message

    override fun initView() {
        initTab()
        binding.fragmentMessageCs.setOnClickListener {
            AppWebActivity.openUrl(requireContext(), H5UrlHelper.appCustomerService())
        }
        binding.fragmentMessageClean.setOnClickListener {
            NIMClient.getService(MsgService::class.java).clearAllUnreadCount()
            ToastUtils.show("一键已读成功~")
        }
    }

    override fun initData() {
    }

    /**
     * Refresh happens before the flag is set, so the very first resume skips it and every later
     * resume refreshes the chat page.
     */
    override fun onResume() {
        super.onResume()
        if (isMessageRefresh) {
            mMessageChatFragment?.refreshMessageChat()
        }
        isMessageRefresh = true
    }

    /**
     * 初始化tab相关
     */
    private fun initTab() {
        // Uses this fragment's child fragment manager and lifecycle, so the pages follow this
        // fragment rather than the activity.
        val adapter = FragmentPagerAdapter(childFragmentManager, lifecycle)
        // Kept in a field so onResume can ask this page to refresh; page order here sets tab
        // positions 0 and 1.
        mMessageChatFragment = MessageChatFragment.install(1)
        mMessageChatFragment?.let {
            adapter.add(it)
        }
        adapter.add(MessageContactFragment())
        binding.fragmentMessageVp2.adapter = adapter
        // Must stay in the same order and size as the pages added to the adapter, since titles are
        // looked up by tab position.
        val titles = listOf("消息", "联系人")
        TabLayoutMediator(
            binding.fragmentMessageTabLayout, binding.fragmentMessageVp2
        ) { tab, position ->
            tab.setCustomView(R.layout.view_tab_search)
            val textView = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            val textViewView = tab.customView?.findViewById<View>(R.id.v_tab)
            textViewView?.setBackgroundResource(R.drawable.shape_bg_black_2)
            // Initial styling assumes tab 0 starts selected: large, bold, black text with the
            // underline view shown.
            if (position == 0) {
                textView?.textSize = 22f
                textView?.text = titles[0]
                textView?.paint?.isFakeBoldText = true
                textView?.setTextColor(ColorUtils.getColor(R.color.c_000000)) // black
                textViewView?.visibility = View.VISIBLE
            } else {
                textView?.textSize = 16f
                textView?.text = titles[position]
                textView?.paint?.isFakeBoldText = false
                textView?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d)) // grey
                textViewView?.visibility = View.GONE
            }
        }.attach()
        // 选中状态改变事件
        binding.fragmentMessageTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Reselecting and selecting both restyle every tab; unselect needs nothing because the
            // next selection restyles all tabs.
            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTab(titles)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(titles)
            }
        })
    }

    /**
     * Walks every title index, so a title without a matching tab is skipped through the null
     * checks instead of failing.
     */
    private fun updateTab(titles: List<String>) {
        titles.forEachIndexed { index, s ->
            val tab = binding.fragmentMessageTabLayout.getTabAt(index)
            val textView = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
            val textViewView = tab?.customView?.findViewById<View>(R.id.v_tab)
            textView?.text = s

            textViewView?.setBackgroundResource(R.drawable.shape_bg_black_2)
            // Styling here must match the initial styling in initTab, or tabs change look after
            // the first switch.
            if (index == binding.fragmentMessageTabLayout.selectedTabPosition) {
                textView?.textSize = 22f
                textView?.paint?.isFakeBoldText = true
                textView?.setTextColor(ColorUtils.getColor(R.color.c_000000)) // black
                textViewView?.visibility = View.VISIBLE
            } else {
                textView?.textSize = 16f
                textView?.paint?.isFakeBoldText = false
                textView?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d)) // grey
                textViewView?.visibility = View.GONE
            }
        }
    }


}
