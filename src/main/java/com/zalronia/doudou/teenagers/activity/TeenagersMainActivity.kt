/*
 * Hosts the two-tab teenager-mode shell, with a home page and a me page. initNavigation builds the
 * NavigationStatus list and one custom tab view per entry, and the same list then feeds the pager
 * adapter, so list order fixes both tab and page positions. Selecting a tab moves the pager. Each
 * page change repaints the tab icons through selectionPager, so currentIndex and the icons follow
 * the pager. Swiping is off, leaving the tabs as the only way to switch pages. The activity
 * registers on EventBus in initCreate and unregisters in onDestroy, and listens only for logout.
 */
package com.zalronia.doudou.teenagers.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.adapter.NavigationFragmentPagerAdapter
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.util.ActivityUtil
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.data.NavigationStatus
import com.zalronia.doudou.databinding.ActivityTeenagersMainBinding
import com.zalronia.doudou.databinding.ItemNavigationBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.teenagers.fragment.TeenagersHomeFragment
import com.zalronia.doudou.teenagers.fragment.TeenagersMeFragment
import androidx.viewpager2.widget.ViewPager2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Intent extra that carries the starting tab index; start writes it, and initCreate reads it with
 * a default of 0.
 */
private const val TEENAGERS_MAIN_INDEX = "TEENAGERS_MAIN_INDEX"

class TeenagersMainActivity : BaseBusinessActivity<ActivityTeenagersMainBinding>() {

    companion object {
        /**
         * Only 0 (home) and 1 (me) match a tab; for other values getTabAt returns null in
         * initCreate, so no tab is selected.
         */
        fun start(context: Context, index: Int? = 0) {
            context.startActivity(Intent(context, TeenagersMainActivity::class.java).apply {
                putExtra(TEENAGERS_MAIN_INDEX, index)
            })
        }
    }

    private val navigationList by lazy { ArrayList<NavigationStatus>() }
    private val adapter by lazy { NavigationFragmentPagerAdapter(fragmentActivity = this) }

    /**
     * Still 0 when initNavigation runs, because the intent has not been read yet, so the home
     * tab's icon starts out selected; initCreate then corrects this through selectionPager.
     */
    private var currentIndex = 0

    private val backPressedInterval = 2000L
    private var currentBackPressedTime: Long = 0L

    override fun getLayoutId(): Int = R.layout.activity_teenagers_main

    override fun initCreate() {
        EventBus.getDefault().register(this)
        initNavigation()
        // Passing null removes the indicator line, leaving the icon swap as the only sign of the
        // selected tab.
        binding.mainTableLayout.setSelectedTabIndicator(null)
        binding.mainTableLayout.addOnTabSelectedListener(handlerTabSelection())
        adapter.setData(navigationList)
        binding.mainViewPage.registerOnPageChangeCallback(handlerPagerChange())
        binding.mainViewPage.adapter = adapter
        // Turns off swiping, so only tab taps change the page.
        binding.mainViewPage.isUserInputEnabled = false
        intent?.apply {
            currentIndex = getIntExtra(TEENAGERS_MAIN_INDEX, 0)
            selectionPager(currentIndex)
            // TabLayout auto-selects the first tab it is given, so for index 0 this call only
            // reselects it and fires no page move; the explicit currentItem on the next line
            // covers that case.
            binding.mainTableLayout.getTabAt(currentIndex)?.select()
            binding.mainViewPage.currentItem = getIntExtra(TEENAGERS_MAIN_INDEX, 0)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=10000 with the stored time at 0 gives 10000 > 2000, so the
            // toast shows and 10000 is stored; a second press at 11500 gives 1500, so all
            // activities finish, while a press at 12500 would only restart the window.
            if (System.currentTimeMillis() - currentBackPressedTime > backPressedInterval) {
                currentBackPressedTime = System.currentTimeMillis()
                ToastUtils.show("再按一次返回键退出程序")
            } else {
                ActivityUtil.finishAllActivity()
            }
            // The back key is consumed in both branches, so the default back handling never just
            // finishes this activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The cast relies on initNavigation having stored an ItemNavigationBinding in every entry, so
     * it must run before any page or tab callback.
     */
    private fun selectionPager(selectIndex: Int) {
        currentIndex = selectIndex
        for (i in 0 until navigationList.size) {
            val item = navigationList[i].navigationBinding as ItemNavigationBinding
            if (i == selectIndex) {
                item.itemNavigationIcon.setBackgroundResource(navigationList[i].selectedIcon)
            } else {
                item.itemNavigationIcon.setBackgroundResource(navigationList[i].unSelectIcon)
            }
        }
    }

    private fun handlerPagerChange() = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectionPager(position)
        }
    }

    private fun handlerTabSelection() = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.apply {
                // Passing false jumps to the page without a scroll animation.
                binding.mainViewPage.setCurrentItem(position, false)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    private fun initNavigation() {
        navigationList.add(
            NavigationStatus(
                fragment = TeenagersHomeFragment(),
                titleName = "首页",
                unSelectIcon = R.drawable.icon_tab_home_un,
                selectedIcon = R.drawable.icon_tab_home,
            )
        )
        navigationList.add(
            NavigationStatus(
                fragment = TeenagersMeFragment(),
                titleName = "我的",
                unSelectIcon = R.drawable.icon_tab_me_un,
                selectedIcon = R.drawable.icon_tab_me,
            )
        )
        for (i in 0 until navigationList.size) {
            // The tab is added first so that getTabAt(i) below finds it.
            binding.mainTableLayout.addTab(binding.mainTableLayout.newTab())
            navigationList[i].apply {
                // Inflated with no parent and no attach, so the root can be handed to the tab as
                // its custom view.
                val view: ItemNavigationBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_navigation,
                    null,
                    false
                )
                navigationBinding = view
                view.itemNavigationTitle.text = titleName

                if (i == currentIndex) {
                    view.itemNavigationIcon.setBackgroundResource(selectedIcon)
                } else {
                    view.itemNavigationIcon.setBackgroundResource(unSelectIcon)
                }
                binding.mainTableLayout.getTabAt(i)?.customView = view.root
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register in initCreate; without it EventBus would keep delivering to, and
        // holding, the destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginCallBack(event: ModuleEvent) {
        // Only LOG_OUT is acted on; all other event types are ignored.
        when (event.eventType) {

            ModuleEventType.LOG_OUT -> {
                // The scope passed is this activity's lifecycleScope, which is cancelled when the
                // activity is destroyed.
                LoginModuleProvider.logout(lifecycleScope) {
                    doLogout(this)
                }
            }

            else -> {

            }
        }
    }


}
