/*
 * Suspends while collecting RoomStreamManager's stream flow, handing every volume event to a
 * StreamWaveCollector bound to this fragment.
 */
package com.zalronia.doudou.room.fragment

import androidx.databinding.ViewDataBinding
import com.zalronia.doudou.room.manager.RoomStreamManager

internal suspend fun <T : ViewDataBinding> BaseRoomFragment<T>.collectStreamEvents() {
    // 收集音量事件
    RoomStreamManager.streamFlow.collect(StreamWaveCollector(this))
}
