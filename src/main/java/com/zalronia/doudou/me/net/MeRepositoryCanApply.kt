package com.zalronia.doudou.me.net

//判断是否能申请兼职
suspend fun canApply() = MeRepository.apiMe.canApply()
