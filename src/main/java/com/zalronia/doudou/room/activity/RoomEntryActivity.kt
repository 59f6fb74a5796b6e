/*
 * A loading screen that plays an animation while it prepares a room, then hands off to
 * RoomActivity or closes. Its inputs arrive through companion fields set by start, because the
 * Intent carries no extras. initCreate chains three observed results in order: room parameters,
 * SDK setup, then the room callback. A null parameter result only finishes; the later failures
 * also call RoomManager.exitRoom.
 */
package com.zalronia.doudou.room.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.zalronia.doudou.R
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityRoomEntryBinding
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.vm.RoomVM

class RoomEntryActivity : BaseBusinessActivity<ActivityRoomEntryBinding>() {

    private val viewModel by viewModels<RoomVM>()

    override fun initCreate() {
        ImageLoadUtil.loadLocalWebpAnimation("file:///android_asset/refresh.webp", binding.roomEntryWebp)
        // Prefers the uid given to start; when that is 0 it falls back to the stored user, and to
        // 0 if that has no id.
        val uid = if (Companion.userId != 0L) Companion.userId else MMKVHelper.getUser().userId ?: 0L
        // A nonzero tagId takes the openRoom path and leaves roomId, source and refValue unused at
        // this step.
        if (tagId != 0) {
            viewModel.openRoom(tagId)
        } else {
            viewModel.initEnterRoomData(roomId, source, refValue)
        }
        viewModel.initParam.observe(this) {
            if (it != null) {
                // Replaces the companion roomId with the resolved one, so roomCallback uses the
                // right room even on the tagId path.
                roomId = it.roomId
                viewModel.initSdk(uid)
            } else {
                finish()
            }
        }
        viewModel.initSdkResult.observe(this) {
            if (it) {
                viewModel.roomCallback(roomId, source, refValue)
            } else {
                RoomManager.exitRoom()
                finish()
            }
        }
        viewModel.roomCallback.observe(this) {
            if (it) {
                // The parameters go on RoomManager before RoomActivity starts.
                RoomManager.roomInitData = viewModel.initParam.value
                RoomActivity.start(this)
                finish()
            } else {
                RoomManager.exitRoom()
                finish()
            }
        }
    }

    override fun onDestroy() {
        binding.roomEntryPagView.stop()
        // Resets the shared values once this screen finishes so the next start does not reuse them.
        if (isFinishing) release()
        super.onDestroy()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_room_entry
    }

    companion object {
        private var userId = 0L

        private var roomId = 0L

        private var source = 0

        private var refValue = 0

        private var tagId = 0

        fun start(context: Context, userId: Long, roomId: Long, source: Int = -1, refValue: Int = -1) {
            this.userId = userId
            this.roomId = roomId
            this.source = source
            this.refValue = refValue
            val intent = Intent(context, RoomEntryActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Sets only tagId; the other fields keep whatever they hold.
         */
        fun start(context: Context, tagId: Int) {
            this.tagId = tagId
            val intent = Intent(context, RoomEntryActivity::class.java)
            context.startActivity(intent)
        }


        private fun release() {
            userId = 0L
            roomId = 0L
            source = -1
            refValue = -1
            tagId = 0
        }
    }
}
