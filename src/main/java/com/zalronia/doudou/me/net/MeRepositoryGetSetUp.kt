package com.zalronia.doudou.me.net

//获取设置
suspend fun getSetUp() = MeRepository.apiMe.getSetUp()
