/*
 * Takes no arguments, and each invoke returns the guild-membership response from
 * RoomRepository.apiRoom.guildMember unchanged.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.UserGuildBean

/**
 *  用户是否加入了公会
 */
internal class RoomRepositoryGuildMember() {
    suspend operator fun invoke(): ResponseData<UserGuildBean> {
        return RoomRepository.apiRoom.guildMember()
    }
}
