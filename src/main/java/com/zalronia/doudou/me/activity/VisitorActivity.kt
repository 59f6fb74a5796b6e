/*
 * Hosts two VisitorFragment pages in a ViewPager2 with a TabLayout whose custom tab views mark the
 * selected page. The selected tab gets bold black text and a visible indicator, and other tabs get
 * plain grey text and a hidden one. TabLayoutMediator builds each tab view once and styles
 * position 0 as selected. After that, the selection listener calls updateTab, which restyles every
 * tab from mTitles by index.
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
import com.zalronia.doudou.databinding.ActivityVisitorBinding
import com.zalronia.doudou.me.fragment.VisitorFragment

class VisitorActivity : BaseBusinessActivity<ActivityVisitorBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VisitorActivity::class.java))
        }
    }

    /**
     * Lazy adapter tied to the activity's fragment manager and lifecycle, so the pages follow this
     * activity's lifetime.
     */
    private val vp2Adapter: FragmentPagerAdapter by lazy {
        FragmentPagerAdapter(supportFragmentManager, lifecycle)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_visitor
    }

    override fun initCreate() {
        binding.visitorBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        // Order sets page positions: install(2) becomes page 0 under mTitles[0], and install(1)
        // becomes page 1 under mTitles[1].
        vp2Adapter.add(VisitorFragment.install(2))
        vp2Adapter.add(VisitorFragment.install(1))
        binding.visitorVp2.run {
            adapter = vp2Adapter
        }
        // Both selecting and reselecting restyle all tabs, which also clears the styling on the
        // tab just left.
        binding.visitorTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(mTitles)
            }

            // Left empty because onTabSelected already restyles the tab that lost selection.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTab(mTitles)
            }
        })
        // The mediator creates one tab per adapter page and keeps tab selection and swiping in
        // step. Without attach() no tabs appear.
        TabLayoutMediator(binding.visitorTl, binding.visitorVp2) { tab, position ->
            tab.setCustomView(R.layout.view_tab_search)
            val view = tab.customView
            val textView: TextView? = view?.findViewById(R.id.tv_tab)
            val tabVIew: View? = tab.customView?.findViewById(R.id.v_tab)
            tabVIew?.setBackgroundResource(R.drawable.shape_bg_black_2)
            // Position 0 is styled as selected because the pager starts on the first page. Any
            // other position takes mTitles[1].
            if (position == 0) {
                textView?.run {
                    textSize = 16f
                    text = mTitles[0]
                    paint.isFakeBoldText = true
                    textView.setTextColor(ColorUtils.getColor(R.color.c_000000))
                }
                tabVIew?.visibility = View.VISIBLE
            } else {
                textView?.run {
                    textSize = 16f
                    text = mTitles[1]
                    paint.isFakeBoldText = false
                    textView.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                }
                tabVIew?.visibility = View.GONE
            }
        }.attach()
    }

    /**
     * Property initializers run when the activity is constructed, so this list is filled before
     * initCreate uses it even though it is declared later.
     */
    private var mTitles: MutableList<String> = mutableListOf(
        "谁看过我",
        "我看过谁",
    )

    /**
     * Loops over the titles, not the tabs, and getTabAt returns null past the last tab, so such
     * indexes are skipped. For example, with tab 1 selected, tab 0 turns grey with its indicator
     * hidden, and tab 1 turns bold black with its indicator shown.
     */
    private fun updateTab(mTitles: MutableList<String>) {
        mTitles.forEachIndexed { index, s ->
            binding.visitorTl.getTabAt(index)?.let {
                val textView: TextView? = it.customView?.findViewById(R.id.tv_tab)
                val tabVIew: View? = it.customView?.findViewById(R.id.v_tab)
                textView?.text = s
                tabVIew?.setBackgroundResource(R.drawable.shape_bg_black_2)
                if (index == binding.visitorTl.selectedTabPosition) {
                    textView?.run {
                        textSize = 16f
                        paint.isFakeBoldText = true
                        textView.setTextColor(ColorUtils.getColor(R.color.c_000000))
                    }
                    tabVIew?.visibility = View.VISIBLE
                } else {
                    textView?.run {
                        textSize = 16f
                        paint.isFakeBoldText = false
                        textView.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                    }
                    tabVIew?.visibility = View.GONE
                }
            }

        }
    }
}
