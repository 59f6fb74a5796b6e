package com.zalronia.doudou.room.bean

/**
 * Result of POST interaction/send; the caller only checks that the call succeeded.
 */
class SetInteractionBean
