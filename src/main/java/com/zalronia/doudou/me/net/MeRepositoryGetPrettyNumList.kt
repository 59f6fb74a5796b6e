package com.zalronia.doudou.me.net

//靓号购买列表
suspend fun getPrettyNumList(pageNumber: Int? = 1) = MeRepository.apiMe.getPrettyNumList(pageNumber)
