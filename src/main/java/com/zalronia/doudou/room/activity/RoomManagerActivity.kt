/*
 * Shows one of three member lists for a room (managers, blacklist or muted users), chosen by the
 * type extra. start packs the room id and type into the intent. initCreate sets the title, wires
 * the adapter and observers, and loads page 1 through requestData. Tapping an item's button asks
 * for confirmation and then calls the matching RoomVM removal. Each removal result resets paging
 * and reloads from page 1.
 */
package com.zalronia.doudou.room.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.R
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityRoomManagerBinding
import com.zalronia.doudou.room.adapter.RoomManagerAdapter
import com.zalronia.doudou.room.bean.RoomManagerBean
import com.zalronia.doudou.room.enums.UserRole
import com.zalronia.doudou.room.vm.RoomVM
import java.util.ArrayList

//房间ID
private const val ROOM_MANAGER_ID = "ROOM_MANAGER_ID"
//0、管理员列表 1、黑名单列表 2、禁言列表
private const val ROOM_MANAGER_TYPE = "ROOM_MANAGER_TYPE"

class RoomManagerActivity : BaseBusinessActivity<ActivityRoomManagerBinding>() {

    companion object {
        /**
         * initCreate calls finish() when the id reads back as 0. A type other than 0, 1 or 2 keeps
         * the default title and makes requestData load nothing.
         */
        fun start(context: Context, roomId: Long?, type: Int) {
            val starter = Intent(context, RoomManagerActivity::class.java).apply {
                putExtra(ROOM_MANAGER_ID, roomId)
                putExtra(ROOM_MANAGER_TYPE, type)
            }
            context.startActivity(starter)
        }
    }

    private val viewModel by viewModels<RoomVM>()
    private val mRoomManagerAdapter = RoomManagerAdapter(ArrayList())
    /**
     * Page to request next: starts at 1, goes up after each list arrives, and returns to 1 after
     * each removal result.
     */
    private var mPageNum = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_room_manager
    }

    override fun initCreate() {
        if (intent.getLongExtra(ROOM_MANAGER_ID, 0) == 0L) {
            finish()
        }

        when (intent.getIntExtra(ROOM_MANAGER_TYPE, 0)) {
            0 -> {
                binding.roomManagerBar.setTitle("管理员列表")
            }
            1 -> {
                binding.roomManagerBar.setTitle("黑名单管理列表")
            }
            2 -> {
                binding.roomManagerBar.setTitle("禁言列表")
                binding.roomManagerTip.visibility = View.VISIBLE
            }
        }

        requestData()

        binding.roomManagerBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        mRoomManagerAdapter.addChildClickViewIds(R.id.item_manager_btn)
        mRoomManagerAdapter.setOnItemChildClickListener { adapter, _, position ->
            val bean = adapter.data[position] as RoomManagerBean
            // This generic text stays only on the manager list, when the role maps to neither
            // MANAGER nor SUPER_MANAGER.
            var message = "确定要取消${bean.nick}的超级管理员/管理员身份吗？"
            when (intent.getIntExtra(ROOM_MANAGER_TYPE, 0)) {
                0 -> {
                    if (UserRole.getUserRole(bean.role) == UserRole.MANAGER) {
                        message = "确定要取消${bean.nick}的管理员身份吗？"
                    } else if (UserRole.getUserRole(bean.role) == UserRole.SUPER_MANAGER) {
                        message = "确定要取消${bean.nick}的超级管理员身份吗？"
                    }
                }
                1 -> {
                    message = "确定要将${bean.nick}从黑名单列表移除吗？"
                }
                2 -> {
                    message = "确定要将${bean.nick}从禁言列表移除吗？"
                }
            }
            XPopup.Builder(this)
                .asConfirm("", message, "取消", "确定", {
                    // On the manager list, every role other than MANAGER, including unmatched
                    // ones, goes to removeRoomSuperManager.
                    when (intent.getIntExtra(ROOM_MANAGER_TYPE, 0)) {
                        0 -> {
                            if (UserRole.getUserRole(bean.role) == UserRole.MANAGER) {
                                viewModel.removeRoomManager(bean.roomId, bean.uid)
                            } else {
                                viewModel.removeRoomSuperManager(bean.roomId, bean.uid)
                            }
                        }
                        1 -> {
                            viewModel.removeMemberBlock(bean.roomId, bean.uid)
                        }
                        2 -> {
                            viewModel.removeMemberTaboo(bean.roomId, bean.uid)
                        }
                    }
                }, {}, false, R.layout.popup_confirm)
                .show()
        }
        val emptyView = layoutInflater.inflate(R.layout.view_empty, null)
        mRoomManagerAdapter.setEmptyView(emptyView)
        // Keeps the empty view hidden until the first list arrives, so it does not flash while the
        // first request is pending.
        mRoomManagerAdapter.isUseEmpty = false
        mRoomManagerAdapter.type = intent.getIntExtra(ROOM_MANAGER_TYPE, 0)
        binding.roomManagerRv.setAdapter(mRoomManagerAdapter)

        // Page 1 replaces the adapter data and later pages append. For example, the first load
        // sets the list and moves mPageNum to 2.
        viewModel.roomManagerList.observe(this) {
            mRoomManagerAdapter.isUseEmpty = true
            if (mPageNum == 1){
                mRoomManagerAdapter.setList(it)
            }else{
                mRoomManagerAdapter.addData(it)
            }
            ++mPageNum
        }
        // Any removal result, whatever its value, reloads from page 1, so the observer above
        // replaces the whole list.
        viewModel.roomManagerResult.observe(this) {
            mPageNum = 1
            requestData()
        }
    }

    /**
     * Picks the list call by the type extra and passes the room id (0 when missing) with the
     * current mPageNum.
     */
    private fun requestData() {
        when (intent.getIntExtra(ROOM_MANAGER_TYPE, 0)) {
            0 -> {
                viewModel.getRoomMemberManagerList(
                    intent.getLongExtra(ROOM_MANAGER_ID, 0),
                    mPageNum
                )
            }
            1 -> {
                viewModel.getRoomMemberBlockList(intent.getLongExtra(ROOM_MANAGER_ID, 0), mPageNum)
            }
            2 -> {
                viewModel.getRoomMemberTabooList(intent.getLongExtra(ROOM_MANAGER_ID, 0), mPageNum)
            }
        }

    }
}
