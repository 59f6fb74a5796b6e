/*
 * Extends MeRepository with a suspend call returning apiMe.getVersionInfo's result as is.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.data.UpdateInfo

suspend fun MeRepository.getVersionInfo(): ResponseData<UpdateInfo> = apiMe.getVersionInfo()
