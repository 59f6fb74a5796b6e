/*
 * Entry point to the app's MMKV storage. Each getter opens the MMKV instance for one named space
 * and wraps it in that space's typed class. MMKV.initialize must have run before any call. A new
 * wrapper is made on every call and keeps no state of its own; values live in MMKV.
 */
package com.zalronia.doudou.base.mmkv

import com.tencent.mmkv.MMKV

/**
 *@Description: MMKV助手
 */
object MMKVHelper {


    const val SPACE_USER = "SPACE_USER"
    const val SPACE_INIT = "SPACE_INIT"
    const val SPACE_SHARE = "SPACE_SHARE"
    const val SPACE_ROOM = "SPACE_ROOM"
    const val SPACE_SEARCH = "SPACE_SEARCH"


    /**
     * Default instance. The space getters below do not use it; they open their own instance by ID.
     */
    var mmkv: MMKV? = MMKV.defaultMMKV()


    // Property forms of the getters below, for the callers that use them.
    @get:JvmName("userSpace") val user: UserData get() = getUser()
    @get:JvmName("initSpace") val init: InitData get() = getInit()
    @get:JvmName("shareSpace") val shareData: ShareData get() = getShareData()
    @get:JvmName("roomSpace") val roomData: RoomData get() = getRoomData()

    fun getUser(): UserData {
        return UserData(MMKV.mmkvWithID(SPACE_USER))
    }


    fun getInit(): InitData {
        return InitData(MMKV.mmkvWithID(SPACE_INIT))
    }


    fun getSearch(): SearchData {
        return SearchData(MMKV.mmkvWithID(SPACE_SEARCH))
    }

    fun getRoomData(): RoomData {
        return RoomData(MMKV.mmkvWithID(SPACE_ROOM))
    }


    fun getShareData(): ShareData {
        return ShareData(MMKV.mmkvWithID(SPACE_SHARE))
    }


}
