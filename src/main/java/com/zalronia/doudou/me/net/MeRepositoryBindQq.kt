package com.zalronia.doudou.me.net

//QQ 绑定
suspend fun bindQq(thirdToken: String = "", unionid: String? = null, openid: String? = null) = MeRepository.apiMe.bindQq(thirdToken, unionid, openid)
