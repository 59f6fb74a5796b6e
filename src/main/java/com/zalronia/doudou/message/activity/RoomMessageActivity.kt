package com.zalronia.doudou.message.activity

import android.content.Context
import android.content.Intent
import com.zalronia.doudou.R
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityRoomMessageBinding
import com.zalronia.doudou.message.fragment.RoomMessageFragment

/**
 * Half-screen messages opened from inside a room: the room stays visible above, a tap there
 * closes it; the lower panel holds RoomMessageFragment.
 */
class RoomMessageActivity : BaseBusinessActivity<ActivityRoomMessageBinding>() {

    override fun initCreate() {
        // topV covers the room area above the panel; a tap there closes the messages.
        binding.topV.setOnClickListener {
            finish()
        }

        // After recreation the fragment manager restores the earlier fragment, so adding only into
        // an empty container avoids stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.room_im_container) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.room_im_container, RoomMessageFragment())
                .commitAllowingStateLoss()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomMessageActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_message
    }
}
