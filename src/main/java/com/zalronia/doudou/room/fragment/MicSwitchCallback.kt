/*
 * When invoked with true, unmutes the local microphone, marks the fragment's deviceMicState as on
 * and sets the open-mic icon as the given view's background; false leaves all three unchanged.
 */
package com.zalronia.doudou.room.fragment

import android.view.View

import com.zalronia.doudou.R
import com.zalronia.doudou.room.manager.RoomStreamManager

private class MicSwitchCallback(private val view: BaseRoomFragment<*>, private val v: View) :
    (Boolean) -> Unit {
    override fun invoke(isPass: Boolean) {
        if (isPass) {
            RoomStreamManager.muteMicrophone(false)
            view.deviceMicState.set(true)
            v.setBackgroundResource(R.drawable.icon_mic_open)
        }
    }

}
