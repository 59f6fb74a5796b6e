/*
 * Shows a bottom-anchored dialog at full width and full height, with two swipeable record pages
 * (all and rare) linked to a tab strip. initView first sets the pager adapter. Next,
 * TabLayoutMediator builds a custom tab view for each page and sets its title. Then a selection
 * listener restyles every tab and swaps the left and right indicator views. The mediator and
 * updateTab share one title list, so its order must match the pager positions. The companion show
 * creates a fresh instance each time and shows it with no tag.
 */
package com.zalronia.doudou.room.dialog

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.databinding.DialogPlayRecordBinding
import com.zalronia.doudou.main.adapter.BaseVIewPager2FragmentAdapter
import com.zalronia.doudou.room.fragment.RecordAllFragment
import com.zalronia.doudou.room.fragment.RecordRareFragment

/**
 * @Description 播放记录
 */
class PlayRecordDialog : BaseDialog<DialogPlayRecordBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_play_record

    override fun initView() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        isFullWidth = true
        setFullHeight(true)

        binding.recordClose.setOnClickListener {
            dismiss()
        }
        // The adapter gets a page count of 2 and a factory lambda. Positions 0 and 1 map to the
        // two fragments and any other position throws, so raising the count without adding a
        // branch would crash when that page is created.
        binding.recordVp2.adapter = BaseVIewPager2FragmentAdapter(
            this,
            2,
        ) { position ->
            when (position) {
                0 -> RecordAllFragment()
                1 -> RecordRareFragment()
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }
        // Each index in this list is a tab position, so the list must stay in the same order as
        // the fragment factory above.
        val titleList = arrayListOf(
            "所有记录",
            "稀有记录",
        )
        // The initial styling assumes the pager opens on page 0: tab 0 gets 16sp bold and every
        // other tab gets 13sp normal weight.
        TabLayoutMediator(binding.recordTl, binding.recordVp2) { tab, position ->
            tab.setCustomView(R.layout.view_tab_record)
            val textView = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            if (position == 0) {
                textView?.run {
                    textSize = 16f
                    setText(titleList[0])
                    paint?.isFakeBoldText = true
                }
            } else {
                textView?.run {
                    textSize = 13f
                    text = titleList[position]
                    paint?.isFakeBoldText = false
                }
            }
        }.attach()
        // Only onTabSelected does any work. It restyles all tabs from the current selection
        // instead of touching just the two tabs that changed.
        binding.recordTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(titleList)
                // Uses selectedTabPosition rather than the tab argument, which the signature
                // allows to be null.
                if (binding.recordTl.selectedTabPosition == 0) {
                    binding.recordTabLeft.visible()
                    binding.recordTabRight.gone()
                } else {
                    binding.recordTabLeft.gone()
                    binding.recordTabRight.visible()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * For each title, finds the tv_tab view inside the tab at the same index, and the safe calls
     * skip tabs without a custom view. It rewrites the text, then gives the selected tab 16sp bold
     * and the rest 13sp normal weight. For example, selecting position 1 makes tab 1 16sp bold and
     * tab 0 13sp normal.
     */
    private fun updateTab(titleList: MutableList<String>) {
        titleList.forEachIndexed { index, it ->
            val textView = binding.recordTl.getTabAt(index)?.customView?.findViewById<TextView>(R.id.tv_tab)
            textView?.text = it
            if (index == binding.recordTl.selectedTabPosition) {
                textView?.run {
                    textSize = 16f
                    paint?.isFakeBoldText = true
                }
            } else {
                textView?.run {
                    textSize = 13f
                    paint?.isFakeBoldText = false
                }
            }
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initData() {}

    companion object {

        /**
         * Every call builds a new dialog with a null tag, so repeated calls can stack several
         * copies.
         */
        fun show(
            manager: FragmentManager
        ) {
            val dialog = PlayRecordDialog()
            dialog.show(manager, null)
        }
    }

}
