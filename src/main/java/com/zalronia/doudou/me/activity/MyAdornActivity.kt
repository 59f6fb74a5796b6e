/*
 * Shows a four-page ViewPager2 of decoration fragments under a TabLayout whose tabs use a custom
 * view, with the titles list giving each tab its label by position. TabLayoutMediator builds and
 * styles each tab when it is attached. After that, the selection listener calls updateTab, which
 * restyles every tab from the TabLayout's current selected position. Other screens open this one
 * through the companion start method.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.zalronia.doudou.R
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityMyAdornBinding
import com.zalronia.doudou.main.adapter.BaseVIewPager2FragmentAdapter
import com.zalronia.doudou.me.fragment.AdornCarFragment
import com.zalronia.doudou.me.fragment.AdornNumFragment
import com.zalronia.doudou.me.fragment.WaveFragment
import com.zalronia.doudou.me.fragment.WearFragment

/**
 * @Describe 我的--装饰
 */
class MyAdornActivity : BaseBusinessActivity<ActivityMyAdornBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_adorn
    }

    override fun initCreate() {
        // Links the title bar to the immersive status bar and uses dark status-bar text.
        with(ImmersionBar.with(this, false)) {
            titleBar(binding.myAdornBar)
            statusBarDarkFont(true)
            init()
        }
        binding.myAdornBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        // The order here must match the fragment positions 0 to 3 below, because both tab setup
        // and updateTab look up labels by index.
        val titles = arrayListOf("头饰", "座驾", "麦位音浪", "靓号")
        // The factory covers only positions 0 to 3 and throws for any other, so the 4 passed here
        // must agree with the when branches and the titles list.
        binding.myAdornVp2.adapter =
            BaseVIewPager2FragmentAdapter(this, 4) {
                when (it) {
                    0 -> WearFragment()
                    1 -> AdornCarFragment()
                    2 -> WaveFragment()
                    3 -> AdornNumFragment()
                    else -> throw IllegalArgumentException()
                }
            }
        // This styles position 0 as selected and every other tab as unselected. Both branches use
        // the same 16f size, so only weight, colour and indicator visibility differ.
        TabLayoutMediator(binding.myAdornTl, binding.myAdornVp2) { tab, position ->
            tab.setCustomView(R.layout.view_tab_adorn)
            val tvTab: TextView? = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            val vTab: View? = tab.customView?.findViewById<View>(R.id.v_tab)
            if (position == 0) {
                tvTab?.textSize = 16f
                tvTab?.text = titles.get(0)
                tvTab?.paint?.isFakeBoldText = true
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                vTab?.visibility = View.VISIBLE
            } else {
                tvTab?.textSize = 16f
                tvTab?.text = titles.get(position)
                tvTab?.paint?.isFakeBoldText = false
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                vTab?.visibility = View.GONE
            }
        }.attach()
        // onTabUnselected can stay empty because onTabSelected restyles all tabs, including the
        // one that was just left.
        binding.myAdornTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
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

    /**
     * For example, selecting position 2 makes tab 2 black and bold with its indicator visible,
     * while tabs 0, 1 and 3 turn grey with their indicators gone. Null-safe calls skip any tab
     * that has no custom view.
     */
    private fun updateTab(titles: List<String>) {
        titles.forEachIndexed { index, s ->
            val tabNew = binding.myAdornTl.getTabAt(index)
            val tvTab = tabNew?.customView?.findViewById<TextView>(R.id.tv_tab)
            val vTab = tabNew?.customView?.findViewById<View>(R.id.v_tab)
            tvTab?.text = s
            if (index == binding.myAdornTl.selectedTabPosition) {
                tvTab?.textSize = 16f
                tvTab?.paint?.isFakeBoldText = true
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                vTab?.visibility = View.VISIBLE
            } else {
                tvTab?.textSize = 16f
                tvTab?.paint?.isFakeBoldText = false
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                vTab?.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, MyAdornActivity::class.java)
            context.startActivity(starter)
        }
    }
}
