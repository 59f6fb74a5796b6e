package com.zalronia.doudou.base.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import doudou.server.ServerStore

class DESUtilTest {

    @Test
    fun roundTripAndTheServerReadsIt() {
        val encoded = DESUtil.DESAndBase64("abc123456")
        assertNotEquals("abc123456", encoded)
        assertEquals("abc123456", DESUtil.DESAndBase64Decrypt(encoded))
        // ServerStore must decrypt what the client encrypts, so key and mode have to match on both
        // sides.
        assertEquals("abc123456", ServerStore.fromSeed().desDecrypt(encoded))
        // Text that is not valid ciphertext, and null, both give null rather than an exception.
        assertNull(DESUtil.DESAndBase64Decrypt("not des"))
        assertNull(DESUtil.DESAndBase64Decrypt(null))
    }

    @Test
    fun md5() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.getMD5String("abc"))
    }
}
