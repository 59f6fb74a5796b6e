/*
 * Extends MeRepository with a suspend profile-update call that forwards to apiMe.modifyUserInfo.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.me.bean.ModifyUserBean

/**
 * All six arguments, nulls included, pass through by name without checks or defaults.
 */
suspend fun MeRepository.modifyUserInfo(
    nick: String?,
    avatar: String?,
    gender: String?,
    birth: String?,
    userDesc: String?,
    labelIds: String?
): ResponseData<ModifyUserBean>
 = apiMe.modifyUserInfo(
    nick = nick,
    avatar = avatar,
    gender = gender,
    birth = birth,
    userDesc = userDesc,
    labelIds = labelIds
)
