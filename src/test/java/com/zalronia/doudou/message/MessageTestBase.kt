package com.zalronia.doudou.message

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.netease.nimlib.LocalIMServer
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.net.LoginRepository
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.mannager.IMHelper
import doudou.server.ApiServer
import doudou.server.ServerStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Logs user 10001 in to the server replacement (and so to the in-process IM) before each message test. */
abstract class MessageTestBase {

    /**
     * Each test instance gets a new server. store is a getter, so it always reads that server's
     * store.
     */
    protected val server = ApiServer()
    protected val store: ServerStore get() = server.store()

    @Before
    fun login() {
        // The server starts and the app points at it before any call the app makes below.
        server.startAndPointApp()
        // Cleared so nothing stored by an earlier test carries over.
        MMKVHelper.user.clearAll()
        MMKVHelper.init.clearAll()
        MMKVHelper.init.todayOpenTime = System.currentTimeMillis()
        val me = store.userById(10001)
        // The token is stored before the user info call, which runs as 10001.
        MMKVHelper.user.jwt = store.issueToken(me).value
        MMKVHelper.user.netEaseToken = me.netEaseToken
        MMKVHelper.user.userId = me.uid
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
        // The IM starts only once the stored login data is in place.
        IMHelper.initSDK()
        settle()
    }

    @After
    fun stop() = server.stop()

    /** A user the IM has never seen (the in-process IM lives as long as the test run). */
    protected fun newUser(nick: String) = ServerStore.User().apply {
        // Uids fall in 40,000,000..40,999,999; e.g. nanoTime 123_456_789_012 gives 40_789_012. Two
        // calls give different users only when their nanoTime differs modulo 1,000,000.
        uid = 40_000_000L + System.nanoTime() % 1_000_000L
        this.nick = nick
        gender = 2
        userDesc = "爱唱歌"
        store.users[uid] = this
        LocalIMServer.get().putUser(UserInfo(uid.toString(), nick, null))
    }

    /**
     * Each of 10 rounds sleeps 50 ms of real time, so work off the main thread can proceed. It
     * then runs the main looper 300 ms ahead. That makes about 0.5 s real time and 3 s of looper
     * time per call.
     */
    protected fun settle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    protected fun <T : Activity> launch(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().get().also { settle() }

    /** The activity the app started last, launched with its intent. */
    protected fun startedActivity(): Activity {
        // Each call takes one started intent off the queue, so calls must follow the starts in the
        // same order. With none started, this throws.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Robolectric does not create the started activity, so a fresh one is built from the
        // recorded intent.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /**
     * A view that is not VISIBLE hides its whole subtree. Texts come depth first, in child order.
     */
    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun texts(activity: Activity) = texts(activity.window.decorView)

    /**
     * Unlike texts, this ignores visibility and returns the first match depth first.
     */
    protected fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    protected fun click(activity: Activity, text: String) {
        var v: View? = viewWithText(activity.window.decorView, text) ?: error("no \"$text\" in ${texts(activity)}")
        // The text is often inside a clickable row, so the click goes to the nearest ancestor with
        // a listener. If there is none, the !! below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        settle()
    }
}
