/*
 * Suspends while collecting RoomManager's room event flow, handing every event to a
 * RoomEventCollector bound to this fragment.
 */
package com.zalronia.doudou.room.fragment

import androidx.databinding.ViewDataBinding
import com.zalronia.doudou.room.manager.RoomManager

internal suspend fun <T : ViewDataBinding> BaseRoomFragment<T>.collectRoomEvents() {
    // 收集事件类型数据
    RoomManager.eventFlow.collect(RoomEventCollector(this))
}
