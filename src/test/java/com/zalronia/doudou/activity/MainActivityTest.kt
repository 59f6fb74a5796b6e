package com.zalronia.doudou.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.zalronia.doudou.R
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.activity.LoginByPasswordActivity
import com.zalronia.doudou.login.activity.LoginByVerifyCodeActivity
import com.zalronia.doudou.login.net.LoginRepository
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.main.dialog.TeenagerModeDialog
import doudou.server.ApiServer
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen after login: the teenager-mode prompt shows once a day; a kick-out leads to a login that returns here. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val server = ApiServer()

    @Before
    fun start() {
        server.startAndPointApp()
        // Both stores are cleared so a stored open time or token from another test cannot carry
        // over.
        MMKVHelper.user.clearAll()
        MMKVHelper.init.clearAll()
        // A token for user 10001 is stored, and the user info fetched with it, so MainActivity
        // starts logged in.
        MMKVHelper.user.jwt = server.store().issueToken(server.store().userById(10001)).value
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
    }

    @After
    fun stop() = server.stop()

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun teenagerPromptShowsOnceADay() {
        assertTrue(launch().supportFragmentManager.fragments.any { it is TeenagerModeDialog })
        // A second launch on the same day finds the stored open time and shows no prompt.
        assertFalse(launch().supportFragmentManager.fragments.any { it is TeenagerModeDialog })
        // Moving the stored open time back a day makes the next launch count as a new day.
        MMKVHelper.init.todayOpenTime = System.currentTimeMillis() - 24 * 3600 * 1000L
        assertTrue(launch().supportFragmentManager.fragments.any { it is TeenagerModeDialog })
    }

    @Test
    fun loginAfterAKickOutReturnsToTheMainScreen() {
        launch()
        EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_KICK_OUT, mapOf("message" to "您的账号已在其他设备登录")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Robolectric records but does not start that intent, so the login screen is built by hand
        // next.
        assertEquals(LoginByVerifyCodeActivity::class.java.name, app.nextStartedActivity.component!!.className)
        val login = Robolectric.buildActivity(LoginByPasswordActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_et_username).setText("13800000001")
        login.findViewById<EditText>(R.id.login_et_password).setText("abc123456")
        // Ticks the user agreement, as a user would before committing.
        login.findViewById<View>(R.id.login_by_password_user_agree).performClick()
        login.findViewById<View>(R.id.login_by_password_commit).performClick()
        // Real sleeps let the server thread answer, and the looper then delivers the reply.
        repeat(10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        // nextStartedActivity was already taken once above, so this is the intent the login
        // opened.
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity?.component?.className)
    }
}
