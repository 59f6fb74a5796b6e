/*
 * Backs the voice-room screens. Each public method runs a RoomRepository or MemberRepository call
 * through launch, which takes a success lambda and a failure lambda. Results go into
 * MutableLiveData fields that the UI observes. Most failure lambdas only toast the exception
 * message, but a few also post null, false or an empty list so observers still get a value.
 * Entering a room has a fixed order: initEnterRoomData or openRoom must fill initParam before
 * initSdk runs, because initSdk reads initParam.value and posts false when it is null. Several
 * calls share one LiveData, so observers of roomManagerList or roomManagerResult cannot tell which
 * call produced a value.
 */
package com.zalronia.doudou.room.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.hjq.toast.ToastUtils
import com.zalronia.doudou.base.ext.launch
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.net.ApiException
import com.zalronia.doudou.room.bean.BoxKeyResultBean
import com.zalronia.doudou.room.bean.BoxMineBean
import com.zalronia.doudou.room.bean.BoxResultBean
import com.zalronia.doudou.room.bean.BoxViewBean
import com.zalronia.doudou.room.bean.MemberCardBean
import com.zalronia.doudou.room.bean.NewUserPackBean
import com.zalronia.doudou.room.bean.Notice
import com.zalronia.doudou.room.bean.RoomBgBean
import com.zalronia.doudou.room.bean.RoomCharmBean
import com.zalronia.doudou.room.bean.RoomDetailsBean
import com.zalronia.doudou.room.bean.RoomInitParam
import com.zalronia.doudou.room.bean.RoomManagerBean
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.bean.RoomShareBean
import com.zalronia.doudou.room.bean.RoomVisitorBean
import com.zalronia.doudou.room.bean.RoomWealthBean
import com.zalronia.doudou.room.bean.UserGuildBean
import com.zalronia.doudou.room.net.MemberRepository
import com.zalronia.doudou.room.net.RoomRepository

