/*
 * Shows a room's ranking screen. A ViewPager2 holds the online-user page and, when the init config
 * enables ranks, the wealth and charm boards, and TabLayoutMediator pairs the pager with a tab
 * strip. The room id arrives as an intent extra set by start. Tab titles live in a local list
 * built in initCreate. The mediator styles each tab's custom view once, and updateTab restyles
 * every tab on later selections so that only the selected one is large, bold, coloured c_28d6d0
 * and flanked by its side markers.
 */
package com.zalronia.doudou.room.activity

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
import com.zalronia.doudou.base.adapter.FragmentPagerAdapter
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityBillboardBinding
import com.zalronia.doudou.room.fragment.RoomCharmFragment
import com.zalronia.doudou.room.fragment.RoomOnLineFragment
import com.zalronia.doudou.room.fragment.RoomWealthFragment
import com.zalronia.doudou.room.manager.RoomManager

/**
 * Intent extra key under which start stores the room id.
 */
private const val BILLBOARD_ROOM_ID = "BILLBOARD_ROOM_ID"

class BillboardActivity : BaseBusinessActivity<ActivityBillboardBinding>() {

    companion object {

        /**
         * The default roomId comes from the current room's init data, or 0 when none is loaded. An
         * id of 0 makes start return without launching, so the screen is not opened without a
         * room.
         */
        fun start(context: Context, roomId: Long = RoomManager.roomInitData?.roomId ?: 0) {
            if (roomId == 0L) return
            val intent = Intent(context, BillboardActivity::class.java)
            intent.putExtra(BILLBOARD_ROOM_ID, roomId)
            context.startActivity(intent)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_billboard
    }


    /**
     * Built on first access in initCreate and bound to this activity's fragment manager and
     * lifecycle.
     */
    private val vp2Adapter: FragmentPagerAdapter by lazy {
        FragmentPagerAdapter(supportFragmentManager, lifecycle)
    }

    override fun initCreate() {
        // Pads the title bar for the status bar and turns dark status-bar icons off.
        ImmersionBar.with(this).titleBar(binding.billboardBar).statusBarDarkFont(false).init()
        binding.billboardBar.onTitleBarListener = object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                // The right title-bar action opens the H5 page held in H5UrlHelper.vipCard in the
                // in-app web screen.
                AppWebActivity.openUrl(this@BillboardActivity, H5UrlHelper.vipCard, true)
            }

        }

        // Titles must stay index-aligned with the fragments added to vp2Adapter. Both the mediator
        // and updateTab read titleArray by tab position, so a page added without a title would
        // throw IndexOutOfBoundsException.
        val titleArray = arrayListOf<String>()
        // The online page is added first in both branches, so position 0 is always the online tab.
        vp2Adapter.add(RoomOnLineFragment())
        // With ranks enabled there are 3 pages (online, wealth, charm); otherwise there is only 1.
        if (MMKVHelper.getInit().isDisplayRank) {
            titleArray.add("在线用户")
            titleArray.add("财富榜")
            titleArray.add("魅力榜")
            vp2Adapter.add(RoomWealthFragment())
            vp2Adapter.add(RoomCharmFragment())
        } else {
            titleArray.add("在线用户")
        }
        binding.billboardVp2.adapter = vp2Adapter

        // The callback runs as each tab is created, so it sets the initial look. It treats
        // position 0 as the selected tab, matching the pager's starting page.
        TabLayoutMediator(binding.billboardTl, binding.billboardVp2) { tab, position ->
            tab.setCustomView(R.layout.view_tab_billboard)
            val tabView = tab.customView
            val title = tabView?.findViewById<TextView>(R.id.tv_tab)
            val left = tabView?.findViewById<View>(R.id.tab_left)
            val right = tabView?.findViewById<View>(R.id.tab_right)

            if (position == 0) {
                //选中
                title?.textSize = 16f
                title?.text = titleArray[position]
                title?.paint?.isFakeBoldText = true
                title?.setTextColor(ColorUtils.getColor(R.color.c_28d6d0))
                left?.visible()
                right?.visible()
            } else {
                //未选中
                title?.textSize = 13f
                title?.text = titleArray[position]
                title?.paint?.isFakeBoldText = false
                title?.setTextColor(ColorUtils.getColor(R.color.c_f6f7f8))
                left?.gone()
                right?.gone()
            }

        }.attach()



        // Later selections restyle every tab through updateTab. onTabUnselected can stay empty
        // because the selected tab's callback already resets all the others.
        binding.billboardTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(titleArray)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // A reselect restyles all tabs again, the same as a new selection.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTab(titleArray)
            }

        })


    }


    /**
     * Walks the titles by index and compares each index with selectedTabPosition to choose its
     * style. Tabs without a custom view are skipped through the null-safe calls. Example: with
     * three tabs and position 2 selected, tab 2 gets 16sp bold text with its markers shown, while
     * tabs 0 and 1 get 13sp regular text with their markers gone.
     */
    private fun updateTab(titleArray: MutableList<String>) {
        titleArray.forEachIndexed { index, s ->
            val tabView = binding.billboardTl.getTabAt(index)?.customView
            val title = tabView?.findViewById<TextView>(R.id.tv_tab)
            val left = tabView?.findViewById<View>(R.id.tab_left)
            val right = tabView?.findViewById<View>(R.id.tab_right)
            title?.text = s
            if (index == binding.billboardTl.selectedTabPosition) {
                //选中
                title?.textSize = 16f
                title?.paint?.isFakeBoldText = true
                title?.setTextColor(ColorUtils.getColor(R.color.c_28d6d0))
                left?.visible()
                right?.visible()
            } else {
                //未选中
                title?.textSize = 13f
                title?.paint?.isFakeBoldText = false
                title?.setTextColor(ColorUtils.getColor(R.color.c_f6f7f8))
                left?.gone()
                right?.gone()
            }
        }
    }


}
