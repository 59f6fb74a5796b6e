/*
 * Hosts two pages in a ViewPager2, viewed rooms and favourite rooms, with a TabLayout above them.
 * TabLayoutMediator builds each tab from a custom layout that has a text view and an indicator
 * view, and styles tab 0 as selected when the tabs are first attached. After that, the
 * tab-selected listener calls updateTab, which restyles every tab against the current selected
 * position. Page count, the when branches and the titles list all assume exactly two entries.
 */
package com.zalronia.doudou.me.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalronia.doudou.R
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityFavoritesBinding
import com.zalronia.doudou.main.adapter.BaseVIewPager2FragmentAdapter
import com.zalronia.doudou.me.fragment.FavoritesFragment
import com.zalronia.doudou.me.fragment.SeenFragment

class FavoritesActivity : BaseBusinessActivity<ActivityFavoritesBinding>() {

    override fun initCreate() {
        binding.favoritesBack.setOnClickListener {
            finish()
        }
        // The factory maps position 0 to SeenFragment and 1 to FavoritesFragment, matching the
        // order of titles.
        binding.vp2.adapter =
            BaseVIewPager2FragmentAdapter(
                this,
                2
            ) {
                when (it) {
                    0 -> SeenFragment()
                    1 -> FavoritesFragment()
                    else -> throw IllegalArgumentException()
                }
            }

        val titles = arrayListOf(
            "看过的房间",
            "收藏的房间"
        )
        TabLayoutMediator(
            binding.favoritesTabLayout,
            binding.vp2
        ) { tab, position ->
            tab.setCustomView(R.layout.view_tab_favorites)
            val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            val vTab = tab.customView?.findViewById<View>(R.id.v_tab)
            // The cast requires the custom tab layout to contain v_tab inside a LinearLayout.
            // Because the cast target is non-null, vTab is smart-cast to non-null after this line,
            // which is why the later assignment needs no safe call.
            val layoutParams = vTab?.layoutParams as LinearLayout.LayoutParams
            // At attach time tab 0 is the default selection, so it gets the selected style
            // directly; otherwise no tab would be highlighted until the user taps one.
            if (position == 0) {
                tvTab?.textSize = 16f
                tvTab?.text = titles[0]
                tvTab?.paint?.isFakeBoldText = true
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                // setMargins takes raw pixels, so the selected indicator is offset 20px regardless
                // of screen density.
                layoutParams.setMargins(20,0,0,0)
                vTab?.visibility = View.VISIBLE
            } else {
                tvTab?.textSize = 16f
                tvTab?.text = titles[position]
                tvTab?.paint?.isFakeBoldText = false
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                layoutParams.setMargins(0,0,0,0)
                vTab?.visibility = View.GONE
            }
            // The margins were changed on the params object, so it is assigned back to make the
            // view apply the new layout.
            vTab.layoutParams = layoutParams
        }.attach()
        binding.favoritesTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(titles)
            }

            // Left empty because onTabSelected restyles every tab, including the one that lost
            // selection.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTab(titles)
            }
        })
    }

    /**
     * Walks the titles in order and styles each tab by comparing its index with
     * selectedTabPosition. For example, selecting tab 1 makes tab 1 bold and black with its
     * indicator visible, while tab 0 turns grey with its indicator gone and its margin set to 0.
     */
    private fun updateTab(titles: List<String>) {
        titles.forEachIndexed { index, s ->
            val tab = binding.favoritesTabLayout.getTabAt(index)
            val tvTab = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
            val vTab = tab?.customView?.findViewById<View>(R.id.v_tab)
            // The text is reset on every pass, so titles must stay in the same order as the pages.
            tvTab?.text = s
            val layoutParams = vTab?.layoutParams as LinearLayout.LayoutParams
            if (index == binding.favoritesTabLayout.selectedTabPosition) {
                tvTab?.textSize = 16f
                tvTab?.paint?.isFakeBoldText = true
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                layoutParams.setMargins(20,0,0,0)
                vTab?.visibility = View.VISIBLE
            } else {
                tvTab?.textSize = 16f
                tvTab?.paint?.isFakeBoldText = false
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                layoutParams.setMargins(0,0,0,0)
                vTab?.visibility = View.GONE
            }
            vTab.layoutParams = layoutParams
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_favorites
    }
}
