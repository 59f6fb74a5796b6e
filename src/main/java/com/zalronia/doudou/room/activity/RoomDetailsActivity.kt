/*
 * Shows the details of the room held in RoomManager.roomInitData and lets the user favorite,
 * share, report or manage it. On creation the screen picks its title-bar action and visible
 * sections from the user's role, then asks RoomVM for the room detail. LiveData observers
 * registered in initData fill the views and cache the result in roomDetail, which the report
 * action and the guild routing read later. Sharing goes in two steps: the popup stores the chosen
 * platform in mShareType and requests share data, and the roomShare observer then shares with that
 * stored platform.
 */
package com.zalronia.doudou.room.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.helper.UmHelper
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityRoomDetailsBinding
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.room.bean.RoomDetailsBean
import com.zalronia.doudou.room.enums.UserRole
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.popup.RoomSharePopup
import com.zalronia.doudou.room.vm.RoomVM
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * des:房间详情
 */
class RoomDetailsActivity : BaseBusinessActivity<ActivityRoomDetailsBinding>() {

    /**
     * Passes no extras, because the screen reads its room from RoomManager.roomInitData rather
     * than from the Intent.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomDetailsActivity::class.java))
        }
    }

    private val viewModel: RoomVM by viewModels()
    private var roomDetail: RoomDetailsBean? = null
    /**
     * Holds the platform picked in the share popup, so the roomShare observer knows where to share
     * once the asynchronous result arrives; WEIXIN is used only until a choice is made.
     */
    var mShareType: SHARE_MEDIA = SHARE_MEDIA.WEIXIN

    override fun getLayoutId(): Int {
        return R.layout.activity_room_details
    }

