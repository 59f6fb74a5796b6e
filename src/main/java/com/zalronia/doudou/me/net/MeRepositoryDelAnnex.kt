package com.zalronia.doudou.me.net

//删除兼职附件
suspend fun delAnnex(id: Long) = MeRepository.apiMe.delAnnex(id)
