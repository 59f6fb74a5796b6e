/*
 * Shows a bottom dialog with a room member's profile card and the moderation and mic actions the
 * viewer may take on that member. The caller passes the target user id, that user's mic seat and
 * an event callback to show(), which keeps them in companion fields before the new instance reads
 * them. initView wires the two action lists and their click handlers, then asks RoomVM for the
 * member card. The memberCard observer fills the profile, then builds both action lists from the
 * viewer's room role, whether the target is the viewer, whether the target is on a mic, and the
 * target's role. Tapping an action card, follow, homepage or gift passes a MicEventType to the
 * callback and closes the dialog.
 */
package com.zalronia.doudou.room.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseDialog
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.util.BigDecimalUtil
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.databinding.DialogMicUserInfoBinding
import com.zalronia.doudou.me.activity.HomepageActivity
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.message.provider.MessageModuleProvider
import com.zalronia.doudou.room.adapter.CardMicAdapter
import com.zalronia.doudou.room.adapter.CardMicInfo
import com.zalronia.doudou.room.adapter.CardUserAdapter
import com.zalronia.doudou.room.adapter.CardUserInfo
import com.zalronia.doudou.room.adapter.RoomTalentAdapter
import com.zalronia.doudou.room.bean.RoomMicInfo
import com.zalronia.doudou.room.enums.MicEventType
import com.zalronia.doudou.room.enums.UserRole
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.manager.RoomMessageManager
import com.zalronia.doudou.room.popup.InputMessagePopup
import com.zalronia.doudou.room.vm.RoomVM

/**
 * 麦位 用户信息弹窗
 */
class MikeUserInfoDialog: BaseDialog<DialogMicUserInfoBinding>() {

    /**
     * Inflates the mic user info layout, whose views are reached through the generated
     * DialogMicUserInfoBinding.
     */
    override fun getLayoutId(): Int = R.layout.dialog_mic_user_info

