package com.zalronia.doudou.me.net

//获取我的信息
suspend fun getMineInfo() = MeRepository.apiMe.getMineInfo()
