/*
 * Shows a bottom-anchored, full-width, full-height dialog that pages between two leaderboard
 * fragments under a tab strip. The ViewPager2 adapter builds one fragment per page, and
 * TabLayoutMediator gives each tab a custom view styled with the first tab as selected. A
 * selection listener then restyles every tab, so only the selected one is larger, bold and shows
 * its marker view. Callers open it through the companion show with a FragmentManager.
 */
package com.zalronia.doudou.room.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.databinding.DialogPlayBillboardBinding
import com.zalronia.doudou.main.adapter.BaseVIewPager2FragmentAdapter
import com.zalronia.doudou.room.fragment.BillboardGodFragment
import com.zalronia.doudou.room.fragment.BillboardLuckyFragment

class PlayBillboardDialog : BaseDialog<DialogPlayBillboardBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_play_billboard
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun initView() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        isFullWidth = true
        setFullHeight(true)

        binding.couponClose.setOnClickListener {
            dismiss()
        }


        // The page count is fixed at 2, so the factory only receives positions 0 and 1; any other
        // position throws.
        binding.billboardVp2.adapter = BaseVIewPager2FragmentAdapter(this, 2) {
            when (it) {
                0 -> BillboardGodFragment()
                1 -> BillboardLuckyFragment()
                else -> throw IllegalArgumentException()
            }
        }
        // Indices here must match the adapter positions, since both the mediator and updateTab
        // read titles by tab position.
        val titles = arrayListOf("欧皇榜", "幸运榜")
        TabLayoutMediator(binding.billboardTl, binding.billboardVp2){tab,position ->
            tab.setCustomView(R.layout.view_tab_billboard_play)
            val textTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            val unread = tab.customView?.findViewById<View>(R.id.v_tab)
            // Initial styling assumes page 0 starts selected; later changes are handled by the
            // listener below.
            if (position == 0) {
                textTab?.textSize = 16f
                textTab?.text = titles[position]
                textTab?.paint?.isFakeBoldText = true
                unread?.visible()
            } else {
                textTab?.textSize = 15f
                textTab?.text = titles[position]
                textTab?.paint?.isFakeBoldText = false
                unread?.gone()
            }
        }.attach()
        // The unselected and reselected callbacks stay empty because updateTab restyles all tabs,
        // including the one just left.
        binding.billboardTl.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(titles)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * This relies on the custom view set in the mediator; a tab without it is skipped by the
     * null-safe calls.
     */
    private fun updateTab(titles: List<String>) {
        for (i in titles.indices) {
            val tab: TabLayout.Tab? = binding.billboardTl.getTabAt(i)
            val textView = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
            val unread = tab?.customView?.findViewById<View>(R.id.v_tab)
            textView?.text = titles[i]
            // For example, selecting tab 1 makes it 16sp, bold and shows its marker, while tab 0
            // drops to 15sp, not bold, with its marker gone.
            if (i == binding.billboardTl.selectedTabPosition) {
                textView?.textSize = 16f
                textView?.paint?.isFakeBoldText = true
                unread?.visible()
            } else {
                textView?.textSize = 15f
                textView?.paint?.isFakeBoldText = false
                unread?.gone()
            }
        }
    }

    override fun initData() {


    }

    companion object {
        fun show(
            manager: FragmentManager
        ) {
            val dialog = PlayBillboardDialog()
            // A null tag means each call adds a new instance, even if one is already showing.
            dialog.show(manager, null)
        }
    }
}
