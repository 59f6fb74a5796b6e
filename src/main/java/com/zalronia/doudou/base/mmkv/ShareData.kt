/*
 * Gives typed access to the SPACE_SHARE MMKV space, keeping the invite code and the room, user and
 * share IDs. Each value reads back as "" until it is set.
 */
package com.zalronia.doudou.base.mmkv

import com.tencent.mmkv.MMKV

class ShareData(override var mmkv: MMKV) : MMKVImpl(mmkv) {


    companion object {

        //邀请码
        private const val INVITE_CODE = "INVITE_CODE"
        //房间ID
        private const val SHARE_ROOM_ID = "SHARE_ROOM"
        //用户ID
        private const val SHARE_UID = "SHARE_UID"
        //分享ID
        private const val SHARE_ID = "SHARE_ID"
    }


    /**
     * 邀请码
     */
    var inviteCode: String
        get() = getString(INVITE_CODE)
        set(value) {
            put(INVITE_CODE, value)
        }


    /**
     * 房间ID
     */
    var shareRoomId: String
        get() = getString(SHARE_ROOM_ID)
        set(value) {
            put(SHARE_ROOM_ID, value)
        }


    /**
     * 分享ID
     */
    var shareId: String
        get() = getString(SHARE_ID)
        set(value) {
            put(SHARE_ID, value)
        }

    /**
     * 分享UID
     */
    var shareUid: String
        get() = getString(SHARE_UID)
        set(value) {
            put(SHARE_UID, value)
        }




}
