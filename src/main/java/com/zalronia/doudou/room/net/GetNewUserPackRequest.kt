/*
 * Calls RoomRepository.apiRoom.getNewUserPack with no arguments and returns its list of
 * NewUserPackBean items wrapped in ResponseData.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.NewUserPackBean

/**
 * 获取新人礼包
 */
suspend fun getNewUserPackRequest(): ResponseData<List<NewUserPackBean>> {
    return RoomRepository.apiRoom.getNewUserPack()
}
