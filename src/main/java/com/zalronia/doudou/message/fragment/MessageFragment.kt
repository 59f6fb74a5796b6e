package com.zalronia.doudou.message.fragment

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.zalronia.doudou.R
import com.zalronia.doudou.base.adapter.FragmentPagerAdapter
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.databinding.FragmentMessageBinding

/**
 * 消息页面
 */
class MessageFragment : BaseFragment<FragmentMessageBinding>() {
    private var isMessageRefresh = false

    private var mMessageChatFragment: MessageChatFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    override fun initView() {
        with(ImmersionBar.with(this, false)) {
            titleBar(binding.topV)
            statusBarDarkFont(true)
            init()
        }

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

    override fun onResume() {
        super.onResume()
        if (isMessageRefresh)
            mMessageChatFragment?.refreshMessageChat()
        isMessageRefresh = true
    }

    private fun initTab() {
        val mTabLayoutAdapter = FragmentPagerAdapter(childFragmentManager, lifecycle)
        mMessageChatFragment = MessageChatFragment()
        mTabLayoutAdapter.add(mMessageChatFragment!!)
        mTabLayoutAdapter.add(MessageContactFragment())
        binding.fragmentMessageVp2.adapter = mTabLayoutAdapter

        //tab标题
        val titles = listOf("消息", "联系人")
        TabLayoutMediator(
            binding.fragmentMessageTabLayout,
            binding.fragmentMessageVp2
        ) { tab, index ->
            tab.setCustomView(R.layout.view_tab_search)
            //拿到tab的自定义View,然后找到tab布局中的文字和下划线
            val tv = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            val v = tab.customView?.findViewById<View>(R.id.v_tab)

            v?.setBackgroundResource(R.drawable.shape_bg_black_2)
            if (index == 0) {
                tv?.setTextSize(22F)
                tv?.text = titles[0]
                tv?.paint?.isFakeBoldText = true
                tv?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                v?.isVisible = true
            } else {
                tv?.setTextSize(16F)
                tv?.text = titles[index]
                tv?.paint?.isFakeBoldText = false
                tv?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                v?.isVisible = false
            }
        }.attach()

        binding.fragmentMessageTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(titles)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTab(titles)
            }
        })
    }

    private fun updateTab(titles: List<String>) {
        titles.forEachIndexed { index, title ->
            //获取tab的自定义View
            val tabView =
                binding.fragmentMessageTabLayout.getTabAt(index)?.customView
            //拿到布局中的控件
            val tv = tabView?.findViewById<TextView>(R.id.tv_tab)
            val v = tabView?.findViewById<View>(R.id.v_tab)
            //刷新自定义View内控件内容
            tv?.text = title
            v?.setBackgroundResource(R.drawable.shape_bg_black_2)
            if (index == binding.fragmentMessageTabLayout.selectedTabPosition) {
                tv?.setTextSize(22F)
                tv?.paint?.isFakeBoldText = true
                tv?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                v?.isVisible = true
            } else {
                tv?.setTextSize(16F)
                tv?.paint?.isFakeBoldText = false
                tv?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                v?.isVisible = false
            }
        }
    }
}
