/*
 * Fetches one user's info for one room. Both ids are fixed at construction and sent to
 * RoomRepository.apiRoom.roomMemberCard on each invoke.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.MemberCardBean

/**
 *  获取用户在指定房间内的信息
 * @param mRoomId 房间id
 * @param mUid 用户id
 */
internal class RoomRepositoryRoomMemberCard(private val mRoomId: Long, private val mUid: Long) {
    suspend operator fun invoke(): ResponseData<MemberCardBean> {
        return RoomRepository.apiRoom.roomMemberCard(mRoomId, mUid)
    }
}
