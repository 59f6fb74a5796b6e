package com.zalronia.doudou.me.net

//获取关注列表
suspend fun getFocus(pageNum: Int) = MeRepository.apiMe.getFocus(pageNum)
