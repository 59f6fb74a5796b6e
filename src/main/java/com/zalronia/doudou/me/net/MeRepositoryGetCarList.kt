package com.zalronia.doudou.me.net

//车饰购买列表
suspend fun getCarList(pageNumber: Int? = 1) = MeRepository.apiMe.getCarList(pageNumber)
