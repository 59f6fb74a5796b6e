package com.zalronia.doudou.teenagers

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.net.LoginRepository
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.teenagers.activity.TeenagersCloseActivity
import com.zalronia.doudou.teenagers.activity.TeenagersForgetPwActivity
import com.zalronia.doudou.teenagers.activity.TeenagersMainActivity
import com.zalronia.doudou.teenagers.activity.TeenagersOpenActivity
import com.zalronia.doudou.teenagers.activity.TeenagersSetActivity
import doudou.server.ApiServer
import kotlinx.coroutines.runBlocking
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
import android.os.Looper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Teenager mode: the settings screen, opening and closing it with its password, and the teenager shell. */
@RunWith(RobolectricTestRunner::class)
class TeenagersTest {

    private val server = ApiServer()

    @Before
    fun start() {
        server.startAndPointApp()
        // Both stores are cleared so that a token or flag from an earlier test cannot carry over.
        MMKVHelper.user.clearAll()
        MMKVHelper.init.clearAll()
    }

    @After
    fun stop() = server.stop()

    /**
     * Server replies arrive on other threads. Each round waits 100 ms for them, then runs 300 ms
     * of looper time for posted work. Ten rounds take about one second of real time.
     */
    private fun settle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Takes the next started intent off the application's list, so call it once for each start you
     * expect.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun loginAs(uid: Long) {
        // Signs in with a token the fake server issued, then loads the profile that the teenager
        // screens read through LoginModuleProvider.
        MMKVHelper.user.jwt = server.store().issueToken(server.store().userById(uid)).value
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
    }

    @Test
    fun openingSetsThePasswordAndOpensTheTeenagerShell() {
        loginAs(10001)
        val set = Robolectric.buildActivity(TeenagersSetActivity::class.java).setup().get()
        assertEquals("开始青少年模式", set.findViewById<TextView>(R.id.teenagers_btn).text)
        set.findViewById<TextView>(R.id.teenagers_btn).performClick()
        assertEquals(TeenagersOpenActivity::class.java.name, nextStarted()?.component?.className)

        // Robolectric does not follow the started intent, so the open screen is built by hand.
        val open = Robolectric.buildActivity(TeenagersOpenActivity::class.java).setup().get()
        open.findViewById<EditText>(R.id.first_code_pin).setText("2580")
        open.findViewById<EditText>(R.id.second_code_pin).setText("2581")
        // Asserted with no settle: the mismatch toast comes as soon as the text changes, before
        // any server call.
        assertEquals("与第一次密码不一致", ShadowToast.getTextOfLatestToast())
        open.findViewById<EditText>(R.id.second_code_pin).setText("2580")
        // Waits for the server to store the password and for the profile to update.
        settle()
        assertTrue(server.store().userById(10001).adolescentMode)
        assertEquals("2580", server.store().userById(10001).securityPwd)
        assertTrue(LoginModuleProvider.userInfo!!.isAdolescentMode)
        assertEquals(TeenagersMainActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun closingChecksThePasswordOnTheServer() {
        loginAs(10002)
        val close = Robolectric.buildActivity(TeenagersCloseActivity::class.java).setup().get()
        // User 10002 starts in teenager mode with password 1234 on the server, so this wrong code
        // must leave the mode on.
        close.findViewById<EditText>(R.id.close_code_pin).setText("9999")
        settle()
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(server.store().userById(10002).adolescentMode)
        close.findViewById<EditText>(R.id.close_code_pin).setText("1234")
        settle()
        assertFalse(server.store().userById(10002).adolescentMode)
        assertFalse(LoginModuleProvider.userInfo!!.isAdolescentMode)
    }

    @Test
    fun teenagerShellShowsThePoemsAndTheUser() {
        loginAs(10002)
        val shell = Robolectric.buildActivity(TeenagersMainActivity::class.java).setup().get()
        settle()
        val poems = shell.findViewById<RecyclerView>(R.id.teenagers_rv)
        assertEquals(server.store().anthologies.size(), poems.adapter!!.itemCount)
        shell.findViewById<android.view.View>(R.id.main_table_layout)
        // The extra TEENAGERS_MAIN_INDEX 1 opens the shell on its second tab, where the user's ID
        // is shown.
        val me = Robolectric.buildActivity(TeenagersMainActivity::class.java, Intent().putExtra("TEENAGERS_MAIN_INDEX", 1)).setup().get()
        settle()
        assertEquals("ID 100002", me.findViewById<TextView>(R.id.tv_id).text)
    }

    @Test
    fun forgottenPasswordNeedsTheRealNameThenTheFaceCheck() {
        loginAs(10002)
        val uncertified = Robolectric.buildActivity(TeenagersCloseActivity::class.java).setup().get()
        uncertified.findViewById<android.view.View>(R.id.close_forget).performClick()
        settle()
        // User 10002 has no real name on record, so the forget link opens a dialog instead of
        // starting the reset screen.
        assertTrue(uncertified.supportFragmentManager.fragments.any { it is BaseMessageDialog })

        // Mode and password are set in the server store before loginAs, so the fetched profile
        // already carries them.
        server.store().userById(10001).apply { adolescentMode = true; securityPwd = "1234" }
        loginAs(10001)
        val certified = Robolectric.buildActivity(TeenagersCloseActivity::class.java).setup().get()
        certified.findViewById<android.view.View>(R.id.close_forget).performClick()
        // Built from the intent the close screen started, so the reset screen gets the extras it
        // was sent.
        val forget = Robolectric.buildActivity(TeenagersForgetPwActivity::class.java, nextStarted()).setup().get()
        settle()
        assertEquals("真实姓名 张豆豆", forget.findViewById<TextView>(R.id.forgot_name).text)
        forget.findViewById<android.view.View>(R.id.forgot_btn).performClick()
        settle()
        // the face service's stand-in reports a failed check: the mode stays on
        assertTrue(LoginModuleProvider.userInfo!!.isAdolescentMode)
        assertFalse(forget.isFinishing)
    }
}
