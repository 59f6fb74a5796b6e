package com.zalronia.doudou.me.net

//获取充值渠道
suspend fun getPayChannel(operatorType: Int) = MeRepository.apiMe.getPayChannel(operatorType)
