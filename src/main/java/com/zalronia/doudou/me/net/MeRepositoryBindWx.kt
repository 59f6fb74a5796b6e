package com.zalronia.doudou.me.net

//WX绑定
suspend fun bindWx(thirdToken: String = "", unionid: String? = null, openid: String? = null) = MeRepository.apiMe.bindWx(thirdToken, unionid, openid)
