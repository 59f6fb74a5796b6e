/*
 * Item type codes that tell apart home-list rows for multi-item adapters.
 */
package com.zalronia.doudou.main.bean

const val TYPE_RECOMMEND_ROOM = 0

const val TYPE_BANNER = 1

const val TYPE_ROOM_ITEM = 2
