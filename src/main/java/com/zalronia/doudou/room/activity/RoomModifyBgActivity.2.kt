package com.zalronia.doudou.room.activity

/**
 * Intent extra key for the background id; it is private to this file, so only code in this file
 * can read or write it.
 */
private const val ROOM_MODIFY_BG_ID = "ROOM_MODIFY_BG_ID"
