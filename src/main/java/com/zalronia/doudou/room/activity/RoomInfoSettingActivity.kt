/*
 * Edits the settings of the room whose data RoomManager currently holds. Rows that need more input
 * open other screens (name, password, background, manager lists). Switches and the avatar picker
 * send updates straight through RoomVM. Observers registered in initData before any listener put
 * the view model's results back into the views. onResume draws avatar, name and the landlord
 * switch again from the room data each time the screen comes back to the front.
 */
package com.zalronia.doudou.room.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.UriUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.file.QiniuFileUpload
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.weight.crop.PicHandle
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityRoomInfoSettingBinding
import com.zalronia.doudou.room.bean.RoomInitParam
import com.zalronia.doudou.room.enums.UserRole
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.vm.RoomVM

class RoomInfoSettingActivity : BaseBusinessActivity<ActivityRoomInfoSettingBinding>() {

    private val viewModel: RoomVM by viewModels()
    /**
     * Read once on first access and kept for the activity's life; if RoomManager later assigns
     * another object, this screen keeps the first. Null leaves every update below with a null
     * roomId.
     */
    private val roomInfo: RoomInitParam? by lazy {
        RoomManager.roomInitData
    }

    override fun initCreate() {
        initData()
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        binding.roomSettingRoomAvatar.setOnClickListener {
            // Rooms with isPermitRoom equal to 1 cannot change their avatar, so this check runs
            // before any permission request.
            if (roomInfo?.isPermitRoom == 1) {
                ToastUtils.show("不可修改，如有疑问请联系运营人员")
                return@setOnClickListener
            }
            XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant does nothing; the picker opens only when every requested
                        // permission was granted.
                        if (all) {
                            PicHandle.picSelect(this@RoomInfoSettingActivity) {
                                it?.let { file ->
                                    val uri = UriUtils.file2Uri(file)
                                    // The value returned by the upload goes to roomUpdate as its
                                    // second argument, with the room id first.
                                    QiniuFileUpload.uploadFile(uri) {
                                        viewModel.roomUpdate(roomInfo?.roomId, it)
                                    }
                                }
                            }
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // never means the permission is permanently denied, so the user is sent to
                        // the system settings page instead of being shown the failure toast.
                        if (never) {
                            XXPermissions.startPermissionActivity(
                                this@RoomInfoSettingActivity,
                                permissions
                            )
                        } else {
                            ToastUtils.show("获取相册权限失败")
                        }
                    }
                })
        }

        binding.roomSettingRoomName.setOnClickListener {
            // Mode 0 here and mode 1 for the password row and lock switch; the password row also
            // passes the text now shown.
            RoomModifyInputActivity.start(this, 0)
        }
        binding.roomSettingRoomPassword.setOnClickListener {
            RoomModifyInputActivity.start(
                this, 1, binding.roomSettingRoomPasswordText
                    .text.toString()
            )
        }
        binding.roomSettingRoomBackground.setOnClickListener {
            RoomModifyBgActivity.start(this, roomInfo?.roomId)
        }
        binding.roomSettingRoomLockSwitch.setOnClickListener {
            // Opening the lock asks for a password on the input screen. Closing it sends an empty
            // string as the seventh argument and hides the password row. The row shows again only
            // when modifyPw emits a non-null value.
            if (binding.roomSettingRoomLockSwitch.isOpened) {
                RoomModifyInputActivity.start(this, 1)
            } else {
                viewModel.roomUpdate(roomInfo?.roomId, null, null, null, null, null, "")
                binding.roomSettingRoomPassword.visibility = View.GONE
            }
        }

        binding.roomSettingRoomLandlordSwitch.apply {
            setOnClickListener {
                roomInfo?.let {
                    // Sends the switch's current state; a false result on updateLeaveMode flips
                    // the switch back.
                    viewModel.updateLeaveMode(it.roomId, isOpened)
                }
            }
        }

    binding.roomSettingRoomHideInteractionSwitch.setOnClickListener {
        if(binding.roomSettingRoomHideInteractionSwitch.isOpened){
            // The hide-interaction state is sent as the fourth argument, 1 when open and 0 when
            // closed, with all other fields null.
            viewModel.roomParamUpdate(roomInfo?.roomId,null,null,1,null,null,null,null,null)
        }else{
            viewModel.roomParamUpdate(roomInfo?.roomId,null,null,0,null,null,null,null,null)
        }
    }
    }

    private fun initData() {
        viewModel.updateLeaveMode.observe(this){
            // Undoes the switch change made by the click when the leave-mode update reports false.
            if (!it){
                binding.roomSettingRoomLandlordSwitch.isOpened = !binding.roomSettingRoomLandlordSwitch.isOpened
            }
        }

        viewModel.roomAvatar.observe(this) {
            if (it != null) {
                ImageLoadUtil.loadParamsImage(it, binding.roomSettingRoomAvatarImage, 36F)
            }
        }
        viewModel.modifyPw.observe(this) {
            if (it != null) {
                binding.roomSettingRoomPasswordText.text = it
                binding.roomSettingRoomPassword.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so values changed on screens opened from here show on return. The
        // manager-list rows get listeners only when room data exists; 0, 1 and 2 pick the list.
        roomInfo?.apply {
            ImageLoadUtil.loadParamsImage(avatar, binding.roomSettingRoomAvatarImage, 36F)
            binding.roomSettingRoomNameText.text = title
            binding.roomSettingRoomManager.setOnClickListener {
                RoomManagerActivity.start(this@RoomInfoSettingActivity, roomInfo?.roomId, 0)
            }
            binding.roomSettingRoomBlackList.setOnClickListener {
                RoomManagerActivity.start(this@RoomInfoSettingActivity, roomInfo?.roomId, 1)
            }
            binding.roomSettingRoomTabooList.setOnClickListener {
                RoomManagerActivity.start(this@RoomInfoSettingActivity, roomInfo?.roomId, 2)
            }
            // 设置开关状态
            if (isPermitRoom == 1) {
                if (UserRole.getUserRole(role) == UserRole.CREATOR) {
                    binding.roomSettingRoomLandlord.visible()
                    binding.roomSettingRoomLandlordSwitch.isOpened = leaveMode
                } else {
                    binding.roomSettingRoomLandlord.gone()
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_info_setting
    }

    companion object {
        /**
         * No extras are sent; the screen takes its data from RoomManager.
         */
        fun start(context: Context) {
            val intent = Intent(context, RoomInfoSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
