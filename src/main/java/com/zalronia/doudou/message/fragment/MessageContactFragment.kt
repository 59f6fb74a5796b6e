package com.zalronia.doudou.message.fragment

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalronia.doudou.R
import com.zalronia.doudou.base.adapter.FragmentPagerAdapter
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.databinding.FragmentMessageContactBinding
import com.zalronia.doudou.message.vm.MessageVM

class MessageContactFragment : BaseFragment<FragmentMessageContactBinding>() {
    private val viewModel: MessageVM by viewModels()

    private val mTitles = mutableListOf("关注", "好友", "粉丝")

    private val vp2Adapter by lazy {
        FragmentPagerAdapter(
            childFragmentManager,
            lifecycle
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_contact
    }

    override fun initView() {
        vp2Adapter.add(ContactListFragment.install(0))
        vp2Adapter.add(ContactListFragment.install(1))
        vp2Adapter.add(ContactListFragment.install(2))
        binding.contactVp2.adapter = vp2Adapter

        binding.contactTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(mTitles)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTab(mTitles)
            }
        })
    }

    override fun initData() {
        viewModel.counterData.observe(this) {
            if (it != null) {
                mTitles[0] = "关注(${it.focusCount})"
                mTitles[1] = "好友(${it.friendCount})"
                mTitles[2] = "粉丝(${it.fansCount})"
            }

            TabLayoutMediator(binding.contactTabLayout, binding.contactVp2) { tab, index ->
                tab.setCustomView(R.layout.view_tab_search)
                //拿到tab的自定义View,然后找到控件View
                val tv = tab.customView?.findViewById<TextView>(R.id.tv_tab)
                val v = tab.customView?.findViewById<View>(R.id.v_tab)
                v?.setBackgroundResource(R.drawable.shape_bg_black_2)
                if (index == 0) {
                    tv?.setTextSize(14F)
                    tv?.text = mTitles[0]
                    tv?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                    v?.isVisible = true
                } else {
                    tv?.setTextSize(14F)
                    tv?.text = mTitles[index]
                    tv?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                    v?.isVisible = false
                }
            }.attach()
        }

        viewModel.getCounter()
    }

    private fun updateTab(titles: List<String>) {
        titles.forEachIndexed { index, title ->
            //获取tab的自定义View
            val tabView = binding.contactTabLayout.getTabAt(index)?.customView
            //拿到布局中的控件
            val tv = tabView?.findViewById<TextView>(R.id.tv_tab)
            val v = tabView?.findViewById<View>(R.id.v_tab)
            //刷新自定义View内控件内容
            tv?.text = title
            v?.setBackgroundResource(R.drawable.shape_bg_black_2)
            if (index == binding.contactTabLayout.selectedTabPosition) {
                tv?.setTextSize(14F)
                tv?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                v?.isVisible = true
            } else {
                tv?.setTextSize(14F)
                tv?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                v?.isVisible = false
            }
        }
    }
}