class RoomVM(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the room parameters returned by initEnterRoomData or openRoom. Either method resets it
     * to null when it fails.
     */
    val initParam = MutableLiveData<RoomInitParam?>()
    /**
     * Posted false at once when initParam is empty. Otherwise the join callback sets it later.
     */
    val initSdkResult = MutableLiveData<Boolean>()
    fun initSdk(userId: Long) {
        // Reads only the current value. If initEnterRoomData is still in flight, this sees
        // whatever was stored before, often null.
        val initParam = initParam.value
        if (initParam == null) {
            initSdkResult.value = false
        } else {
            val roomId = initParam.roomId
            // The result arrives asynchronously through the callback, so initSdkResult is set
            // after this method returns, except in the null case above.
            // member → IM room join → RTC engine, each step handing on to the next
            roomMemberGet(roomId, userId, InitSdkJoinCallback(roomId, this, userId))
        }
    }

    fun initEnterRoomData(roomId: Long, source: Int, refValue: Int) {
        launch({
            // The server's room data fully replaces initParam. Fields are never merged with
            // earlier values.
            initParam.value = RoomRepository.initEnterRoomData(roomId, source, refValue)
        }, {
            // Clearing initParam here means a later initSdk reports false rather than joining with
            // the parameters of a previous room.
            initParam.value = null
            loge("initEnterRoomData ${it.message}", "ABO")
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * Opening a room publishes through the same initParam as entering one, so the same initSdk
     * path follows both.
     */
    fun openRoom(tagId: Int) {
        launch({
            initParam.value = RoomRepository.openRoom(tagId)
        }, {
            initParam.value = null
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * Posts true or false once per call. The roomCallback field is declared below this method,
     * which still works because Kotlin runs all property initializers in the constructor, before
     * any method can be called.
     */
    fun roomCallback(roomId: Long, source: Int, refValue: Int) {
        launch({
            RoomRepository.roomCallback(roomId, source, refValue)
            roomCallback.value = true
        }, {
            roomCallback.value = false
            it.printStackTrace()
            ToastUtils.show(it.message.toString())
        })
    }

    val roomCallback = MutableLiveData<Boolean>()

    /**
     * Updated only by roomUpdate, and only when an avatar was sent and the request succeeded.
     */
    val roomAvatar = MutableLiveData<String?>()
    /**
     * Null arguments are forwarded to the repository as absent fields. Only avatar, password and
     * description are echoed into LiveData, and only after the server call returns, so observers
     * never see a value the server rejected.
     */
    fun roomUpdate(
        roomId: Long?,
        avatar: String? = null,
        title: String? = null,
        roomDesc: String? = null,
        introduction: String? = null,
        backPic: String? = null,
        roomPwd: String? = null
    ) {
        // A null roomId skips the request with no toast and no LiveData change.
        if (roomId == null) return
        launch({
            RoomRepository.roomUpdate(roomId, avatar, title, roomDesc, introduction, backPic, roomPwd)
            if (avatar != null) roomAvatar.value = avatar
            if (roomPwd != null) modifyPw.value = roomPwd
            if (roomDesc != null) modifyDesc.value = roomDesc
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * Forwards only the settings the caller passed. Nothing is published on success, so a caller
     * learns of a failure only from the toast.
     */
    fun roomParamUpdate(
        roomId: Long?,
        showGiftValue: Boolean? = null,
        hasAnimationEffect: Boolean? = null,
        isCloseInteraction: Int? = null,
        isOpenRobot: Boolean? = null,
        welcomeRobotName: String? = null,
        welcomeRemark: String? = null,
        leaveMode: Int? = null,
        boxMsgClose: Boolean? = null,
        openPublicMsg: Boolean? = null,
        openTime: String? = null,
        closeTime: String? = null,
    ) {
        if (roomId == null) return
        launch({
            RoomRepository.roomParamUpdate(
                roomId,
                showGiftValue,
                hasAnimationEffect,
                isCloseInteraction,
                isOpenRobot,
                welcomeRobotName,
                welcomeRemark,
                leaveMode,
                boxMsgClose,
                openPublicMsg,
                openTime,
                closeTime,
            )
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * Like the mic, lock, background and gift commands below, this is fire-and-forget: success has
     * no visible effect in this class, and failure shows a toast.
     */
    fun switchScreen(type: Int, switchStatus: Boolean, roomId: Long) {
        launch({
            RoomRepository.switchScreen(type, switchStatus, roomId)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun cleanScreen(roomId: Long) {
        launch({
            RoomRepository.cleanScreen(roomId)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun getGiftList(userId: Long, roomId: Long) {
        launch({
            // Any exception thrown by GetGiftListAction reaches the failure lambda and is shown as
            // a toast.
            GetGiftListAction(userId, roomId).execute()
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * targetUid, roomId and position are passed through unchanged. No range check on position is
     * done here.
     */
    fun roomMicUp(targetUid: Long, roomId: Long, position: Int) {
        launch({
            RoomRepository.roomMicUp(targetUid, roomId, position)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun roomMicDown(targetUid: Long, roomId: Long, position: Int) {
        launch({
            RoomRepository.roomMicDown(targetUid, roomId, position)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun roomMicChange(targetUid: Long, roomId: Long, position: Int) {
        launch({
            RoomRepository.roomMicChange(targetUid, roomId, position)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * block is called with true only after the kick succeeds. On failure it is never called, so a
     * caller waiting on it receives no false.
     */
    fun kickRoom(targetUid: Long, roomId: Long, block: (Boolean) -> Unit) {
        launch({
            RoomRepository.roomKick(targetUid, roomId)
            block(true)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun roomMicLock(roomId: Long, position: Int, state: Int) {
        launch({
            RoomRepository.roomMicLock(roomId, position, state)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * Takes the same arguments as roomMicLock and differs only in the repository call it makes.
     */
    fun roomMicLockPos(roomId: Long, position: Int, state: Int) {
        launch({
            RoomRepository.roomMicLockPos(roomId, position, state)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * Left unchanged on failure, so observers keep the previous list.
     */
    val roomBgList = MutableLiveData<List<RoomBgBean>>()
    fun getRoomBgList(roomId: Long) {
        launch({
            roomBgList.value = RoomRepository.getRoomBgList(roomId)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun setRoomBg(roomId: Long, backgroundId: Long) {
        launch({
            RoomRepository.setRoomBg(roomId, backgroundId)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    val roomManagerList = MutableLiveData<List<RoomManagerBean>>()
    /**
     * The manager, block and taboo loaders all write to roomManagerList and post an empty list on
     * failure, so the UI can clear a loading state. Only this loader passes a page size, 20 by
     * default.
     */
    fun getRoomMemberManagerList(roomId: Long, pageNum: Int?, pageSize: Int? = 20) {
        launch({
            roomManagerList.value = MemberRepository.getRoomMemberManagerList(roomId, pageNum, pageSize)
        }, {
            roomManagerList.value = arrayListOf()
            ToastUtils.show(it.message.toString())
        })
    }

    fun getRoomMemberBlockList(roomId: Long, pageNum: Int?) {
        launch({
            roomManagerList.value = MemberRepository.getRoomMemberBlockList(roomId, pageNum)
        }, {
            roomManagerList.value = arrayListOf()
            ToastUtils.show(it.message.toString())
        })
    }

    fun getRoomMemberTabooList(roomId: Long, pageNum: Int?) {
        launch({
            roomManagerList.value = MemberRepository.getRoomMemberTabooList(roomId, pageNum)
        }, {
            roomManagerList.value = arrayListOf()
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * Set true after removeRoomManager, removeRoomSuperManager, addMemberBlock, removeMemberBlock
     * or removeMemberTaboo succeeds. addRoomManager, addRoomSuperManager and addMemberTaboo never
     * post it, and no failure posts false. Because LiveData notifies observers on every setValue,
     * even with an equal value, each repeated true still reaches observers.
     */
    val roomManagerResult = MutableLiveData<Boolean>()
    fun addRoomManager(roomId: Long, uid: Long) {
        launch({
            MemberRepository.addRoomManager(roomId, uid)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun removeRoomManager(roomId: Long, uid: Long) {
        launch({
            MemberRepository.removeRoomManager(roomId, uid)
            roomManagerResult.value = true
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun addRoomSuperManager(roomId: Long, uid: Long) {
        launch({
            MemberRepository.addRoomSuperManager(roomId, uid)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun removeRoomSuperManager(roomId: Long, uid: Long) {
        launch({
            MemberRepository.removeRoomSuperManager(roomId, uid)
            roomManagerResult.value = true
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun addMemberBlock(roomId: Long, uid: Long) {
        launch({
            MemberRepository.addMemberBlock(roomId, uid)
            roomManagerResult.value = true
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun removeMemberBlock(roomId: Long, uid: Long) {
        launch({
            MemberRepository.removeMemberBlock(roomId, uid)
            roomManagerResult.value = true
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun addMemberTaboo(roomId: Long, uid: Long) {
        launch({
            MemberRepository.addMemberTaboo(roomId, uid)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun removeMemberTaboo(roomId: Long, uid: Long) {
        launch({
            MemberRepository.removeMemberTaboo(roomId, uid)
            roomManagerResult.value = true
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * Holds the whole page bean rather than a bare list. A failed page request leaves the previous
     * page in place.
     */
    val roomWealthList = MutableLiveData<RoomWealthBean?>()

    /**
     * pageSize defaults to 20, matching the manager list loader.
     */
    fun getRoomWealth(roomId: Long, type: Int, pageNum: Int, pageSize: Int? = 20) {
        launch({
            roomWealthList.value = RoomRepository.getRoomWealth(roomId, type, pageNum, pageSize)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    val roomCharmList = MutableLiveData<RoomCharmBean?>()
    /**
     * Passes no page size, unlike getRoomWealth.
     */
    fun getRoomCharm(roomId: Long, type: Int, pageNum: Int) {
        launch({
            roomCharmList.value = RoomRepository.getRoomCharm(roomId, type, pageNum)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * Only ever set true. A failed favorite produces only a toast.
     */
    val roomFavoriteResult = MutableLiveData<Boolean>()
    fun addRoomFavorite(roomId: Long) {
        launch({
            RoomRepository.addRoomFavorite(roomId)
            roomFavoriteResult.value = true
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    val memberCard = MutableLiveData<MemberCardBean>()
    fun roomMemberCard(roomId: Long, targetUid: Long) {
        launch({
            memberCard.value = RoomRepository.roomMemberCard(roomId, targetUid)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * block receives true only after the member record has been fetched and stored. Any failure
     * gives false with no toast, leaving the callback to report the outcome.
     */
    private fun roomMemberGet(roomId: Long, targetUid: Long, block: ((Boolean) -> Unit)) {
        launch({
            // stored for the IM enter extension (RoomManager.joinRoom)
            RoomManager.userRoomMember = RoomRepository.roomMemberGet(roomId, targetUid)
            block(true)
        }, {
            block(false)
        })
    }

    /**
     * The property and the function share a name, which Kotlin allows. updateLeaveMode.value
     * inside the method resolves to this property.
     */
    val updateLeaveMode = MutableLiveData<Boolean>()
    fun updateLeaveMode(roomId: Long, switchStatus: Boolean) {
        launch({
            RoomRepository.updateLeaveMode(roomId, switchStatus)
            updateLeaveMode.value = true
        }, {
            // Unlike most setters here, failure also posts false, so observers can revert a
            // toggle.
            updateLeaveMode.value = false
            ToastUtils.show("updateLeaveMode " + it.message)
        })
    }

    fun openGift(roomId: Long) {
        launch({
            RoomRepository.openGift(roomId)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    fun closeGift(roomId: Long) {
        launch({
            RoomRepository.closeGift(roomId)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    val roomDetail = MutableLiveData<RoomDetailsBean>()
    /**
     * Left unchanged on failure, so a detail screen keeps any earlier data.
     */
    fun getRoomDetail(roomId: Long) {
        launch({
            roomDetail.value = RoomRepository.getRoomDetail(roomId)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    val roomVisitorList = MutableLiveData<List<RoomVisitorBean>>()
    /**
     * pageNumber defaults to 1. A failure posts an empty list, so a paging UI sees no rows rather
     * than a stale page.
     */
    fun roomVisitorList(roomId: Long, pageNumber: Int? = 1) {
        launch({
            roomVisitorList.value = RoomRepository.roomVisitorList(roomId, pageNumber)
        }, {
            roomVisitorList.value = arrayListOf()
            ToastUtils.show("roomVisitorList " + it.message)
        })
    }

    /**
     * uidList is one String, null by default, and passed as is. How null is handled is up to
     * RoomRepository.
     */
    fun cleanGift(roomId: Long, uidList: String? = null) {
        launch({
            RoomRepository.cleanGift(roomId, uidList)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    val guildMemberData = MutableLiveData<UserGuildBean?>()
    fun guildMember() {
        launch({
            guildMemberData.value = RoomRepository.guildMember()
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * modifyPw and modifyDesc are set only by roomUpdate, after the server accepted the new
     * password or description.
     */
    val modifyPw = MutableLiveData<String?>()
    val modifyDesc = MutableLiveData<String?>()
    val roomShare = MutableLiveData<RoomShareBean>()
    /**
     * Publishes the server's share result. On failure roomShare keeps its old value.
     */
    fun roomShare(shareType: Int, shareUrl: String, platform: Int) {
        launch({
            roomShare.value = RoomRepository.roomShare(shareType, shareUrl, platform)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    val playBox = MutableLiveData<BoxViewBean>()
    /**
     * Posts the box view for the given boxType. Failure leaves playBox unchanged.
     */
    fun getBoxView(boxType: Int) {
        launch({
            playBox.value = RoomRepository.getBoxView(boxType)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    /**
     * Filled from the exception's msg field, not its message, so observers receive the
     * server-supplied prompt text.
     */
    val rechargeTip = MutableLiveData<String?>()
    val boxDrawError = MutableLiveData<String?>()
    val boxResult = MutableLiveData<BoxResultBean?>()
    /**
     * Each call posts exactly one of three fields: boxResult on success, rechargeTip for code
     * 35006, and boxDrawError for every other failure.
     */
    fun drawBox(num: Int, boxType: Int, roomId: Long) {
        launch({
            boxResult.value = RoomRepository.drawBox(num, boxType, roomId)
        }, {
            // ApiException failures are handled by code; any other exception type posts to
            // boxDrawError and toasts.
            if (it is ApiException) {
                // 35006: insufficient balance, prompt for recharge
                if (it.code == 35006) {
                    rechargeTip.value = it.msg
                } else {
                    boxDrawError.value = it.message
                    ToastUtils.show("drawBox " + it.message)
                }
            } else {
                boxDrawError.value = it.message
                ToastUtils.show("drawBox " + it.message)
            }
        })
    }

    val boxBuyResult = MutableLiveData<BoxKeyResultBean?>()
    fun buyCoupon(count: Int, boxType: Int) {
        launch({
            boxBuyResult.value = RoomRepository.buyCoupon(count, boxType)
        }, {
            // Failures other than ApiException produce no feedback at all.
            if (it is ApiException) {
                // Code 19004 posts null to boxBuyResult with no toast, so observers must treat
                // null as that case. Other ApiException codes toast the message and leave
                // boxBuyResult unchanged.
                if (it.code == 19004) {
                    boxBuyResult.value = null
                } else {
                    ToastUtils.show("drawBox " + it.message)
                }
            }
        })
    }

    val boxMine = MutableLiveData<BoxMineBean>()
    /**
     * Keyed by boxType like the other box calls. A failure only toasts.
     */
    fun boxMine(boxType: Int) {
        launch({
            boxMine.value = RoomRepository.boxMine(boxType)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    val noticeList = MutableLiveData<List<Notice>>()
    /**
     * Notices are fetched per boxType. On failure the previous list stays.
     */
    fun getNotice(boxType: Int) {
        launch({
            noticeList.value = RoomRepository.getNotice(boxType)
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

    val newUserPack = MutableLiveData<List<NewUserPackBean>>()
    /**
     * Calls RoomRepository.getNewUserPack and leaves newUserPack unchanged on failure.
     */
    fun getNewUserPack_2() {
        launch({
            newUserPack.value = RoomRepository.getNewUserPack()
        }, {
            ToastUtils.show(it.message.toString())
        })
    }

}
