package com.zalronia.doudou.room.activity

/**
 * Extra keys for passing the background type and URL.
 */
private const val ROOM_BG_TYPE = "ROOM_BG_TYPE"

private const val ROOM_BG_URL = "ROOM_BG_URL"
