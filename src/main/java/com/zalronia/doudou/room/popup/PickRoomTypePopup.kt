/*
 * Shows a three-column grid of room tags and reports the tapped tag to a callback. build stores
 * the tag list and the callback in companion fields, then shows the popup. onCreate reads both
 * fields: it gives the adapter a copy of the list and maps each tap back to that list by position.
 * onDestroy clears the callback but keeps the list.
 */
package com.zalronia.doudou.room.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.databinding.PopupPickRoomTypeBinding
import com.zalronia.doudou.room.bean.RoomTagList

class PickRoomTypePopup(context: Context) : BasePopupView(context) {

    private var binding: PopupPickRoomTypeBinding? = null

    /**
     * The adapter is created on first access in onCreate and is reused for the life of the
     * instance.
     */
    private val adapter by lazy {
        PickRoomTypeAdapter(R.layout.item_pick_room_type)
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_pick_room_type
    }


    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupContentView)
        binding?.run {
            pickRoomTypeRecycler.layoutManager = GridLayoutManager(context, 3)
            pickRoomTypeRecycler.adapter = adapter
            // toMutableList hands the adapter a new list, so later adapter edits do not touch
            // roomTagList.
            adapter.setNewInstance(roomTagList.toMutableList())
            adapter.setOnItemClickListener { adapter, view, position ->
                callback?.invoke(roomTagList[position])
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        callback = null
        super.onDestroy()
    }

    /**
     * Binds each RoomTagList row: its name goes to the text view and its pict goes through
     * loadParamsImage into the image view.
     */
    class PickRoomTypeAdapter(layoutResId: Int) :
        BaseQuickAdapter<RoomTagList, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder, item: RoomTagList) {
            holder.setText(R.id.item_pick_room_type_text, item.name)
            ImageLoadUtil.loadParamsImage(
                item.pict,
                holder.getView(R.id.item_pick_room_type_image),
                94f
            )
        }

    }

    companion object {

        private var callback: ((RoomTagList) -> Unit)? = null

        /**
         * Reading this before any build call throws UninitializedPropertyAccessException. build
         * assigns it before show, which leads to onCreate.
         */
        private lateinit var roomTagList: List<RoomTagList>

        fun build(
            context: Context,
            roomTagList: List<RoomTagList>,
            callBack: (RoomTagList) -> Unit
        ) {
            // Both fields must be set before show, because onCreate reads them.
            this.callback = callBack
            this.roomTagList = roomTagList
            XPopup.Builder(context).animationDuration(0).isDestroyOnDismiss(true).isViewMode(true)
                .asCustom(PickRoomTypePopup(context)).show()
        }

    }

}
