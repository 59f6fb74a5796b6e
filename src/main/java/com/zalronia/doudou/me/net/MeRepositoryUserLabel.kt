/*
 * Extends MeRepository with a suspend call returning apiMe.getUserLabel's list response as is.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.me.bean.TipsBean

suspend fun MeRepository.getUserLabel(): ResponseData<List<TipsBean>> = apiMe.getUserLabel()
