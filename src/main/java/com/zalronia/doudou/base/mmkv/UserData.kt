package com.zalronia.doudou.base.mmkv

import com.tencent.mmkv.MMKV

/**
 *@Description: 用户信息
 */
class UserData(override var mmkv: MMKV) : MMKVImpl(mmkv) {

    companion object {
        const val USER_ID = "USER_ID"
        const val USER_JWT = "USER_JWT"
        const val NET_EASE_TOKEN = "NET_EASE_TOKEN"
    }

    /**
     * 用户ID, null when nobody is logged in.
     */
    var userId: Long?
        get() = getLong(USER_ID).takeIf { it != 0L }
        set(value) {
            // Null removes the key instead of storing 0, and the getter reads 0 as nobody logged
            // in.
            if (value == null) removeKey(USER_ID) else put(USER_ID, value)
        }

    /**
     * 登录token, "" when logged out.
     */
    var jwt: String
        get() = getString(USER_JWT)
        set(value) {
            // An empty jwt stops ApiFactory from sending Authorization.
            put(USER_JWT, value)
        }

    /**
     * 云信token
     */
    var netEaseToken: String
        get() = getString(NET_EASE_TOKEN)
        set(value) {
            put(NET_EASE_TOKEN, value)
        }
}
