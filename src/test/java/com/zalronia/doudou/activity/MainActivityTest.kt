package com.zalronia.doudou.activity

import android.os.Looper
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.net.LoginRepository
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.main.dialog.TeenagerModeDialog
import doudou.server.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen after login: the teenager-mode prompt shows once a day. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val server = ApiServer()

    @Before
    fun start() {
        server.startAndPointApp()
        MMKVHelper.user.clearAll()
        MMKVHelper.init.clearAll()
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
        assertFalse(launch().supportFragmentManager.fragments.any { it is TeenagerModeDialog })
        MMKVHelper.init.todayOpenTime = System.currentTimeMillis() - 24 * 3600 * 1000L
        assertTrue(launch().supportFragmentManager.fragments.any { it is TeenagerModeDialog })
    }
}
