/*
 * Shows a drawer from the right that reports a menu choice (share, mini, leave) or a picked
 * recommended room through one callback. build keeps the callback and the current roomId in
 * companion fields and then shows a new drawer. onCreate binds the views, wires the listeners and
 * starts a coroutine that fetches the recommendation list from RoomRepository into the adapter.
 * Each choice goes through doInvoke, which passes the event with a room id only for PICK_ROOM and
 * then dismisses. onDestroy clears the callback.
 */
package com.zalronia.doudou.room.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.zalronia.doudou.R
import com.zalronia.doudou.databinding.PopupSideMenuBinding
import com.zalronia.doudou.room.adapter.RecommendRoomAdapter
import com.zalronia.doudou.room.bean.RoomBean
import com.zalronia.doudou.room.enums.RoomSettingEvent
import com.zalronia.doudou.room.net.RoomRepository
import kotlinx.coroutines.launch

class SideMenuPopup(context: Context) : DrawerPopupView(context) {
    private val mAdapter = RecommendRoomAdapter(arrayListOf())
    private var binding: PopupSideMenuBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // The adapter's data item at the tapped position is cast to RoomBean, and its roomId
        // becomes the second callback argument.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as RoomBean
            doInvoke(RoomSettingEvent.PICK_ROOM, bean.roomId)
        }
        binding?.apply {
            dialogSideMenuShared.setOnClickListener { doInvoke(RoomSettingEvent.SHARED) }
            dialogSideMenuMini.setOnClickListener { doInvoke(RoomSettingEvent.MINI) }
            dialogSideMenuLeave.setOnClickListener { doInvoke(RoomSettingEvent.CLOSE) }
            dialogSideMenuRv.adapter = mAdapter
        }
        // The coroutine runs on the popup's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed. A null roomId skips the fetch, and the list stays empty.
        lifecycle.coroutineScope.launch {
            roomId?.let {
                mAdapter.setList(RoomRepository.getRecommendList(it))
            }
        }
    }

    override fun onDestroy() {
        block = null
        super.onDestroy()
    }

    /**
     * pickRoomId defaults to null, so the share, mini and leave buttons send (event, null).
     */
    private fun doInvoke(event: RoomSettingEvent, pickRoomId: Long? = null) {
        block?.invoke(event, pickRoomId)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_side_menu
    }

    companion object {
        private var block: ((RoomSettingEvent, Long?) -> Unit)? = null
        /**
         * Every build call overwrites this value, so its initial 0 matters only before the first
         * build.
         */
        private var roomId: Long? = 0
        fun build(
            context: Context,
            roomId: Long?,
            block: (RoomSettingEvent, Long?) -> Unit
        ) {
            this.block = block
            this.roomId = roomId
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Right)
                .isViewMode(true)
                .asCustom(SideMenuPopup(context))
                .show()
        }
    }
}
