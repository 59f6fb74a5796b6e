package com.zalronia.doudou.base.net

import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.net.ApiLogin
import doudou.server.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stored token rides on every call: the server knows the user by it. */
@RunWith(RobolectricTestRunner::class)
class ApiFactoryTest {

    /**
     * Started when the instance is made; JUnit makes one per test, so each test gets a fresh
     * server.
     */
    private val server = ApiServer().also { it.startAndPointApp() }

    @After
    fun stop() = server.stop()

    @Test
    fun storedTokenIdentifiesTheUser() = runBlocking {
        // The service is made before the token changes, so this checks that the token is read on
        // each call, not once at creation.
        val api = ApiFactory.createService(ApiLogin::class.java)
        // An empty token: the server does not know the user and the call does not succeed.
        MMKVHelper.user.jwt = ""
        assertNotEquals(ResponseData.SUCCESS_CODE, api.getUserInfo().code)

        val store = server.store()
        MMKVHelper.user.jwt = store.issueToken(store.userByPhone("13800000001")).value
        assertEquals(10001L, api.getUserInfo().data!!.uid)
    }
}
