/*
 * Values for RoomBeckoningPopup's type, choosing its message and stored flag key.
 */
@file:JvmName("RoomBeckoningPopupKt")

package com.zalronia.doudou.room.popup

//心动值弹窗信息
const val BECKONING_TYPE_EMPTY = 0        //暂时清空
const val BECKONING_TYPE_CLOSE = 1        //关闭
