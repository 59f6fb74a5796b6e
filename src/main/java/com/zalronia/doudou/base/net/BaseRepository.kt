package com.zalronia.doudou.base.net

import com.google.gson.JsonElement

/**
 * Base of the repositories: unwraps the server's ResponseData, turning a failed answer into
 * ApiException(code, msg).
 */
open class BaseRepository {

    /**
     * Runs the call and returns its data; a data of null is passed on as it is.
     */
    suspend fun <T> request(block: suspend () -> ResponseData<T?>): T {
        val response = block()
        if (!response.isSuccess()) {
            throw ApiException(response.code, response.msg)
        }
        // Even with a non-null T, a null payload comes back as null, so declare T nullable when
        // the server may omit data.
        @Suppress("UNCHECKED_CAST")
        return response.data as T
    }

    /**
     * For calls whose payload is not read: checks the answer and returns its message.
     */
    suspend fun requestForCheck(block: suspend () -> ResponseData<JsonElement?>): String {
        val response = block()
        if (!response.isSuccess()) {
            throw ApiException(response.code, response.msg)
        }
        // A successful answer without a message gives "".
        return response.msg ?: ""
    }
}
