/*
 * Compares RoomMicInfo entries by position, so sorting with it puts lower positions first.
 */
package com.zalronia.doudou.room.fragment

import com.zalronia.doudou.room.bean.RoomMicInfo

internal class MicPositionComparator<T> : Comparator<RoomMicInfo> {
    override fun compare(o1: RoomMicInfo, o2: RoomMicInfo) = compareValues(o1.position, o2.position)
}
