/*
 * Hosts the app's bottom-tab shell: three NavigationStatus entries feed both a TabLayout and a
 * ViewPager2 whose swiping is turned off. A tab tap moves the pager, and the pager's page callback
 * calls selectionPager, which swaps the tab icons. On creation it also shows the teenager-mode
 * dialog at most once per calendar day, using a timestamp stored in MMKV. It then starts the IM
 * and room managers and subscribes to a server-wide chat room event stream. EventBus ModuleEvents
 * drive logout, kick-out, room-kick dialogs and the mini room window, and the registration in
 * initCreate is paired with the unregistration in onDestroy.
 */
package com.zalronia.doudou.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.adapter.NavigationFragmentPagerAdapter
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.util.ActivityUtil
import com.zalronia.doudou.base.util.JavaUtil
import com.zalronia.doudou.base.util.TimeUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.business.event.RoomEvent2
import com.zalronia.doudou.business.manage.AllServerChatRoomUtils
import com.zalronia.doudou.data.NavigationStatus
import com.zalronia.doudou.databinding.ActivityMainBinding
import com.zalronia.doudou.databinding.ItemNavigationBinding
import com.zalronia.doudou.dialog.GiftPackageDialog
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.main.dialog.TeenagerModeDialog
import com.zalronia.doudou.main.provider.HomeModuleProvider
import com.zalronia.doudou.mannager.IMHelper
import com.zalronia.doudou.mannager.RoomMiniManager
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.message.provider.MessageModuleProvider
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.provider.RoomModuleProvider
import com.zalronia.doudou.room.view.message.custom.attachment.DrawBannerMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.GiftBannerAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.RoomRankBannerAttachment
import com.zalronia.doudou.room.view.message.custom.bean.PrizePackPushMsg
import com.zalronia.doudou.room.view.message.custom.bean.RoomSkipBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseBusinessActivity<ActivityMainBinding>() {

    companion object {

        const val CLICK_AD = "CLICK_AD"

        /**
         * The extra is a nullable Boolean; initCreate reads it with a default of false, so a null
         * and a false both skip opening the web page.
         */
        fun start(context: Context, clickAd: Boolean?) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(CLICK_AD, clickAd)
            context.startActivity(intent)
        }
    }

    /**
     * Starts at 0, so initNavigation draws the first tab as selected; because selectionPager
     * returns early on an unchanged index, the pager's first onPageSelected(0) changes nothing.
     */
    private var currentIndex = 0 //当前选中的底部tab下标

    /**
     * Filled once by initNavigation; the order of entries is both the tab index and the pager page
     * index.
     */
    private val navigationList by lazy { ArrayList<NavigationStatus>() }

    private val adapter by lazy { NavigationFragmentPagerAdapter(this@MainActivity) }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * 双击退出逻辑时间间隔
     */
    private val backPressedInterval: Long = 2000

    /**
     * 当前双击退出被点击时的时间
     */
    private var currentBackPressedTime: Long = 0

    /**
     * Holds the subscription made in initAllGiftNotice so onDestroy can dispose it.
     */
    private var allGiftNoticeDisposable: Disposable? = null

    /**
     * Order matters: initNavigation must fill navigationList before adapter.setData, and the page
     * callback is registered before the adapter is set, so the first page selection reaches
     * selectionPager.
     */
    override fun initCreate() {
        EventBus.getDefault().register(this)//EventBus注册
        if (intent.getBooleanExtra(CLICK_AD, false)) {
            AppWebActivity.openUrl(
                this@MainActivity,
                "https://www.baidu.com",
            )
        }
        // A stored value of 0 means no open time was ever saved; either branch writes the current
        // time, so the dialog appears only on the first open of each day.
        if (MMKVHelper.init.todayOpenTime == 0L) {
            //第一次启动app 弹出未成年模式弹框
            MMKVHelper.init.todayOpenTime = System.currentTimeMillis()
            TeenagerModeDialog().show(supportFragmentManager, null)
        } else {
            if (!TimeUtil.isToday(MMKVHelper.init.todayOpenTime)) {
                //如果上次启动不是今天 弹出未成年模式弹框
                TeenagerModeDialog().show(supportFragmentManager, null)
                MMKVHelper.init.todayOpenTime = System.currentTimeMillis()
            }
        }
        initNavigation()
        // With the indicator removed, the selected tab is shown only by its icon.
        binding.mainTableLayout.setSelectedTabIndicator(null)
        binding.mainTableLayout.addOnTabSelectedListener(handlerTabSelection())
        adapter.setData(navigationList)
        binding.mainViewPage.registerOnPageChangeCallback(handlerPagerChange())
        binding.mainViewPage.adapter = adapter
        // Pages then change only through tab taps, so the page callback and the tab listener stay
        // the single path for switching.
        binding.mainViewPage.isUserInputEnabled = false
        IMHelper.initSDK()
        IMHelper.observeNIMCallback(this@MainActivity)//初始化注册云信消息监听
        RoomManager.doInit()
        //全服礼物消息监听
        initAllGiftNotice()
    }

    /**
     * The room id comes from MMKV share data, not from the new intent; the share data is cleared
     * afterwards whether or not a room was entered, so the same id is not used twice.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        val shareRoomId = MMKVHelper.shareData.shareRoomId
        if (!StringUtils.isEmpty(shareRoomId)) {
            RoomModuleProvider.entryRoom(
                this@MainActivity,
                JavaUtil.str2long(shareRoomId),
                -1,
                -1
            )
        }
        MMKVHelper.shareData.clearAll()
    }

    /**
     * Two back presses within 2000 ms exit; for example, a press at 10000 ms gives 10000 - 0 >
     * 2000, so it shows the toast and stores 10000, and a press at 11500 ms gives 1500, which
     * finishes all activities. Returning true consumes the key in both cases, so the default
     * finish never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (System.currentTimeMillis() - currentBackPressedTime > backPressedInterval) {
                currentBackPressedTime = System.currentTimeMillis()
                ToastUtils.show("再按一次返回键退出程序")
            } else {
                ActivityUtil.finishAllActivity()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Relies on initNavigation having stored an ItemNavigationBinding in every entry; each call
     * repaints all entries, giving the selected index its selected icon and every other entry its
     * unselected one.
     */
    private fun selectionPager(selectIndex: Int) {
        if (currentIndex == selectIndex) return
        currentIndex = selectIndex
        val size = navigationList.size
        for (i in 0 until size) {
            val binding = navigationList[i].navigationBinding as ItemNavigationBinding
            if (i == selectIndex) {
                binding.itemNavigationIcon.setBackgroundResource(navigationList[i].selectedIcon)
            } else {
                binding.itemNavigationIcon.setBackgroundResource(navigationList[i].unSelectIcon)
            }
        }

    }

    /**
     * Forwards each selected page position to selectionPager, so icon state follows the pager
     * rather than the tab.
     */
    private fun handlerPagerChange(): ViewPager2.OnPageChangeCallback {

        return object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectionPager(position)
            }

        }

    }

    /**
     * Only selection is handled; setCurrentItem with smoothScroll false jumps straight to the
     * page, and reselecting or unselecting does nothing.
     */
    private fun handlerTabSelection(): TabLayout.OnTabSelectedListener {
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    binding.mainViewPage.setCurrentItem(it.position, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    }

    /**
     * Builds the home, message and me entries in that order, then creates one tab per entry with a
     * custom view.
     */
    private fun initNavigation() {
        //首页导航
        navigationList.add(
            NavigationStatus(
                HomeModuleProvider.getFragment(),
                null,
                "首页",
                R.drawable.icon_tab_home_un,
                R.drawable.icon_tab_home
            )
        )
        //消息导航
        navigationList.add(
            NavigationStatus(
                MessageModuleProvider.getFragment(),
                null,
                "消息",
                R.drawable.icon_tab_message_un,
                R.drawable.icon_tab_message
            )
        )
        //我的导航
        navigationList.add(
            NavigationStatus(
                MeModuleProvider.getFragment(),
                null,
                "我的",
                R.drawable.icon_tab_me_un,
                R.drawable.icon_tab_me
            )
        )
        // TabLayout selects the first tab it is given, but the selection listener is added only
        // after this method returns, so that selection does not move the pager.
        val size = navigationList.size
        for (i in 0 until size) {
            // Each tab is added before getTabAt(i) below, so that index always finds the tab just
            // created.
            binding.mainTableLayout.addTab(binding.mainTableLayout.newTab())
            val status = navigationList[i]
            val itemNavigationBinding =
                DataBindingUtil.inflate<ItemNavigationBinding>(
                    layoutInflater,
                    R.layout.item_navigation,
                    null,
                    false
                )
            // The inflated item has no parent; keeping its binding in the entry lets
            // selectionPager restyle the icon later.
            status.navigationBinding = itemNavigationBinding
            itemNavigationBinding.itemNavigationTitle.text = status.titleName
            if (i == currentIndex) {
                itemNavigationBinding.itemNavigationIcon.setBackgroundResource(status.selectedIcon)
            } else {
                itemNavigationBinding.itemNavigationIcon.setBackgroundResource(status.unSelectIcon)
            }
            binding.mainTableLayout.getTabAt(i)?.customView = itemNavigationBinding.root
        }
    }

    /**
     * 销毁方法
     */
    override fun onDestroy() {
        //关闭房间小窗
        RoomMiniManager.closeAllSuspendWindow(this)
        // Disposing and nulling stops further banner, gift pack or room-jump events from reaching
        // this destroyed activity.
        allGiftNoticeDisposable?.dispose()
        allGiftNoticeDisposable = null
        // Unregistering before super.onDestroy keeps EventBus from delivering ModuleEvents to the
        // finished activity.
        EventBus.getDefault().unregister(this)//EventBus取消注册
        super.onDestroy()
    }

    /**
     * EventBus 事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: ModuleEvent) {
        // Delivered on the main thread, so each branch can show dialogs or touch windows directly.
        when (event.eventType) {
            //退出登录
            ModuleEventType.LOG_OUT -> {
                // doLogout runs inside the block passed to logout, which is given this activity's
                // lifecycleScope.
                LoginModuleProvider.logout(lifecycleScope, block = {
                    doLogout(this@MainActivity)
                })
            }
            //账号被其他人登录
            ModuleEventType.LOGIN_KICK_OUT -> {
                // Unlike LOG_OUT, this branch calls doLogout directly, passing the kick-out state
                // and the event's map.
                doLogout(this@MainActivity, state = ModuleEventType.LOGIN_KICK_OUT, map = event.map)
            }
            //被踢出房间
            ModuleEventType.ROOM_KICK -> {
                // With a null map no dialog is shown; a map without a "message" key gives the text
                // "null", since toString is called on the nullable lookup.
                val map = event.map
                map?.let {
                    val str = it["message"].toString()
                    BaseMessageDialog.show(
                        supportFragmentManager,
                        null,
                        null,
                        "知道了",
                        null,
                        str,
                        null
                    )
                }
            }
            //显示房间小窗
            ModuleEventType.MINI_ROOM -> {
                // Showing and closing the mini room window both go through RoomMiniManager, with
                // this activity as the context.
                RoomMiniManager.showCurrentWindow(this)
            }
            //关闭房间小窗
            ModuleEventType.MINI_ROOM_CLOSE -> {
                RoomMiniManager.closeAllSuspendWindow(this)
            }
            else -> {

            }
        }
    }

    /**
     * 初始化全服礼物消息监听
     */
    private fun initAllGiftNotice() {
        // The subscription is kept and disposed in onDestroy, so it is tied to this activity's
        // lifecycle, and a later MainActivity subscribes again.
        allGiftNoticeDisposable = AllServerChatRoomUtils.getInstance()
            .chatRoomEventObservable
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable? -> throwable!!.printStackTrace() }
            .subscribe({ roomEvent: RoomEvent2? ->
                when (roomEvent!!.event) {
                    //礼包赠送
                    34 -> {
                        // The gift pack dialog goes to whichever activity is on top, and only if
                        // it is a BaseBusinessActivity; otherwise the message is dropped.
                        val msg = roomEvent.data as PrizePackPushMsg
                        val topActivity = ActivityUtil.getTopActivity()
                        val baseBusinessActivity = topActivity as? BaseBusinessActivity<*>
                        baseBusinessActivity?.let {
                            GiftPackageDialog.show(it.supportFragmentManager, msg)
                        }
                    }
                    //全服横幅消息
                    666 -> {
                        // Each of the three banner attachment types hands its banner to the top
                        // activity's queue; any other attachment type, or a top activity that is
                        // not a BaseBusinessActivity, is ignored.
                        val attachment = roomEvent.chatRoomMessage.attachment
                        val topActivity = ActivityUtil.getTopActivity()
                        val baseBusinessActivity = topActivity as? BaseBusinessActivity<*>
                        when (attachment) {
                            is GiftBannerAttachment -> {
                                baseBusinessActivity?.let {
                                    it.addGiftDialogToQueue(attachment.banner)
                                }
                            }
                            is RoomRankBannerAttachment -> {
                                baseBusinessActivity?.let {
                                    it.addGiftDialogToQueue(attachment.banner)
                                }
                            }
                            is DrawBannerMsgAttachment -> {
                                baseBusinessActivity?.let {
                                    it.addGiftDialogToQueue(attachment.banner)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    //跳转房间
                    1308 -> {
                        // The room entry starts from this activity, whichever activity is on top,
                        // and passes -1 for both trailing arguments, as onNewIntent does.
                        val attachment = roomEvent.data as RoomSkipBean
                        RoomModuleProvider.entryRoom(
                            this@MainActivity,
                            attachment.skipRoomId,
                            -1,
                            -1
                        )
                    }
                    else -> {
                    }
                }
            }, { throwable: Throwable? -> throwable?.printStackTrace() })
    }


}
