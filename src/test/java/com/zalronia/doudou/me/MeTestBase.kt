package com.zalronia.doudou.me

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.net.LoginRepository
import com.zalronia.doudou.login.provider.LoginModuleProvider
import doudou.server.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the me tests share: the server replacement, user 10001 logged in as the app keeps it, opening and tapping screens. */
abstract class MeTestBase {

    protected val server = ApiServer()
    protected val store get() = server.store()
    protected val me get() = store.userById(10001)

    @Before
    fun start() {
        server.startAndPointApp()
        MMKVHelper.user.clearAll()
        MMKVHelper.init.clearAll()
        MMKVHelper.user.jwt = store.issueToken(me).value
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
    }

    @After
    fun stop() = server.stop()

    protected fun settle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    protected fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { settle() }

    protected fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }
}
