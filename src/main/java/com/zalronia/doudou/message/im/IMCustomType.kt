package com.zalronia.doudou.message.im

object IMCustomType {
    /**
     * Type code for a user card custom message.
     */
    const val CUSTOM_USER_CARD = 2000
}
