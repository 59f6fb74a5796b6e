package com.zalronia.doudou.base.net

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

class BaseRepositoryTest {

    /**
     * Repo feeds fixed ResponseData to request and requestForCheck, so the unwrapping and error
     * mapping run with no network call.
     */
    private object Repo : BaseRepository() {
        suspend fun get(response: ResponseData<String?>): String? = request { response }
        suspend fun check(code: Int): String = requestForCheck { ResponseData(code, "ok", null) }
    }

    @Test
    fun successReturnsData() = runBlocking {
        assertEquals("x", Repo.get(ResponseData(ResponseData.SUCCESS_CODE, "", "x")))
        assertNull(Repo.get(ResponseData(ResponseData.SUCCESS_CODE, "", null)))
        assertEquals("ok", Repo.check(ResponseData.SUCCESS_CODE))
    }

    @Test
    fun serverErrorBecomesApiExceptionWithCodeAndMessage() = runBlocking {
        try {
            Repo.get(ResponseData(10007, "用户不存在", null))
            // Reached only if a non-success code came back as data instead of throwing.
            fail()
        } catch (e: ApiException) {
            assertEquals(10007, e.code)
            assertEquals("用户不存在", e.msg)
            // The server's message reaches LoadState.Fail unchanged through the exception's
            // message.
            assertEquals(LoadState.Fail("用户不存在"), LoadState.Fail(e.message.toString()))
        }
        // The block ends in Unit so runBlocking, and with it the test method, returns Unit as
        // JUnit requires.
        Unit
    }
}
