package com.zalronia.doudou.base.event

/**
 * Posted when an account setting was changed; bindNum is the new account or phone number, if any.
 */
class SetUpEvent(val type: SetUpType, val bindNum: String)
