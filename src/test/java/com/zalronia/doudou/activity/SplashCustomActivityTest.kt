package com.zalronia.doudou.activity

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zalronia.doudou.R
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.activity.LoginByVerifyCodeActivity
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.teenagers.activity.TeenagersMainActivity
import doudou.server.ApiServer
import doudou.server.ServerStore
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
import java.time.Duration

/** The start: consent, activation and config, the version check, and where the stored token leads. */
@RunWith(RobolectricTestRunner::class)
class SplashCustomActivityTest {

    private val server = ApiServer()

    @Before
    fun start() {
        server.startAndPointApp()
        // With nothing stored, the splash has no consent and no token, so it starts from the
        // consent dialog.
        MMKVHelper.user.clearAll()
        MMKVHelper.init.clearAll()
        LoginModuleProvider.userInfo = null
    }

    @After
    fun stop() = server.stop()

    /**
     * Real sleeps let server calls finish between looper runs; about 1 s of real time and 4 s of
     * looper time.
     */
    private fun settle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun dialog(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()

    @Test
    fun firstLaunchAsksConsentAndDeclineCloses() {
        val splash = Robolectric.buildActivity(SplashCustomActivity::class.java).setup().get()
        settle()
        val consent = dialog(splash).requireView()
        consent.findViewById<TextView>(R.id.dialog_privacy_policy_no).performClick()
        settle()
        assertTrue(splash.isFinishing)
        assertFalse(MMKVHelper.init.getPolicy())
        // Declining sends no activation to the server.
        assertTrue(server.store().activations.isEmpty())
    }

    @Test
    fun acceptActivatesAndOpensLoginWithoutToken() {
        val splash = Robolectric.buildActivity(SplashCustomActivity::class.java).setup().get()
        settle()
        dialog(splash).requireView().findViewById<TextView>(R.id.dialog_privacy_policy_yes).performClick()
        settle()
        assertTrue(MMKVHelper.init.getPolicy())
        assertEquals(1, server.store().activations.size)
        // The full-service room id the app stores from the server's answer during the start.
        assertEquals("10000", MMKVHelper.init.fullServiceRoomId)
        assertEquals(LoginByVerifyCodeActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun storedTokenOpensTheMainScreenOrTheTeenagerShell() {
        // Consent is stored beforehand, so the splash goes straight on without the dialog.
        MMKVHelper.init.setPolicy()
        for ((uid, screen) in listOf(10001L to MainActivity::class.java, 10002L to TeenagersMainActivity::class.java)) {
            MMKVHelper.user.jwt = server.store().issueToken(server.store().userById(uid)).value
            Robolectric.buildActivity(SplashCustomActivity::class.java).setup()
            settle()
            // A further two seconds of looper time, so anything the splash posts with a delay has
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // nextStarted takes the intent, so each round of the loop checks only its own launch.
            assertEquals(screen.name, nextStarted()?.component?.className)
            assertEquals(uid, LoginModuleProvider.userInfo?.uid)
        }
    }

    @Test
    fun newerVersionShowsTheUpdateDialogThatDownloadsThePackage() {
        MMKVHelper.init.setPolicy()
        server.store().publishVersion(ServerStore.Version().apply {
            // versionCode 99 is the newer version this test needs, so the splash shows the update
            // dialog.
            versionCode = 99; version = "9.9.9"; versionDesc = "新的版本"; downloadLink = server.baseUrl() + "download/doudou-9.9.9.apk"
        })
        val splash = Robolectric.buildActivity(SplashCustomActivity::class.java).setup().get()
        settle()
        val update = dialog(splash).requireView()
        assertTrue(update.findViewById<TextView>(R.id.dialog_update_content).text.contains("新的版本"))
        update.findViewById<TextView>(R.id.dialog_update_download_start).performClick()
        settle()
        // downloaded and its MD5 checked: the app asks for the right to install it
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, nextStarted()?.action)
    }
}
