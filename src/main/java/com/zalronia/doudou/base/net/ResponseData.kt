package com.zalronia.doudou.base.net

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to every request: a code (SUCCESS_CODE when the call worked), a message and
 * the payload, which may be null.
 */
data class ResponseData<out T>(
    val code: Int,
    @SerializedName(value = "msg", alternate = ["message"])
    val msg: String?,
    val data: T,
) {
    companion object {
        const val SUCCESS_CODE = 200
    }

    /**
     * Only SUCCESS_CODE counts; any other code, even another 2xx, is a failure.
     */
    fun isSuccess(): Boolean = code == SUCCESS_CODE
}
