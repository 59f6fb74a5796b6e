/*
 * Checks a room password by sending it with the room id to
 * RoomRepository.apiRoom.roomCheckPassword.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.base.util.DESUtil

/**
 *  校验密码是否正确
 * @param mRoomId 房间id
 * @param mPassWord 密码
 */
internal class RoomRepositoryRoomCheckPassword(private val mRoomId: Long, private val mPassWord: String) {
    suspend operator fun invoke(): ResponseData<String> {
        // The API gets the output of DESUtil.DESAndBase64, never the password text as given.
        val decodePassWord = DESUtil.DESAndBase64(mPassWord)
        return RoomRepository.apiRoom.roomCheckPassword(mRoomId, decodePassWord)
    }
}
