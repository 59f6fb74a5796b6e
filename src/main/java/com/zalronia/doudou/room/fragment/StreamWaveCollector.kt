/*
 * Maps each per-user volume reading in a stream event to that user's mic seat and turns the seat's
 * wave animation on or off. A key of "0" is looked up with the fragment's own userId.
 */
package com.zalronia.doudou.room.fragment

import androidx.databinding.ViewDataBinding
import com.zalronia.doudou.room.enums.StreamEvent
import com.zalronia.doudou.room.manager.RoomManager

import kotlinx.coroutines.flow.FlowCollector

class StreamWaveCollector<T : ViewDataBinding>(
    private val view: BaseRoomFragment<T>
) : FlowCollector<StreamEvent> {
    override suspend fun emit(value: StreamEvent) {
        value.data.entries.forEach { entry ->
            val userId = entry.key
            val volume = entry.value

            // Inside run, this.userId is the fragment's field, not the map key of the same name.
            view.run {
                // "0" stands for the local user
                val position =
                    if (userId == "0") RoomManager.getUserMicPosition(this.userId.toString()) else
                        RoomManager.getUserMicPosition(userId)
                // A position of -1 means the user holds no seat, so no view is touched. The wave
                // shows only for a volume above 10.0: 10.0 hides it and 10.5 shows it.
                if (position != -1) {
                    getMicListView().showWaveView(position, volume > 10.0f)
                }
            }
        }
    }
}
