/*
 * Gives typed access to the SPACE_INIT MMKV space. Each property or method reads or writes one key
 * through the MMKVImpl helpers, so keys that were never set read back as false, 0 or "". This
 * space also holds H5_HEAD, which H5UrlHelper reads again on every URL it builds.
 */
package com.zalronia.doudou.base.mmkv

import com.tencent.mmkv.MMKV

/**
 *@Description: 初始化
 */
class InitData(override var mmkv: MMKV) : MMKVImpl(mmkv) {

    companion object {
        //是否跳过注册 使用字符条件选择，方便统一管理
        const val INVITE_IS_SKIP_REGISTER = "INVITE_IS_SKIP_REGISTER"

        //是否打开新版本表
        const val INIT_NEW_VERSION = "INIT_NEW_VERSION"

        //是否显示排行榜入口
        const val IS_DISPLAY_RANK_MODULE = "IS_DISPLAY_RANK_MODULE"

        //今天排行榜是否打开过
        const val TODAY_OPEN_TIME = "TODAY_OPEN_TIME"

        //全服房间ID
        const val FULL_SERVICE_ROOM_ID = "FULL_SERVICE_ROOM_ID"

        //用户是否被强制认证
        const val USER_FORCE_CERTIFICATION = "USER_FORCE_CERTIFICATION"

    }


    /**
     * 是否跳过注册
     */
    var skipRegister: Boolean
        get() = getBoolean(INVITE_IS_SKIP_REGISTER)
        set(value) {
            put(INVITE_IS_SKIP_REGISTER, value)
        }


    /**
     * 隐私条例，type -> true 已经同意
     */
    fun getPolicy(): Boolean {
        // Uses a literal key, not a companion constant, so getPolicy and setPolicy must keep the
        // same spelling. setPolicy only ever writes true; clearing it takes removeKey or clearAll.
        return getBoolean("AGREE_PRIVACY_POLICY")
    }

    fun setPolicy() {
        put("AGREE_PRIVACY_POLICY", true)
    }

    /**
     * 设置H5地址头
     */
    fun setH5Url(url: String) {
        // H5UrlHelper puts this head in front of body paths that each start with "/". A head with
        // a trailing slash would therefore give "//h5" in every URL.
        put(H5_HEAD, url)
    }


    /**
     * 设置全服房间ID
     */
    var fullServiceRoomId: String
        get() = getString(FULL_SERVICE_ROOM_ID)
        set(value) {
            put(FULL_SERVICE_ROOM_ID, value)
        }


    /**
     * 是否打开过新版本
     */
    var newVersion: Boolean
        get() = getBoolean(INIT_NEW_VERSION)
        set(value) {
            put(INIT_NEW_VERSION, value)
        }


    /**
     * 是否显示排行榜入口
     */
    var isDisplayRank: Boolean
        get() = getBoolean(IS_DISPLAY_RANK_MODULE)
        set(value) {
            put(IS_DISPLAY_RANK_MODULE, value)
        }


    /**
     * 今日排行榜是否打开过
     */
    var todayOpenTime: Long
        get() = getLong(TODAY_OPEN_TIME)
        set(value) {
            put(TODAY_OPEN_TIME, value)
        }


    /**
     * 用户是否强制认证
     */
    var isForceCertification: Boolean
        get() = getBoolean(USER_FORCE_CERTIFICATION)
        set(value) {
            put(USER_FORCE_CERTIFICATION, value)
        }


}
