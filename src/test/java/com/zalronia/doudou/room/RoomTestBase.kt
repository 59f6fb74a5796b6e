package com.zalronia.doudou.room

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalronia.doudou.activity.MainActivity
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.net.LoginRepository
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.room.activity.RoomActivity
import com.zalronia.doudou.room.activity.RoomEntryActivity
import com.zalronia.doudou.room.fragment.PartyRoomFragment
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.provider.RoomModuleProvider
import doudou.server.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * What the room tests share: the server replacement, a user logged in on the main screen, entering a room as the app
 * does, finding and tapping what a screen shows. The screens a test opened are destroyed after it, as the entry
 * screen's onDestroy resets its shared start values.
 */
abstract class RoomTestBase {

    protected val server = ApiServer()
    protected lateinit var main: MainActivity
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        server.startAndPointApp()
    }

    @After
    fun stop() {
        // Newest first, as a back stack would close them. Only then are the room and the server
        // stopped.
        opened.reversed().forEach { it.destroy() }
        RoomManager.exitRoom()
        server.stop()
    }

    /** The user's login as the app keeps it, the client config as the start stores it, then the main screen. */
    protected fun login(uid: Long = 10001L) {
        // All three stores are cleared, so nothing from an earlier login or test stays.
        MMKVHelper.user.clearAll()
        MMKVHelper.init.clearAll()
        MMKVHelper.roomData.clearAll()
        // Set after the clears, which would wipe it.
        MMKVHelper.init.isDisplayRank = true
        val user = server.store().userById(uid)
        MMKVHelper.user.jwt = server.store().issueToken(user).value
        MMKVHelper.user.userId = user.uid
        MMKVHelper.user.netEaseToken = user.netEaseToken
        // Fetched from the server before the main screen is built, so the user info is already
        // there when it starts.
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the main screen's start-up calls finish.
        settle { false }
    }

    /**
     * Polls until done() holds or ms has passed. It never throws; callers assert afterwards. With
     * done always false, it just waits the full time.
     */
    protected fun settle(ms: Long = 3000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        // A do-while, so the main looper always moves at least once, even if done() already holds.
        do {
            // Real time for the server's threads, then 100 ms of the main looper's time.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } while (!done() && System.currentTimeMillis() < end)
    }

    /** The screen the app starts next, opened. */
    protected fun <T : Activity> next(cls: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Peeks and does not take: the wanted start must be at the head of the started queue.
        // Starts must therefore be followed in the order they happen.
        settle(10000) { app.peekNextStartedActivity()?.component?.className == cls.name }
        val intent = app.nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        // Built from the app's own intent, so the screen gets the extras the app passed.
        return Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()
    }

    /** Follows the room entry the app started to the room screen and returns its party fragment. */
    protected fun toRoom(): PartyRoomFragment {
        next(RoomEntryActivity::class.java)
        val room = next(RoomActivity::class.java)
        settle { false }
        // single() fails if the room screen holds no party fragment, or more than one.
        return room.supportFragmentManager.fragments.filterIsInstance<PartyRoomFragment>().single()
    }

    /** Enters the room from the app's entry. */
    protected fun enter(roomId: Long = 20001L): PartyRoomFragment {
        RoomModuleProvider.entryRoom(main, roomId, -1, -1)
        return toRoom()
    }

    protected fun find(v: View, test: (View) -> Boolean): View? {
        // Depth first, root included; returns the first match.
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * Only a view on screen counts: text in a hidden view is ignored.
     */
    protected fun shown(root: View, text: String) = find(root) { it is TextView && it.text.toString() == text && it.isShown }

    protected fun shown(activity: Activity, text: String) = shown(activity.window.decorView, text)

    /** Taps the shown text, or its nearest parent that takes taps (a list row). */
    protected fun clickText(root: View, text: String) {
        // Throws if the text does not appear within the default wait.
        settle { shown(root, text) != null }
        var target: View = shown(root, text) ?: throw AssertionError("no \"$text\" shown")
        // Climbs to the nearest view with a click listener. It stops at a row of a list, whose
        // taps the list's adapter may handle, or at the root.
        while (!target.hasOnClickListeners() && target.parent !is RecyclerView && target.parent is View) target = target.parent as View
        target.performClick()
        // Gives the tap's effects time to show.
        settle { false }
    }

    protected fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)
}