    /**
     * Places the dialog at the bottom of the screen, and initView makes it full width.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    //自己的id
    private val selfId by lazy { MMKVHelper.user.userId }
    //viewmodel
    private val viewModel by viewModels<RoomVM>()
    //管理员快捷操作适配器
    private val mCarUserAdapter = CardUserAdapter(mutableListOf<CardUserInfo>())
    //麦位操作适配器
    private val mCarMicAdapter = CardMicAdapter(mutableListOf<CardMicInfo>())

    /**
     * Reads targetUid and micInfo from the companion, so show() must have set them before this
     * instance is created. The action lists stay empty here. They are filled by the memberCard
     * observer once the member card request sent at the end of this method returns.
     */
    override fun initView() {
        //弹窗属性配置
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        isFullWidth = true
        // A null or zero target id closes the dialog at once. The return means no observer is
        // registered and no member card request is sent.
        if (targetUid == null || targetUid == 0L) {
            dismiss()
            return
        }

        // Both adapters follow one path. The tapped item's MicEventType goes to doInvoke, which
        // hands it to the caller's callback and closes the dialog.
        mCarUserAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CardUserInfo
            doInvoke(item.type)
        }
        mCarMicAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CardMicInfo
            doInvoke(item.type)
        }
        // The adapters are attached while still empty. Each observer emission replaces their data
        // through setList, and only when the new list is not empty.
        binding.dialogMicUserOptionManagerRv.adapter = mCarUserAdapter
        binding.dialogMicUserOptionMicRv.adapter = mCarMicAdapter

        //跳转到个人主页
        binding.dialogMicUserAvatar.setOnClickListener { HomepageActivity.start(requireActivity(), targetUid) }

        // Runs on every member card emission. It rebinds the profile, rebuilds both action lists
        // and reassigns every button listener, so the listeners always capture the latest card.
        viewModel.memberCard.observe(this) {
            binding.dialogMicUserId.text = "ID：${it.userNo}"
            // The "new" badge is shown or hidden on each emission, so a later card with isNewUser
            // false hides it again.
            if (it.isNewUser) visible(binding.dialogMicUserNew) else gone(binding.dialogMicUserNew)
            binding.dialogMicUserNike.text = it.nick
            binding.dialogMicUserAvatar.setAvatar(it.avatar)
            it.headwear?.let {
                binding.dialogMicUserAvatar.setHeadWear(it.pic, it.effect, lifecycleScope)
            }
            // Blankj StringUtils.isEmpty is true for null or an empty string, and in either case
            // the fixed placeholder sign is shown instead of userDesc.
            if (StringUtils.isEmpty(it.userDesc)) {
                binding.dialogMicUserSign.text = "我刚来不久，快来找我玩吧~"
            } else {
                binding.dialogMicUserSign.text = it.userDesc
            }
            // A fresh RoomTalentAdapter is created for each non-empty talent list and filled one
            // icon URL at a time. When the list is empty, the RecyclerView keeps whatever adapter
            // it already had.
            if (CollectionUtils.isNotEmpty(it.talentList)) {
                val mTalentAdapter = RoomTalentAdapter(mutableListOf<String>())
                binding.dialogMicUserTalent.adapter = mTalentAdapter
                it.talentList.forEach {
                    mTalentAdapter.addData(it.iconUrl.toString())
                }
            }
            // Without levelDetail, neither the wealth nor the charm row is touched, so both keep
            // their layout defaults.
            it.levelDetail?.let { info ->
                val wealth = info.wealth
                ImageLoadUtil.loadParamsNoImage(wealth.curWealth.url, binding.dialogRoomUserWealthIv, 30f, 16f)
                // A zero wealth amount sets 0% directly and skips the division. Otherwise the
                // label and the progress bar both take the same BigDecimalUtil.divideInt result of
                // the current amount over the next tier's amount with scale 0, which is computed
                // twice. The label appends a percent sign.
                if (wealth.wealthAmount == 0) {
                    binding.wealthPbTv.text = "0%"
                    binding.wealthPb.progress = (0).toInt()
                }else{
                    binding.wealthPbTv.text = "${BigDecimalUtil.divideInt(wealth.wealthAmount,wealth.nextWealth.amount,0)}%"
                    binding.wealthPb.progress =  BigDecimalUtil.divideInt(wealth.wealthAmount,wealth.nextWealth.amount,0).toInt()
                }


                // Mirrors the wealth row for charm: same image loading, same zero short-circuit,
                // and the same divideInt of the current amount over the next tier's amount.
                val charm = info.charm
                ImageLoadUtil.loadParamsNoImage(charm.curCharm.url, binding.dialogRoomUserCharmIv, 30f, 16f)
                if (charm.charmAmount == 0) {
                    binding.charmPbTv.text = "0%"
                    binding.charmPb.progress = (0).toInt()
                }else{
                    binding.charmPbTv.text = "${BigDecimalUtil.divideInt(charm.charmAmount,charm.nextCharm.amount,0)}%"
                    binding.charmPb.progress =  BigDecimalUtil.divideInt(charm.charmAmount,charm.nextCharm.amount,0).toInt()
                }
            }

            //非自己才有举报功能
            if (it.uid == selfId) {
                // On the viewer's own card, the report button, the follow button and the user
                // option row are all hidden.
                gone(binding.dialogMicUserReport)
                gone(binding.dialogMicUserFollow)
                gone(binding.dialogMicUserOptionUser)
            } else {
                visible(binding.dialogMicUserReport)
                visible(binding.dialogMicUserOptionUser)
                // Only relation values 0 and 3 show the follow button. Every other value hides it,
                // even when the target is someone else.
                if (it.relation == 0 || it.relation == 3) {
                    visible(binding.dialogMicUserFollow)
                } else {
                    gone(binding.dialogMicUserFollow)
                }
            }

            // bottomRole is the role of the user on the card, and userRole is the viewer's own
            // role in this room taken from RoomManager.roomInitData. The outer when branches on
            // the viewer, and each inner when branches on the target.
            val bottomRole = UserRole.getUserRole(it.role)
            val userList = mutableListOf<CardUserInfo>()
            val micList = mutableListOf<CardMicInfo>()
            val userRole = UserRole.getUserRole(RoomManager.roomInitData?.role)
            // The decision order is: viewer role, then whether the card is the viewer's own, then
            // whether the target is on a mic, then the target's role. Mute and lock cards offer
            // the opposite of the seat's current state. A null micInfo makes both checks false, so
            // the lists get MIC_SET_OFF and MIC_LOCK.
            when (userRole) {
                UserRole.SUPER_MANAGER -> {//超级管理操作

                    // A super manager looking at their own card while on a mic gets clear value,
                    // the mute toggle and MIC_DOWN_SIDE. Off the mic, both option sections are
                    // hidden.
                    if (it.uid == selfId) {//点击了自己的头像
                        if (RoomManager.isOnMic(it.uid.toString())) {
                            userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                            if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                            else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                            micList.add(CardMicInfo(MicEventType.MIC_DOWN_SIDE, "下麦旁听"))
                        } else {
                            gone(binding.dialogMicUserOptionManager)
                            gone(binding.dialogMicUserOptionMic)
                        }
                    } else {
                        // For a super manager acting on someone else on a mic, the target's role
                        // decides the cards. The list order set here is the display order in each
                        // RecyclerView.
                        if (RoomManager.isOnMic(it.uid.toString())) {
                            when (bottomRole) {
                                // A creator on a mic only gets clear value and the mute toggle
                                // from a super manager, with no MIC_DOWN, change-seat or lock
                                // cards.
                                UserRole.CREATOR -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                    if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                }
                                // A fellow super manager on a mic gets the full mic set, but no
                                // mute-chat, admin, blacklist or kick cards.
                                UserRole.SUPER_MANAGER -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                    if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                    micList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                    micList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                    if (micInfo?.isLock() == true) micList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                                }
                                // An ordinary manager on a mic can be muted, cleared or have admin
                                // removed, and also gets the full mic set.
                                UserRole.MANAGER -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_ADMIN, "取消普通\n管理员"))
                                    if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                    micList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                    micList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                    if (micInfo?.isLock() == true) micList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                                }
                                else -> {
                                    // Any other target role falls here, including whatever
                                    // getUserRole returns for ordinary members. It adds set-admin,
                                    // blacklist and kick on top of mute and clear.
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_SET_ADMIN, "设为普通\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                    if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                    micList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                    micList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                    if (micInfo?.isLock() == true) micList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                                }
                            }
                        } else {
                            // With the target off the mic, no mute, lock or down cards appear. At
                            // most MIC_UP is offered, and a creator target hides both sections.
                            when (bottomRole) {
                                UserRole.CREATOR -> {
                                    gone(binding.dialogMicUserOptionManager)
                                    gone(binding.dialogMicUserOptionMic)
                                }
                                UserRole.SUPER_MANAGER -> {
                                    micList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                                }
                                UserRole.MANAGER -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_ADMIN, "取消普通\n管理员"))
                                    micList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                                }
                                else -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_SET_ADMIN, "设为普通\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                    micList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                                }
                            }
                        }
                    }
                }
                // The manager viewer's branches match the super manager's, except that no branch
                // offers set-admin or cancel-admin.
                UserRole.MANAGER -> {
                    if (it.uid == selfId) {
                        // Same self-on-mic set as a super manager: clear value, the mute toggle
                        // and MIC_DOWN_SIDE. Off the mic, both sections are hidden.
                        if (RoomManager.isOnMic(it.uid.toString())) {
                            userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                            if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                            else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                            micList.add(CardMicInfo(MicEventType.MIC_DOWN_SIDE, "下麦旁听"))
                        } else {
                            gone(binding.dialogMicUserOptionManager)
                            gone(binding.dialogMicUserOptionMic)
                        }
                    } else {
                        if (RoomManager.isOnMic(it.uid.toString())) {
                            when (bottomRole) {
                                UserRole.CREATOR -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                    if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                }
                                UserRole.SUPER_MANAGER -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清除心动值"))
                                    if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                    // This on-mic branch adds MIC_DOWN, like the matching super
                                    // manager branch. That is the event the callback
                                    // will get.
                                    micList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                    micList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                    if (micInfo?.isLock() == true) micList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                                }
                                // Unlike the neighbouring branches, MIC_CHANGE_ME is added before
                                // MIC_DOWN here, so those two cards appear in the other order for
                                // a manager target.
                                UserRole.MANAGER -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清除心动值"))
                                    if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                    micList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                    micList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                    if (micInfo?.isLock() == true) micList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                                }
                                else -> {
                                    // An ordinary target on a mic gets mute, clear, blacklist and
                                    // kick in the user row, plus the full mic set.
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                    if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                    micList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                    micList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                    if (micInfo?.isLock() == true) micList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                                }
                            }
                        } else {
                            // Off the mic, manager and super manager targets only get MIC_UP. An
                            // ordinary target also gets mute, blacklist and kick.
                            when (bottomRole) {
                                UserRole.CREATOR -> {
                                    gone(binding.dialogMicUserOptionManager)
                                    gone(binding.dialogMicUserOptionMic)
                                }
                                UserRole.SUPER_MANAGER -> {
                                    micList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                                }
                                UserRole.MANAGER -> {
                                    micList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                                }
                                else -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                    micList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                                }
                            }
                        }
                    }
                }
                // The creator viewer has the widest set. It is the only viewer role that can set
                // or cancel a super admin, and it gets blacklist and kick against every target
                // role.
                UserRole.CREATOR -> {
                    if (it.uid == selfId) {
                        // The creator's own card follows the same rule as the other privileged
                        // roles: on a mic it gets clear, the mute toggle and MIC_DOWN_SIDE, and
                        // off the mic both sections are hidden.
                        if (RoomManager.isOnMic(it.uid.toString())) {
                            userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                            if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                            else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                            micList.add(CardMicInfo(MicEventType.MIC_DOWN_SIDE, "下麦旁听"))
                        } else {
                            gone(binding.dialogMicUserOptionManager)
                            gone(binding.dialogMicUserOptionMic)
                        }
                    } else {
                        if (RoomManager.isOnMic(it.uid.toString())) {
                            when (bottomRole) {
                                UserRole.CREATOR -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_SET_SUPER_ADMIN, "设为超级\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_SET_ADMIN, "设为普通\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                    if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                    micList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                    micList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                    if (micInfo?.isLock() == true) micList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                                }
                                // A super manager target gets ROOM_CLEAN_SUPER_ADMIN where other
                                // targets get ROOM_SET_SUPER_ADMIN or ROOM_CLEAN_ADMIN.
                                UserRole.SUPER_MANAGER -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_SUPER_ADMIN, "取消超级\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                    if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                    micList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                    micList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                    if (micInfo?.isLock() == true) micList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                                }
                                UserRole.MANAGER -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_ADMIN, "取消普通\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                    if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                    micList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                    micList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                    if (micInfo?.isLock() == true) micList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                                }
                                else -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_SET_SUPER_ADMIN, "设为超级\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_SET_ADMIN, "设为普通\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                    if (micInfo?.isMute() == true) micList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                    micList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                    micList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                    if (micInfo?.isLock() == true) micList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                    else micList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                                }
                            }
                        } else {
                            // Off the mic, the creator still gets full user management for every
                            // target role, and MIC_UP is always added.
                            when (bottomRole) {
                                UserRole.CREATOR -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_SET_SUPER_ADMIN, "设为超级\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_SET_ADMIN, "设为普通\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                    micList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                                }
                                UserRole.SUPER_MANAGER -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_SUPER_ADMIN, "取消超级\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                    micList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                                }
                                UserRole.MANAGER -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_CLEAN_ADMIN, "取消普通\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                    micList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                                }
                                else -> {
                                    userList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_SET_SUPER_ADMIN, "设为超级\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_SET_ADMIN, "设为普通\n管理员"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                    userList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                    micList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Any viewer role not matched above only gets MIC_DOWN_SIDE, and only on their
                    // own card while on a mic. Every other case hides both sections.
                    if (it.uid == selfId) {
                        if (RoomManager.isOnMic(it.uid.toString())) {
                            // The manager row is hidden explicitly because userList stays empty
                            // here, and the check at the end only ever makes rows visible.
                            gone(binding.dialogMicUserOptionManager)
                            micList.add(CardMicInfo(MicEventType.MIC_DOWN_SIDE, "下麦旁听"))
                            visible(binding.dialogMicUserOptionMic)
                        } else {
                            gone(binding.dialogMicUserOptionManager)
                            gone(binding.dialogMicUserOptionMic)
                        }
                    } else {
                        gone(binding.dialogMicUserOptionManager)
                        gone(binding.dialogMicUserOptionMic)
                    }
                }
            }

            //举报
            binding.dialogMicUserReport.setOnClickListener { _ -> MeModuleProvider.startReport(requireContext(),it.uid,it.nick.toString(),it.avatar.toString()) }
            //关注
            binding.dialogMicUserFollow.setOnClickListener { doInvoke(MicEventType.USER_FOLLOW) }
            //个人主页
            binding.dialogMicUserGoHome.setOnClickListener { doInvoke(MicEventType.USER_HOME) }
            //@TA
            binding.dialogMicUserAt.setOnClickListener { _ ->
                InputMessagePopup.build(requireContext(),"@${it.nick} ") {
                    // Sends whatever the input popup hands back as a room text message, with the
                    // draft prefilled as "@" plus the target's nick.
                    RoomMessageManager.sendTextMessage(it)
                }
                // The profile dialog closes right after the popup is built, so the popup and its
                // callback carry on without this dialog.
                dismiss()
            }
            //聊天
            binding.dialogMicUserChat.setOnClickListener { _ ->
                MessageModuleProvider.toPrivateChat(requireContext(),UserInfo(it.uid.toString(),it.nick.toString(),it.avatar.toString()))
                // Opens a private chat built from the card's uid, nick and avatar as strings, then
                // closes this dialog.
                dismiss()
            }
            //赠送礼物
            binding.dialogMicUserGift.setOnClickListener { doInvoke(MicEventType.USER_GIFT) }

            // A section is only ever made visible here, never hidden. Empty lists keep the
            // visibility set by the branches above or by the layout, and the adapter keeps its
            // previous items.
            if (userList.size > 0) {
                visible(binding.dialogMicUserOptionManager)
                mCarUserAdapter.setList(userList)
            }
            // Example: a plain viewer on their own card while on a mic gives micList size 1, so
            // the mic section shows one MIC_DOWN_SIDE card.
            if (micList.size > 0) {
                visible(binding.dialogMicUserOptionMic)
                mCarMicAdapter.setList(micList)
            }
        }
        // The member card is requested only when room init data exists. Without it, the observer
        // never fires and the dialog shows the bare layout. targetUid!! relies on the null and
        // zero check at the top of this method.
        RoomManager.roomInitData?.let {
            viewModel.roomMemberCard(it.roomId, targetUid!!)
        }
    }

    /**
     * Left empty because all loading starts in initView.
     */
    override fun initData() {
    }

    /**
     * Forwards the event to the callback stored by show(), then always dismisses. With no callback
     * set, the tap only closes the dialog.
     */
    private fun doInvoke(type: MicEventType) {
        block?.invoke(type)
        dismiss()
    }

    /**
     * Clearing the companion callback stops the static field from holding the caller's lambda
     * after this dialog is destroyed.
     */
    override fun onDestroy() {
        block = null
        super.onDestroy()
    }

    /**
     * These fields are static and shared by every instance. Each call to show() overwrites them,
     * so an instance that is still open reads the newest values on its next action.
     */
    companion object {

        //目标用户id
        private var targetUid: Long? = 0L
        /**
         * The target's mic seat. Its isMute and isLock flags decide which toggle cards are built,
         * and null is treated as neither muted nor locked.
         */
        private var micInfo: RoomMicInfo? = null
        /**
         * Receives every MicEventType that doInvoke sends out. It is cleared in onDestroy.
         */
        private var block: ((MicEventType) -> Unit)? = null

        /**
         * Stores the arguments in the companion before creating the dialog, because initView reads
         * them from there rather than from fragment arguments. A null or omitted targetUid makes
         * the new dialog dismiss itself.
         */
        fun show(
            manager: FragmentManager,
            targetUid: Long? = null,
            micInfo: RoomMicInfo? = null,
            block: (MicEventType) -> Unit
        ) {
            this.targetUid = targetUid
            this.micInfo = micInfo
            this.block = block
            // Shown with a null tag on the given FragmentManager, so no tag can be used to look
            // the dialog up or avoid showing it twice.
            MikeUserInfoDialog().show(manager, null)
        }

    }

}
