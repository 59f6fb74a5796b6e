/*
 * Extends MeRepository with a suspend call forwarding three nullable values to apiMe.reBind by
 * name.
 */
package com.zalronia.doudou.me.net

import com.zalronia.doudou.base.net.ResponseData

suspend fun MeRepository.reBind(oldMobileCode: String?, bindMobile: String?, bindMobileCode: String?): ResponseData<String>
= apiMe.reBind(oldMobileCode = oldMobileCode, bindMobile = bindMobile, bindMobileCode = bindMobileCode)
