/*
 * Extends MeRepository with a suspend call returning apiMe.queryWalletPayList's list response as
 * is.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.me.bean.WalletPayBean

suspend fun MeRepository.queryWalletPayList(): ResponseData<List<WalletPayBean>> =
    apiMe.queryWalletPayList()
