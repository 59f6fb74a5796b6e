package com.zalronia.doudou.me.net

//获取粉丝列表
suspend fun getFans(pageNum: Int) = MeRepository.apiMe.getFans(pageNum)
