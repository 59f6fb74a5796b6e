/*
 * Lets the user pick a room background and save it. initCreate closes the screen when the room id
 * extra is 0, then loads the room's backgrounds. The observer puts the same list into mRoomBgList
 * and the adapter, so click positions index into mRoomBgList. Tapping an item marks it as the only
 * used one and records its id. The title bar's right button sends that id through setRoomBg.
 */
package com.zalronia.doudou.room.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.StringUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityRoomModifyBgBinding
import com.zalronia.doudou.room.adapter.RoomBgAdapter
import com.zalronia.doudou.room.bean.RoomBgBean
import com.zalronia.doudou.room.vm.RoomVM
import java.util.ArrayList

private const val ROOM_MODIFY_BG_ID = "ROOM_MODIFY_BG_ID"

class RoomModifyBgActivity : BaseBusinessActivity<ActivityRoomModifyBgBinding>() {

    companion object {
        fun start(context: Context, roomId: Long?) {
            val starter = Intent(context, RoomModifyBgActivity::class.java).apply {
                putExtra(ROOM_MODIFY_BG_ID, roomId)
            }
            context.startActivity(starter)
        }
    }

    /**
     * Id of the chosen background. 0 means nothing has been picked yet, and the right button
     * rejects that with a toast.
     */
    private var mBgId = 0L
    private val viewModel by viewModels<RoomVM>()
    private val mRoomBgAdapter = RoomBgAdapter(ArrayList())
    /**
     * Same list the adapter shows; the item click handler changes its beans in place.
     */
    private var mRoomBgList: List<RoomBgBean> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.activity_room_modify_bg
    }

    override fun initCreate() {
        if (intent.getLongExtra(ROOM_MODIFY_BG_ID, 0) == 0L) {
            finish()
        }

        binding.roomModifyBgBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(v: TitleBar?) {
                if (mBgId == 0L) {
                    ToastUtils.show("请选择房间背景")
                    return
                }
                viewModel.setRoomBg(intent.getLongExtra(ROOM_MODIFY_BG_ID, 0L), mBgId)
            }
        })

        mRoomBgAdapter.addChildClickViewIds(R.id.room_bg_mp4)
        mRoomBgAdapter.setOnItemChildClickListener { _, _, position ->
            if (StringUtils.isEmpty(mRoomBgList[position].backgroundMp4)) {
                RoomBgPreviewActivity.start(this, 0, mRoomBgList[position].pic)
            }else{
                RoomBgPreviewActivity.start(this, 1, mRoomBgList[position].backgroundMp4)
            }
        }
        mRoomBgAdapter.setOnItemClickListener { _, _, position ->
            mRoomBgList.forEach {
                it.used = false
            }
            mRoomBgList[position].used = true
            mBgId = mRoomBgList[position].id
            mRoomBgAdapter.setList(mRoomBgList)
        }
        binding.roomModifyBgRv.setAdapter(mRoomBgAdapter)
        viewModel.roomBgList.observe(this) {
            mRoomBgList = it
            mRoomBgAdapter.setList(it)
        }
        viewModel.getRoomBgList(intent.getLongExtra(ROOM_MODIFY_BG_ID, 0))
    }
}
