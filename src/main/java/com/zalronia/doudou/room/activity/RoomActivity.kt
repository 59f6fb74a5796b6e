/*
 * Hosts the full room screen, keeping the display on while it is open. It swaps in a party or
 * private room fragment, chosen from RoomManager's init data, on creation and on every new intent.
 * On resume it posts MINI_ROOM_CLOSE on EventBus, and on back it posts MINI_ROOM before normal
 * back handling.
 */
package com.zalronia.doudou.room.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.WindowManager
import com.zalronia.doudou.R
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityRoomBinding
import com.zalronia.doudou.room.fragment.PartyRoomFragment
import com.zalronia.doudou.room.fragment.PrivateRoomFragment
import com.zalronia.doudou.room.manager.RoomManager
import org.greenrobot.eventbus.EventBus

/**
 * 房间Activity
 */
class RoomActivity : BaseBusinessActivity<ActivityRoomBinding>() {


    companion object {

        fun start(context: Context) {
            val intent = Intent(context, RoomActivity::class.java)
            context.startActivity(intent)
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_room
    }


    override fun initCreate() {
        //保持常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        replace()
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, not only the first, so it fires again whenever the user returns
        // to this screen.
        EventBus.getDefault().post(ModuleEvent(ModuleEventType.MINI_ROOM_CLOSE))

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回
            EventBus.getDefault().post(ModuleEvent(ModuleEventType.MINI_ROOM))
        }
        // Default key handling still runs, so posting the event does not consume the back press.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reruns the fragment choice so that a relaunch reflects RoomManager's current room data.
     */
    override fun onNewIntent(intent: Intent?) {
        replace()
    }

    private fun replace() {
        // isPermitRoom equal to 1 selects the party fragment; any other value, or missing init
        // data, gives the private one.
        val isParty = RoomManager.roomInitData?.isPermitRoom == 1
        // commitAllowingStateLoss lets the swap go through even after state has been saved. The
        // cost is that this change can be lost if the activity is later restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.room_fragment_type, if (isParty) PartyRoomFragment() else PrivateRoomFragment())
            .commitAllowingStateLoss()
    }


}
