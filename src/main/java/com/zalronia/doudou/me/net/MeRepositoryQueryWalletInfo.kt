/*
 * Extends MeRepository with a suspend call returning apiMe.queryWalletInfo's result as is.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.me.bean.WalletBean

suspend fun MeRepository.queryWalletInfo(): ResponseData<WalletBean> = apiMe.queryWalletInfo()
