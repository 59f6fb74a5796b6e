package com.zalronia.doudou.login

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalronia.doudou.R
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.activity.CompleteInfoActivity
import com.zalronia.doudou.login.activity.ForgotPasswordActivity
import com.zalronia.doudou.login.activity.LoginByPasswordActivity
import com.zalronia.doudou.login.activity.LoginByVerifyCodeActivity
import com.zalronia.doudou.login.activity.VerifyCodeActivity
import com.zalronia.doudou.login.provider.LoginModuleProvider
import doudou.server.ApiServer
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The login jobs, each from its screen as the app opens it, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * A fresh server for each test; it is started in start() and stopped in stop().
     */
    private val server = ApiServer()

    @Before
    fun start() {
        server.startAndPointApp()
        // Stored state is wiped so every test starts logged out, whatever ran before.
        MMKVHelper.user.clearAll()
        MMKVHelper.init.clearAll()
        MMKVHelper.shareData.clearAll()
        MMKVHelper.init.skipRegister = true
        // userInfo is a static holder that outlives a test, so it is reset by hand.
        LoginModuleProvider.userInfo = null
    }

    @After
    fun stop() = server.stop()

    /**
     * Requests finish off the main thread, so real sleeps alternate with advancing the paused
     * looper: 10 rounds give about 1 s of real time and 3 s of looper time.
     */
    private fun settle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next screen
     * started, or null.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun FragmentActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun FragmentActivity.click(id: Int) {
        findViewById<android.view.View>(id).performClick()
        // Settling after every click lets the request it started finish before the next step.
        settle()
    }

    /** The SMS login screen, its agreement ticked, sending a code to the phone; returns the code screen's intent. */
    private fun sendCode(phone: String): Intent {
        val login = Robolectric.buildActivity(LoginByVerifyCodeActivity::class.java).setup().get()
        login.click(R.id.login_by_verify_code_user_agree)
        login.type(R.id.login_by_verify_code_user_name, phone)
        login.click(R.id.login_by_verify_code_commit)
        // The agreement is ticked before commit; unticked, the screen shows a dialog instead of
        // sending.
        return nextStarted()!!
    }

    @Test
    fun smsLoginChecksThePhoneThrottlesAndLogsIn() {
        val login = Robolectric.buildActivity(LoginByVerifyCodeActivity::class.java).setup().get()
        // Agreement unticked and a number checkPhoneNum rejects: a dialog shows and no code is
        // stored for that number.
        login.type(R.id.login_by_verify_code_user_name, "12012345678")
        login.click(R.id.login_by_verify_code_commit)
        assertTrue(login.supportFragmentManager.fragments.any { it is BaseMessageDialog })
        assertNull(server.store().lastSmsCode("12012345678"))

        login.click(R.id.login_by_verify_code_user_agree)
        login.type(R.id.login_by_verify_code_user_name, "13800000001")
        login.click(R.id.login_by_verify_code_commit)
        val codeScreen = nextStarted()!!
        assertEquals(VerifyCodeActivity::class.java.name, codeScreen.component?.className)
        // A second send straight after the first is refused with a countdown toast.
        login.click(R.id.login_by_verify_code_commit)
        assertTrue(ShadowToast.getTextOfLatestToast().toString().endsWith("秒后才可以继续发送短信~"))

        val verify = Robolectric.buildActivity(VerifyCodeActivity::class.java, codeScreen).setup().get()
        // Typing the pin alone starts the login; there is no submit click, so settle waits for it.
        verify.type(R.id.verify_code_pin, server.store().lastSmsCode("13800000001"))
        settle()
        assertEquals(10001L, LoginModuleProvider.userInfo?.uid)
        // The stored jwt must be a token the server resolves to the same user.
        assertEquals(server.store().userByToken(MMKVHelper.user.jwt)?.uid, 10001L)
        assertTrue(verify.isFinishing)
    }

    @Test
    fun passwordLoginChecksLengthsAndThePassword() {
        val login = Robolectric.buildActivity(LoginByPasswordActivity::class.java).setup().get()
        login.type(R.id.login_et_username, "13800000001")
        // A five-character password is rejected locally, before the agreement is even ticked.
        login.type(R.id.login_et_password, "abc12")
        login.click(R.id.login_by_password_commit)
        assertEquals("请输入合法的密码~", ShadowToast.getTextOfLatestToast())
        login.click(R.id.login_by_password_user_agree)
        login.type(R.id.login_et_password, "wrong-password")
        login.click(R.id.login_by_password_commit)
        // A wrong password reaches the server, and the server's message becomes the toast.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())
        login.type(R.id.login_et_password, "abc123456")
        login.click(R.id.login_by_password_commit)
        assertEquals(10001L, LoginModuleProvider.userInfo?.uid)
        assertTrue(login.isFinishing)
    }

    @Test
    fun forgottenPasswordIsResetAfterTheSmsCode() {
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        forgot.type(R.id.forgot_et_username, "13800000001")
        forgot.click(R.id.forgot_get_verify_code)
        val code = server.store().lastSmsCode("13800000001")
        forgot.type(R.id.forgot_et_verify_code, code)
        forgot.type(R.id.forgot_et_password, "newpass123")
        forgot.type(R.id.forgot_et_password_sec, "newpass124")
        // The mismatched confirmation is caught on the device; the second commit below is what
        // changes the password.
        forgot.click(R.id.forgot_btn_commit)
        assertEquals("两次输入的密码不一致~", ShadowToast.getTextOfLatestToast())
        forgot.type(R.id.forgot_et_password_sec, "newpass123")
        forgot.click(R.id.forgot_btn_commit)
        assertEquals("newpass123", server.store().userById(10001).password)
        assertTrue(forgot.isFinishing)
    }

    @Test
    fun qqLoginReportsTheStandInsFailureAndStays() {
        val login = Robolectric.buildActivity(LoginByVerifyCodeActivity::class.java).setup().get()
        login.click(R.id.login_by_verify_code_user_agree)
        login.click(R.id.view_foot_qq)
        // QQ sign-in fails here: the screen stays open and no token is stored.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("授权失败"))
        assertFalse(login.isFinishing)
        // A null jwt and an empty one both count as no token.
        assertEquals("", MMKVHelper.user.jwt ?: "")
    }

    @Test
    fun firstLoginCompletesTheProfile() {
        // This phone has no registered account, so the code leads to CompleteInfoActivity.
        val verify = Robolectric.buildActivity(VerifyCodeActivity::class.java, sendCode("13900000009")).setup().get()
        verify.type(R.id.verify_code_pin, server.store().lastSmsCode("13900000009"))
        settle()
        assertEquals(CompleteInfoActivity::class.java.name, nextStarted()?.component?.className)

        val complete = Robolectric.buildActivity(CompleteInfoActivity::class.java).setup().get()
        settle()
        val nick = complete.findViewById<TextView>(R.id.complete_info_nick_name).text.toString()
        assertTrue(nick.isNotEmpty())
        // The prefilled nickname is committed unchanged and becomes the registered user's nick.
        complete.click(R.id.complete_info_commit)
        val user = server.store().userByPhone("13900000009")
        assertTrue(user.registered)
        assertEquals(nick, user.nick)
    }

    @Test
    fun logoutEndsTheToken() {
        // The token is issued on the server directly so logout is checked without a login first.
        val token = server.store().issueToken(server.store().userById(10001)).value
        MMKVHelper.user.jwt = token
        var done: Boolean? = null
        LoginModuleProvider.logout(MainScope()) { done = it }
        settle()
        assertEquals(true, done)
        // After logout the server no longer resolves the token.
        assertNull(server.store().userByToken(token))
    }

    @Test
    fun loginScreenShowsKickOutAndBanNoticesAndOneKeyLoginLeavesTheSmsForm() {
        // A plain activity stands as the caller of startLogin.
        val app = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The event type travels in the started intent; its dialog appears only after settling.
        LoginModuleProvider.startLogin(app, ModuleEventType.LOGIN_KICK_OUT)
        val kicked = Robolectric.buildActivity(LoginByVerifyCodeActivity::class.java, nextStarted()).setup().get()
        settle()
        assertTrue(kicked.supportFragmentManager.fragments.any { it is BaseMessageDialog })

        // The ban title and content are passed as extras for the ban dialog.
        LoginModuleProvider.startLogin(app, ModuleEventType.LOGIN_BAN, mapOf("banTitle" to "封禁通知", "banContent" to "违规"))
        val banned = Robolectric.buildActivity(LoginByVerifyCodeActivity::class.java, nextStarted()).setup().get()
        settle()
        assertTrue(banned.supportFragmentManager.fragments.any { it is BaseMessageDialog })

        LoginModuleProvider.startLogin(app)
        val login = Robolectric.buildActivity(LoginByVerifyCodeActivity::class.java, nextStarted()).setup().get()
        login.click(R.id.login_by_verify_code_user_agree)
        login.click(R.id.view_foot_one_key)
        // One-key login starts no screen and leaves the SMS form open.
        assertNull(nextStarted())
        assertFalse(login.isFinishing)
    }

    @Test
    fun invitedFirstLoginGetsTheDefaultAccount() {
        // The invite code is stored before the first login; the server links it to user 10001.
        MMKVHelper.shareData.inviteCode = "DOU001"
        val verify = Robolectric.buildActivity(VerifyCodeActivity::class.java, sendCode("13900000008")).setup().get()
        verify.type(R.id.verify_code_pin, server.store().lastSmsCode("13900000008"))
        settle()
        val user = server.store().userByPhone("13900000008")
        assertTrue(user.registered)
        assertEquals(10001L, user.invitedBy)
        // The new account is registered right after the code, and the app's user info carries the
        // server's nick.
        assertEquals(user.nick, LoginModuleProvider.userInfo?.nick)
    }
}
