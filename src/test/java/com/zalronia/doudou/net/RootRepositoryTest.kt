package com.zalronia.doudou.net

import com.zalronia.doudou.base.net.ApiFactory
import doudou.server.ApiServer
import doudou.server.ServerStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start's three calls, as the splash screen makes them, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class RootRepositoryTest {

    private val server = ApiServer()

    @Before
    fun start() {
        server.startAndPointApp()
        // device_id is the key the server records the activation under, as the check below reads.
        ApiFactory.putPubHeaders(mapOf("device_id" to "robolectric-device", "app_version" to "1.0.0"))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun activationConfigAndVersionCheck() = runBlocking {
        RootRepository.clientActivation()
        assertTrue(server.store().activations.containsKey("robolectric-device"))
        val init = RootRepository.clientInit()
        assertEquals("10000", init.full_service_room_id)
        // web_domain is the server's base URL without its trailing slash.
        assertEquals(server.baseUrl().trimEnd('/'), init.web_domain)
        assertEquals(1, init.app_version_code)

        // null while no version is published; publishing version 3 below makes one available.
        assertNull(RootRepository.getVersionInfo())
        server.store().publishVersion(ServerStore.Version().apply {
            versionCode = 3; version = "1.1.0"; downloadLink = "http://127.0.0.1/doudou.apk"; forced = true
        })
        val update = RootRepository.getVersionInfo()!!
        assertEquals("1.1.0", update.version)
        assertEquals(3, update.status)
    }
}
