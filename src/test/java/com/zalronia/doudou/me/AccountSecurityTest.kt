package com.zalronia.doudou.me

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zalronia.doudou.R
import com.zalronia.doudou.login.net.LoginRepository
import com.zalronia.doudou.me.activity.AccountSecurityActivity
import com.zalronia.doudou.me.activity.BindAliPayActivity
import com.zalronia.doudou.me.activity.ResetLoginPwActivity
import com.zalronia.doudou.me.activity.SetLoginPwActivity
import com.zalronia.doudou.me.activity.SetPayPwActivity
import com.zalronia.doudou.me.activity.SettingActivity
import com.zalronia.doudou.me.activity.ThirdBindActivity
import com.zalronia.doudou.me.activity.VerifyNewPhoneActivity
import com.zalronia.doudou.me.activity.VerifyPhoneActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings → 账号与安全 steps by SMS, from the screens the app opens, against the server replacement (user 10001). */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest : MeTestBase() {

    /** The screen the last click opened. */
    private fun <T : Activity> opened(cls: Class<T>): T {
        // The intent is consumed here and its class checked before the screen is built from it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return launch(cls, intent)
    }

    /**
     * Depth-first walk, each parent before its children.
     */
    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /**
     * Only shown text views count, so hidden parts of the layout are left out.
     */
    private fun Activity.texts() =
        views(window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Settings → 账号与安全, as the me tab opens it. */
    private fun security(): AccountSecurityActivity {
        val setting = launch(SettingActivity::class.java)
        // Drains every intent SettingActivity started, so opened() sees only the one from the next
        // click.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        setting.click(R.id.setting_account_security)
        return opened(AccountSecurityActivity::class.java)
    }

    /**
     * Null when login succeeds, else the server's error message.
     */
    private fun loginError(phone: String, password: String): String? =
        runBlocking { runCatching { LoginRepository.login(phone, password, null) } }.exceptionOrNull()?.message

    @Test
    fun verifiedPhoneIsChangedAndTheNewOneLogsIn() {
        val security = security()
        security.click(R.id.account_security_bind_phone)
        val verify = opened(VerifyPhoneActivity::class.java)
        verify.click(R.id.verify_phone_code_get)
        // A wrong code is refused with a toast and the flow does not move on.
        verify.type(R.id.verify_phone_code, "000000")
        verify.click(R.id.verify_phone_next)
        assertEquals("验证码错误", toast())
        // The code sent to the current phone.
        verify.type(R.id.verify_phone_code, server.lastSmsCode("13800000001"))
        verify.click(R.id.verify_phone_next)
        val newPhone = opened(VerifyNewPhoneActivity::class.java)
        newPhone.type(R.id.verify_phone_et, "13900000009")
        newPhone.click(R.id.verify_phone_code_get)
        newPhone.type(R.id.verify_phone_code, server.lastSmsCode("13900000009"))
        newPhone.click(R.id.verify_phone_commit)
        assertEquals("换绑手机成功", toast())
        assertTrue(newPhone.isFinishing && verify.isFinishing)
        // The new phone appears masked: first 3 and last 4 digits kept.
        assertTrue(security.texts().contains("139****0009"))
        // The new phone logs in with the unchanged password; the old phone no longer does.
        assertNull(loginError("13900000009", "abc123456"))
        assertEquals("用户名或密码错误", loginError("13800000001", "abc123456"))
    }

    @Test
    fun loginPasswordIsResetBySmsAndAFailureKeepsThePage() {
        security().click(R.id.account_security_login_pw)
        opened(SetLoginPwActivity::class.java).click(R.id.set_login_pw_forget)
        val reset = opened(ResetLoginPwActivity::class.java)
        reset.click(R.id.reset_login_pw_code_get)
        // The code is wrong though both passwords match, so the page must stay open.
        reset.type(R.id.reset_login_pw_code, "000000")
        reset.type(R.id.reset_login_pw_first_et, "pw778899")
        reset.type(R.id.reset_login_pw_second_et, "pw778899")
        reset.click(R.id.reset_login_pw_commit)
        assertEquals("验证码错误", toast())
        assertFalse(reset.isFinishing)
        // Only the code is retyped; the password fields keep their text.
        reset.type(R.id.reset_login_pw_code, server.lastSmsCode("13800000001"))
        reset.click(R.id.reset_login_pw_commit)
        assertEquals("重置密码成功", toast())
        assertTrue(reset.isFinishing)
        assertNull(loginError("13800000001", "pw778899"))
    }

    @Test
    fun forgottenPayPasswordIsResetAfterVerifyingThePhone() {
        // A pay password exists before the flow starts; the reset replaces it.
        me.payPassword = "111111"
        security().click(R.id.account_security_pay_pw)
        opened(SetPayPwActivity::class.java).click(R.id.set_pay_pw_forget)
        val verify = opened(VerifyPhoneActivity::class.java)
        verify.click(R.id.verify_phone_code_get)
        verify.type(R.id.verify_phone_code, server.lastSmsCode("13800000001"))
        verify.click(R.id.verify_phone_next)
        // After the phone check the same SetPayPwActivity opens again, this time for the new
        // password.
        val reset = opened(SetPayPwActivity::class.java)
        reset.type(R.id.set_pay_pw_first_et, "135790")
        reset.type(R.id.set_pay_pw_second_et, "135790")
        reset.click(R.id.set_pay_pw_commit)
        assertEquals("重置支付密码成功", toast())
        assertEquals("135790", me.payPassword)
    }

    @Test
    fun alipayAccountIsBoundAndShownOnTheNextVisit() {
        security().click(R.id.account_security_pay)
        val bind = opened(BindAliPayActivity::class.java)
        bind.type(R.id.bind_pay_mobile, "13800000001")
        bind.type(R.id.bind_pay_num, "doudou@example.com")
        bind.click(R.id.bind_pay_code_get)
        bind.type(R.id.bind_pay_code, server.lastSmsCode("13800000001"))
        bind.click(R.id.bind_pay_commit)
        assertEquals("绑定成功", toast())
        // The next visit shows the account followed by the name the server holds for this user.
        assertTrue(security().texts().contains("doudou@example.com张豆豆"))
    }

    @Test
    fun qqAndWechatBindReportTheSignInError() {
        security().click(R.id.account_security_third)
        val third = opened(ThirdBindActivity::class.java)
        third.click(R.id.third_bind_wx)
        // The toast text doubles as the assertion message; the row still shows unbound.
        assertTrue(toast(), toast().startsWith("授权失败"))
        assertTrue(third.texts().contains("未绑定"))
    }
}
