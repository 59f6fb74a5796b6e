/*
 * Hosts FocusFragment and FansFragment as two ViewPager2 pages under a TabLayout whose custom tab
 * views show counts taken from the launching intent. start puts the two counts and the first page
 * into extras, and initCreate writes them into mTitles before TabLayoutMediator attaches, so the
 * first render already shows the counts. Tab styling lives in two places, the mediator's configure
 * block when tabs are created and updateTab on every selection or reselection, and both must stay
 * in step.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.zalronia.doudou.R
import com.zalronia.doudou.base.adapter.FragmentPagerAdapter
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityFocusFansBinding
import com.zalronia.doudou.me.fragment.FansFragment
import com.zalronia.doudou.me.fragment.FocusFragment

class FocusFansActivity : BaseBusinessActivity<ActivityFocusFansBinding>() {

    /**
     * Titles are indexed by tab position and rewritten with counts at startup; updateTab reads
     * them on each selection.
     */
    private var mTitles = mutableListOf("我的关注", "我的粉丝")

    /**
     * Created lazily on first use in initCreate and tied to this activity's fragment manager and
     * lifecycle.
     */
    private val vp2Adapter by lazy {
        FragmentPagerAdapter(supportFragmentManager, lifecycle)
    }

    override fun initCreate() {

        binding.focusFansBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // The order of adding fixes page positions: 0 is FocusFragment and 1 is FansFragment,
        // which matches mTitles.
        vp2Adapter.add(FocusFragment())
        vp2Adapter.add(FansFragment())
        binding.focusFansVp2.adapter = vp2Adapter
        binding.focusFansTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(mTitles)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTab(mTitles)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })

        // 跳转初始化数量和tab 选择
        intent?.let {
            // For example, a FOCUS_NUM of 12 gives the first title the suffix (12), and a missing
            // extra gives (0).
            mTitles[0] = "我的关注(" + it.getIntExtra(FOCUS_NUM, 0) + ")"
            mTitles[1] = "我的粉丝(" + it.getIntExtra(FANS_NUM, 0) + ")"
            // This is set after the adapter is attached, and ViewPager2 clamps an out-of-range
            // choice to a valid page.
            binding.focusFansVp2.currentItem = it.getIntExtra(F_CHOICE, 0)
        }

        // Runs for each tab when attached and always styles position 0 as selected, whatever page
        // was chosen, so later corrections are left to updateTab.
        TabLayoutMediator(
            binding.focusFansTl,
            binding.focusFansVp2
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(R.layout.view_tab_search)
            val tvTabTitle = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            val vTabLine = tab.customView?.findViewById<View>(R.id.v_tab)
            vTabLine?.setBackgroundResource(R.drawable.shape_bg_black_2)
            when (position) {
                0 -> {
                    tvTabTitle?.apply {
                        setTextSize(16f)
                        text = mTitles[0]
                        paint.isFakeBoldText = true
                        setTextColor(ColorUtils.getColor(R.color.c_000000))
                    }
                    vTabLine?.visibility = View.VISIBLE
                }
                else -> {
                    tvTabTitle?.apply {
                        setTextSize(16f)
                        text = mTitles[1]
                        paint.isFakeBoldText = false
                        setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                    }
                    vTabLine?.visibility = View.GONE
                }
            }
        }.attach()
    }

    /**
     * Restyles every tab from the given titles against the TabLayout's current selection, so it
     * must run after the selection has changed. Tabs without the custom view are passed over by
     * the null checks.
     */
    private fun updateTab(titles: List<String>) {
        for (i in titles.indices) {
            val tab: TabLayout.Tab? = binding.focusFansTl.getTabAt(i)
            val tvTabTitle = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
            val vTabLine = tab?.customView?.findViewById<View>(R.id.v_tab)
            tvTabTitle?.text = titles[i]
            vTabLine?.setBackgroundResource(R.drawable.shape_bg_black_2)
            if (i == binding.focusFansTl.selectedTabPosition) {
                tvTabTitle?.textSize = 16f
                tvTabTitle?.paint?.isFakeBoldText = true
                tvTabTitle?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                vTabLine?.visibility = View.VISIBLE
            } else {
                tvTabTitle?.textSize = 16f
                tvTabTitle?.paint?.isFakeBoldText = false
                tvTabTitle?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                vTabLine?.visibility = View.GONE
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_focus_fans
    }


    companion object {
        /**
         * All three nullable parameters default to 0. choice is the page index: 0 for the first
         * tab and 1 for the second.
         */
        fun start(context: Context, focusNum: Int? = 0, fansNum: Int? = 0, choice: Int? = 0) {
            val intent = Intent(context, FocusFansActivity::class.java).apply {
                putExtra(FOCUS_NUM, focusNum)
                putExtra(FANS_NUM, fansNum)
                putExtra(F_CHOICE, choice)
            }
            context.startActivity(intent)
        }
    }

}