    override fun initCreate() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.roomDetailsBar)
            statusBarDarkFont(false)
            init()
        }
        val roomInitData = RoomManager.roomInitData
        // Creators and super managers get "管理" plus the stream and visitor entries, managers get
        // "管理" and visitors but no stream, and every other role, including a null roomInitData,
        // gets only "举报" with both entries hidden.
        when (UserRole.getUserRole(roomInitData?.role)) {
            UserRole.CREATOR, UserRole.SUPER_MANAGER -> {
                binding.roomDetailsBar.setRightTitle("管理")
                binding.roomDetailsStream.visible()
                binding.roomDetailsVisitor.visible()
                binding.roomDetailsVisitorLine.visible()
            }

            UserRole.MANAGER -> {
                binding.roomDetailsBar.setRightTitle("管理")
                binding.roomDetailsStream.gone()
                binding.roomDetailsVisitor.visible()
                binding.roomDetailsVisitorLine.visible()
            }

            else -> {
                binding.roomDetailsBar.setRightTitle("举报")
                binding.roomDetailsStream.gone()
                binding.roomDetailsVisitor.gone()
                binding.roomDetailsVisitorLine.gone()
            }
        }
        binding.roomDetailsBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            // Either opens room settings or starts a report against the owner in the cached
            // roomDetail; the report is skipped silently if the detail has not loaded yet or its
            // uid is null.
            override fun onRightClick(titleBar: TitleBar?) {
                if (RoomManager.roomInitData?.role ?: 0 > 0) {
                    RoomInfoSettingActivity.start(this@RoomDetailsActivity)
                } else {
                    roomDetail?.run {
                        uid?.run {
                            MeModuleProvider.startReport(
                                this@RoomDetailsActivity,
                                this,
                                nick.toString(),
                                avatar.toString()
                            )
                        }
                    }
                }
            }
        })
        // Observers are registered first, then the detail request is issued for the current room;
        // nothing is requested when roomInitData is null.
        initData()
        RoomManager.roomInitData?.run { viewModel.getRoomDetail(roomId) }
        // On a successful favorite, the shared roomInitData flag is updated so other screens
        // reading RoomManager see it, and the two favorite views are swapped. The favorite count
        // text is not refreshed here.
        viewModel.roomFavoriteResult.observe(this) {
            // 收藏成功
            RoomManager.roomInitData?.isFavor = true
            binding.roomDetailsCollectionNo.gone()
            binding.roomDetailsCollectionYes.visible()
        }
        binding.roomDetailsCollectionNo.setOnClickListener {
            // 添加收藏
            RoomManager.roomInitData?.run { viewModel.addRoomFavorite(roomId) }
        }
        binding.roomDetailsManagerCl.setOnClickListener {
            RoomManager.roomInitData?.run {
                RoomManagerActivity.start(this@RoomDetailsActivity, roomId, 0)
            }
        }
        binding.roomDetailsVisitor.setOnClickListener {
            RoomVisitorActivity.start(this@RoomDetailsActivity)
        }
        // The share type sent with the request depends on the chosen platform: for example,
        // picking QZONE sends type 1 and picking WEIXIN sends type 2. The room id is sent as a
        // string, with the leading argument fixed at 1.
        binding.roomDetailsShare.setOnClickListener {
            //分享
            RoomSharePopup.build(this) {
                mShareType = it
                RoomManager.roomInitData?.run {
                    if (mShareType == SHARE_MEDIA.QQ || mShareType == SHARE_MEDIA.QZONE) {
                        viewModel.roomShare(1, roomId.toString(), 1)
                    } else {
                        viewModel.roomShare(1, roomId.toString(), 2)
                    }
                }
            }
        }
        //公会信息
        binding.roomDetailsGuild.setOnClickListener {
            // 公会详情
            viewModel.guildMember()
        }
        //家族流水
        binding.roomDetailsStream.setOnClickListener {
            AppWebActivity.openUrl(this@RoomDetailsActivity, H5UrlHelper.roomStream)
        }
    }

    private fun initData() {
        // Each detail result replaces roomDetail, which the report action and the guild routing
        // below depend on.
        viewModel.roomDetail.observe(this) { bean ->
            roomDetail = bean
            //头像
            ImageLoadUtil.loadParamsImage(
                bean.avatar.toString(),
                binding.roomDetailsIv,
                80f
            )
            //房间名称
            binding.roomDetailsTitle.text = bean.title
            //房间号
            binding.roomDetailsId.text = "ID ${bean.userNo}"
            //收藏数
            binding.roomDetailsCollectionTv.text = "收藏 ${bean.favoriteCount}"
            //收藏状态
            if (bean.isFavorite) {
                binding.roomDetailsCollectionYes.visible()
            } else {
                binding.roomDetailsCollectionNo.visible()
            }
            // When the room's owner uid equals the logged-in user's id, both favorite views are
            // hidden, overriding whichever one was just made visible, so owners cannot favorite
            // their own room.
            if (bean.uid != null && bean.uid == MMKVHelper.getUser().userId) {
                binding.roomDetailsCollectionYes.gone()
                binding.roomDetailsCollectionNo.gone()
            }
            //历史收入
            binding.roomDetailsMoney.text = bean.totalHistoryRoomSerial.toString()
            //公会名称
            if (bean.guild == null) {
                binding.roomDetailsGuild.gone()
            } else {
                ImageLoadUtil.loadParamsImage(
                    bean.guild.icon,
                    binding.roomDetailsGuildIv,
                    64f
                )
                binding.roomDetailsGuildName.text = bean.guild.name
                binding.roomDetailsGuildId.text = "ID ${bean.guild.guildNo}"
                binding.roomDetailsGuild.visible()
            }
            //房主
            binding.roomDetailsOwner.text = bean.nick
            //管理员列表
            if (CollectionUtils.isEmpty(bean.memberList)) {
                binding.roomDetailsManagerTip.visible()
                binding.roomDetailsManager.gone()
            } else {
                binding.roomDetailsManagerTip.gone()
                binding.roomDetailsManager.visible()
                // Labels are added in memberList order, so the click position maps straight back
                // to the same member's uid at the matching index.
                val lableList = ArrayList<String>()
                for (memberDTO in bean.memberList) {
                    lableList.add(memberDTO.nick)
                }
                binding.roomDetailsManager.setLabels(lableList)
                binding.roomDetailsManager.setOnLabelClickListener { _, _, position ->
                    MeModuleProvider.startHomePage(this, bean.memberList[position].uid)
                }
            }
        }
        // Runs after the request from the share popup, using the mShareType stored at selection
        // time rather than anything carried in the result. The room id and avatar come from
        // roomInitData and turn into the text "null" if it is absent. Only success shows a toast;
        // errors are printed and cancellation is ignored.
        viewModel.roomShare.observe(this) { bean ->
            UmHelper.shareWeb(this, mShareType,
                RoomManager.roomInitData?.roomId.toString(),
                bean.uid.toString(),
                bean.id.toString(),
                RoomManager.roomInitData?.avatar.toString(),
                object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        //分享成功
                        ToastUtils.show("分享成功")
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        p1?.printStackTrace()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                    }
                })
        }
        // When the user's guild matches the room's guild, the user's own guild page is opened. A
        // different guild, or null data, opens the details page of the room's guild instead. For
        // example, user guildId 5 with room guild id 5 opens getMyGuild("5"), while 5 against 7
        // opens getGuildDetails("7").
        viewModel.guildMemberData.observe(this) {
            if (it != null) {
                if (it.guildId == roomDetail?.guild?.id) {
                    AppWebActivity.openUrl(this, H5UrlHelper.getMyGuild(it.guildId.toString()))
                } else {
                    AppWebActivity.openUrl(
                        this,
                        H5UrlHelper.getGuildDetails(roomDetail?.guild?.id.toString())
                    )
                }
            } else {
                AppWebActivity.openUrl(
                    this,
                    H5UrlHelper.getGuildDetails(roomDetail?.guild?.id.toString())
                )
            }
        }
    }

    /**
     * The activity is handed to UmHelper.release after the superclass teardown, pairing with the
     * UmHelper.shareWeb call made in the share observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        UmHelper.release(this)
    }
}
