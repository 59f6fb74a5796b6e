package com.zalronia.doudou.room.event

/**
 * Posted on RxBus to open the user card of account.
 * @param type where the request comes from (-2: the public chat)
 */
class ShowUserInfoDialog(val account: String, val type: Int)
