package com.zalronia.doudou.base.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The phone-number rule that the SMS login, forgotten password and bind phone screens check. */
@RunWith(RobolectricTestRunner::class)
class NetWorkUtilTest {

    @Test
    fun checkPhoneNumTakesMainlandMobileNumbersOnly() {
        // Eleven digits with an accepted prefix pass.
        assertTrue(NetWorkUtil.checkPhoneNum("13812345678"))
        assertTrue(NetWorkUtil.checkPhoneNum("19912345678"))
        // A leading 1 is not enough: these prefixes fail, as do a country code or spaces.
        assertFalse(NetWorkUtil.checkPhoneNum("15412345678"))
        assertFalse(NetWorkUtil.checkPhoneNum("12012345678"))
        assertFalse(NetWorkUtil.checkPhoneNum("+8613812345678"))
        assertFalse(NetWorkUtil.checkPhoneNum("138 1234 5678"))
    }
}
