/*
 * Extends MeRepository with a suspend call returning apiMe.queryBalance's result as is.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.me.bean.BalanceBean

suspend fun MeRepository.queryBalance(): ResponseData<BalanceBean> = apiMe.queryBalance()
