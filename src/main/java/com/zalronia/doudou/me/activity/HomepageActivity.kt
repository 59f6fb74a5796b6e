/*
 * Shows a user's profile page: a square photo banner, avatar and headwear, nickname, ID, level and
 * talent badges, guild, room entry, voice intro, labels, gift wall, and follow and chat actions.
 * The target user id comes from the launching intent. Comparing it with the id from
 * MMKVHelper.getUser() decides between owner mode (edit icon, add-voice and add-label entries, no
 * bottom bar) and visitor mode (visit call, more-menu, follow and chat bar).
 * HomepageVM.getPersonalDetail feeds homepageData, whose observer rebuilds the whole page. Edits,
 * uploads and follow changes go through MeVM, and its result observers fetch the detail again so
 * the page redraws from fresh data.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.google.android.material.appbar.AppBarLayout
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.zalronia.doudou.R
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.file.QiniuFileUpload
import com.zalronia.doudou.base.listener.AppBarStateChangeListener
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityHomepageBinding
import com.zalronia.doudou.me.adapter.GiftWallAdapter
import com.zalronia.doudou.me.adapter.LevelAdapter
import com.zalronia.doudou.me.adapter.TipsShowAdapter
import com.zalronia.doudou.me.bean.Label
import com.zalronia.doudou.me.popup.MorePopup
import com.zalronia.doudou.me.popup.TipsPopup
import com.zalronia.doudou.me.popup.VoicePopup
import com.zalronia.doudou.me.vm.HomepageVM
import com.zalronia.doudou.me.vm.MeVM
import com.zalronia.doudou.message.provider.MessageModuleProvider
import com.zalronia.doudou.room.provider.RoomModuleProvider
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.io.Serializable
import java.util.Locale

/**
 * Sets up views and observers in initCreate and reloads data in onResume. One MediaPlayer lives
 * from initCreate until onDestroy and plays the voice intro.
 */
class HomepageActivity : BaseBusinessActivity<ActivityHomepageBinding>() {

    private val homepageVM: HomepageVM by viewModels()
    private val meVM: MeVM by viewModels()
    /**
     * Ids of the user's current labels, refilled on each profile load. They are handed to
     * TipsPopup as the preselected set.
     */
    private val mTipsList = mutableListOf<Int>()

    /**
     * Nickname and avatar cached from the latest profile load so the title-bar more-menu can pass
     * them to MorePopup.
     */
    private var mNike: String = ""
    private var mAvatar: String = ""
    private val mLevelAdapter = LevelAdapter(mutableListOf())
    private val giftAdapter = GiftWallAdapter(mutableListOf())
    /**
     * Created in initCreate, reset and re-prepared on every profile load that has a voice, and
     * released and nulled in onDestroy.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Set from the intent in initCreate and used only by onResume. The other methods read the
     * intent extra directly.
     */
    private var mUid: Long? = 0L
    /**
     * Kept as a field so the upload callback, which runs after the popup is built, can dismiss the
     * same popup instance.
     */
    var mVoicePopup: VoicePopup? = null

    companion object {
        /**
         * Stores targetUid as a boxed Serializable extra. The readers call getLongExtra with 0L as
         * the default, so a null or absent uid reads as 0.
         */
        fun start(context: Context, targetUid: Long?) {
            val starter = Intent(context, HomepageActivity::class.java)
                .putExtra("targetUid", targetUid as Serializable?)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_homepage
    }

    /**
     * The order of work here matters. The player must exist before homepageData can emit. The
     * observers are registered in initShowData before onResume makes the first fetch. The gift
     * adapter's empty view is attached before the adapter is set.
     */
    override fun initCreate() {
        mUid = intent.getLongExtra("targetUid", 0L)
        mMediaPlayer = MediaPlayer()
        // The banner and the AppBarLayout both get a height equal to the screen width, so the
        // header area is square.
        var layoutParams = binding.homepageBanner.layoutParams
        layoutParams.height = ScreenUtils.getScreenWidth()
        binding.homepageBanner.layoutParams = layoutParams

        layoutParams = binding.homepageAbl.layoutParams
        layoutParams.height = ScreenUtils.getScreenWidth()
        binding.homepageAbl.layoutParams = layoutParams

        initTopView()
        initShowData()

        binding.rvHomepageLevel.adapter = mLevelAdapter

        initGiftEmpty()
        binding.homepageRvGifts.adapter = giftAdapter
    }

    /**
     * Builds the empty view for the gift wall but turns it off until data arrives. Without this,
     * the empty message would flash while the first request is still running.
     */
    private fun initGiftEmpty() {
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "还没有收到礼物哦~"
        giftAdapter.setEmptyView(emptyView)
        giftAdapter.isUseEmpty = false
    }

    /**
     * Fetches again on every resume, so returning from DataEditActivity or another screen shows
     * updated data without any explicit callback.
     */
    override fun onResume() {
        super.onResume()
        mUid?.let {
            homepageVM.getPersonalDetail(it)
        }
    }

    private fun initShowData() {

        // Runs on every homepageData emission and repaints every section from that bean. Click
        // listeners are replaced each time, so they always capture the newest bean.
        homepageVM.homepageData.observe(this) { homepageBean ->
            mNike = homepageBean.nick
            mAvatar = homepageBean.avatar

            // The avatar is always the first slide and the photos follow in order. For example,
            // two photos give three slides, and position 0 is the avatar.
            val bannerList = mutableListOf<String>()
            bannerList.add(homepageBean.avatar)
            if (!CollectionUtils.isEmpty(homepageBean.photos)) {
                for (bean in homepageBean.photos) {
                    bannerList.add(bean.attach)
                }
            }

            binding.homepageBanner
                .setAdapter(object : BannerImageAdapter<String>(bannerList) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: String?,
                        position: Int,
                        size: Int
                    ) {
                        holder ?: return
                        data ?: return
                        val imageView = holder.imageView
                        ImageLoadUtil.loadParamsImage(data, imageView, 375F)
                    }

                })
                .setIndicator(CircleIndicator(this))
                .setIndicatorMargins(
                    IndicatorConfig
                        .Margins(
                            0,
                            0,
                            SizeUtils.dp2px(25F),
                            SizeUtils.dp2px(96F)
                        )
                ).setOnBannerListener { data, position ->
                    val imageList = mutableListOf<Any>()
                    // The viewer gets the same URLs in the same order as the slides, each passed
                    // through urlTransform, so the clicked position maps to the matching image.
                    for (url in bannerList) {
                        val source = ImageLoadUtil.urlTransform(url)
                        imageList.add(source)
                    }
                    // The banner adapter's current view holder supplies the source ImageView for
                    // the viewer's opening transition.
                    val securityHolder =
                        binding.homepageBanner.adapter.viewHolder as BannerImageHolder
                    XPopup.Builder(this)
                        .asImageViewer(
                            securityHolder.imageView,
                            position,
                            imageList,
                            null,
                            SmartGlideImageLoader()
                        ).show()
                }

            binding.homepageAvatar.setAvatar(homepageBean.avatar)

            // Headwear is optional, and when it is missing setHeadWear is not called at all.
            // lifecycleScope is passed in, which ties any work it starts to this activity.
            homepageBean.headwear?.let {
                binding.homepageAvatar.setHeadWear(
                    it.pic,
                    it.effect,
                    lifecycleScope
                )
            }


            ImageLoadUtil.loadParamsImage(
                homepageBean.avatar,
                binding.homepageTbHead,
                28F
            )

            binding.homepageTvNike.text = homepageBean.nick
            binding.homepageTbNike.text = homepageBean.nick
            ImageLoadUtil.loadImageSex(binding.homepageIvSex, homepageBean.gender)

            // Badge order is wealth, charm and experience level icons, then each talent icon.
            // Entries with an empty URL are skipped, so a user with only a charm icon and one
            // talent shows two badges.
            val levelList = mutableListOf<String>()
            if (!StringUtils.isEmpty(homepageBean.level.wealth.url)) {
                levelList.add(homepageBean.level.wealth.url!!)
            }
            if (!StringUtils.isEmpty(homepageBean.level.charm.url)) {
                levelList.add(homepageBean.level.charm.url!!)
            }
            if (!StringUtils.isEmpty(homepageBean.level.exper.url)) {
                levelList.add(homepageBean.level.exper.url!!)
            }
            if (CollectionUtils.isNotEmpty(homepageBean.talentList)) {
                for (talentBean in homepageBean.talentList) {
                    if (!StringUtils.isEmpty(talentBean.iconUrl)) {
                        levelList.add("${talentBean.iconUrl}")
                    }
                }
            }
            mLevelAdapter.setList(levelList)

            //在线状态
            if (homepageBean.isOnline) {
                binding.homepageLlOnline.visibility = View.VISIBLE
            }

            // The pretty-number mark is set both ways, so a later reload can hide it again.
            if (homepageBean.isPrettyNo) {
                binding.homepageIvPretty.visibility = View.VISIBLE
            } else {
                binding.homepageIvPretty.visibility = View.GONE
            }

            binding.homepageTvId.text = "ID：${homepageBean.userNo}"
            binding.homepageTbId.text = "ID：${homepageBean.userNo}"

            // A fixed default intro is shown when userDesc is empty.
            if (TextUtils.isEmpty(homepageBean.userDesc)) {
                binding.homepageTvIntroduction.text = "我刚来不久，快来找我玩吧~"
            } else {
                binding.homepageTvIntroduction.text = homepageBean.userDesc
            }

            binding.homepageTvFansNum.text = "${homepageBean.counter.fansCount}"
            binding.homepageTvFollowNum.text = "${homepageBean.counter.focusCount}"

            //公会信息
            homepageBean.guild?.let {

                // This block runs only when guild is non-null. The icon depends on isLeader, and
                // the text and icon are made visible here.
                if (homepageBean.guild.isLeader) {
                    binding.homepageIvGuild.setImageResource(R.drawable.icon_guild_president)
                } else {
                    binding.homepageIvGuild.setImageResource(R.drawable.icon_guild_member)
                }
                binding.homepageTvGuild.text = homepageBean.guild.name

                visible(binding.homepageTvGuild)
                visible(binding.homepageIvGuild)
            }

            //房间
            if (homepageBean.existsRoom == null) {
                // With no current room the entry is hidden. Otherwise a tap enters the room whose
                // id comes from existsRoom.
                binding.homepageLlRoom.visibility = View.GONE
            } else {
                binding.homepageLlRoom.visibility = View.VISIBLE
                binding.homepageLlRoom.setOnClickListener {
                    RoomModuleProvider.entryRoom(this, homepageBean.existsRoom.roomId, -1, -1)
                }
            }

            //声音
            initVoice()
            // When there is no voice, only the owner sees the section, and it shows the add entry.
            // Visitors get the whole section hidden.
            if (homepageBean.voice == null) {
                if (intent.getLongExtra(
                        "targetUid",
                        0L
                    ) == MMKVHelper.getUser().userId
                ) {
                    binding.homepageLlVoice.visibility = View.VISIBLE
                    binding.homepageLlVoiceAdd.visibility = View.VISIBLE
                    binding.homepageLlVoiceShow.visibility = View.GONE
                    binding.homepageLlVoiceAdd.setOnClickListener {
                        // The popup hands back a recorded file and its length. The file is
                        // uploaded, then attachAnnex stores the upload result with that length.
                        // The attachData observer then fetches the profile again, so the new voice
                        // appears.
                        mVoicePopup = VoicePopup(this) { file, length ->
                            QiniuFileUpload.uploadFile(UriUtils.file2Uri(file)) {
                                if (mVoicePopup != null) {
                                    mVoicePopup!!.dismiss()
                                }
                                meVM.attachAnnex(it, length,2)
                            }
                        }
                        XPopup.Builder(this)
                            .asCustom(mVoicePopup)
                            .show()
                    }
                } else {
                    binding.homepageLlVoice.visibility = View.GONE
                }
            } else {
                binding.homepageLlVoice.visibility = View.VISIBLE
                binding.homepageLlVoiceAdd.visibility = View.GONE
                binding.homepageLlVoiceShow.visibility = View.VISIBLE
                binding.homepageTvVoiceLength.text = "${homepageBean.voice.duration}''"
                // reset returns the shared player to idle so setDataSource is allowed even if an
                // earlier load already prepared it. prepareAsync lets playback be ready by the
                // time the user taps.
                mMediaPlayer?.reset()
                mMediaPlayer?.setDataSource(
                    ImageLoadUtil.urlTransform(homepageBean.voice?.attach.toString())
                )
                mMediaPlayer?.prepareAsync()

                binding.homepageLlVoiceShow.setOnClickListener {
                    mMediaPlayer?.let {
                        // Stopping leaves a MediaPlayer unable to start until it is prepared
                        // again, so prepareAsync follows stop to keep the next tap working.
                        if (it.isPlaying) {
                            mMediaPlayer?.stop()
                            mMediaPlayer?.prepareAsync()
                            binding.homepageTvVoiceLength.stop()
                            binding.homepageIvVoiceBg.setImageResource(R.drawable.icon_me_play)
                        } else {
                            mMediaPlayer?.start()
                            // The tick listener overwrites the Chronometer text with elapsed whole
                            // seconds. It is measured with System.currentTimeMillis against the
                            // base set just below, so both use the same clock. For example, 3500
                            // ms shows 3''. When the player is no longer playing, it stops the
                            // timer and restores the play icon.
                            binding.homepageTvVoiceLength.onChronometerTickListener =
                                Chronometer.OnChronometerTickListener { ch ->
                                    val time = System.currentTimeMillis() - ch.base
                                    ch.text =
                                        String.format(Locale.CHINESE, "%d''", time / 1000)
                                    // playback finished: stop the timer and reset the icon
                                    if (mMediaPlayer?.isPlaying == false) {
                                        ch.stop()
                                        binding.homepageIvVoiceBg.setImageResource(R.drawable.icon_me_play)
                                    }
                                }
                            binding.homepageTvVoiceLength.base = System.currentTimeMillis()
                            binding.homepageTvVoiceLength.start()
                            binding.homepageIvVoiceBg.setImageResource(R.drawable.icon_me_stop)
                        }
                    }
                }
            }

            initTips()
            // This mirrors the voice logic. With no labels, the owner sees an add entry that
            // requests the label catalogue through getUserLabel, and visitors see nothing.
            if (homepageBean.labelList == null || homepageBean.labelList.isEmpty()) {
                if (intent.getLongExtra(
                        "targetUid",
                        0L
                    ) == MMKVHelper.getUser().userId
                ) {
                    binding.homepageLlTips.visibility = View.VISIBLE
                    binding.homepageLlTipsAdd.visibility = View.VISIBLE
                    binding.homepageRvTips.visibility = View.GONE
                    binding.homepageLlTipsAdd.setOnClickListener {
                        meVM.getUserLabel()
                    }
                } else {
                    binding.homepageLlTips.visibility = View.GONE
                }
            } else {
                binding.homepageLlTips.visibility = View.VISIBLE
                binding.homepageLlTipsAdd.visibility = View.GONE
                val tipsAdapter = TipsShowAdapter(homepageBean.labelList)
                // mTipsList is filled before the placeholder label is appended, so it only ever
                // holds real label ids.
                mTipsList.clear()
                for (label in homepageBean.labelList) {
                    mTipsList.add(label.id)
                }
                // result is the same list object as labelList. Appending to it therefore also
                // appends to the list the click handler indexes below.
                val result = homepageBean.labelList
                if (intent.getLongExtra(
                        "targetUid",
                        0L
                    ) == MMKVHelper.getUser().userId && homepageBean.labelList.size < 7
                ) {
                    // The owner gets a trailing placeholder chip, with id 0, when fewer than 7
                    // labels exist. For example, 6 labels show 7 chips and 7 labels show 7 chips
                    // with no placeholder.
                    result.add(Label(0, "个性标签", ""))
                }
                // Only a tap on the chip whose name equals the placeholder text opens label
                // editing. Taps on real labels do nothing.
                tipsAdapter.setOnItemClickListener { _, _, position ->
                    if (homepageBean.labelList[position].name == "个性标签") {
                        meVM.getUserLabel()
                    }
                }
                binding.homepageRvTips.adapter = tipsAdapter
                binding.homepageRvTips.visibility = View.VISIBLE
            }

            // The empty view is enabled only now that real data has arrived, pairing with
            // initGiftEmpty.
            giftAdapter.isUseEmpty = true
            if (homepageBean.giftWall == null) {
                binding.homepageTvGifts.text = "礼物墙（0）"
                giftAdapter.setList(mutableListOf())
            } else {
                binding.homepageTvGifts.text =
                    "礼物墙（${homepageBean.giftWall.itemList.size}）"
                // The header count always shows the full number of gifts, while the grid shows at
                // most 12. For example, with 20 gifts the header shows 20 and the grid 12. A tap
                // on the tips row switches to all 20, and another tap switches back to 12, judged
                // by whether exactly 12 are shown.
                if (homepageBean.giftWall.itemList.size > 12) {
                    giftAdapter.setList(homepageBean.giftWall.itemList.subList(0, 12))
                    binding.homepageLlGiftTips.visibility = View.VISIBLE
                    binding.homepageLlGiftTips.setOnClickListener {
                        if (giftAdapter.data.size == 12) {
                            giftAdapter.setList(homepageBean.giftWall.itemList)
                        } else {
                            giftAdapter.setList(homepageBean.giftWall.itemList.subList(0, 12))
                        }
                    }
                } else {
                    giftAdapter.setList(homepageBean.giftWall.itemList)
                    binding.homepageLlGiftTips.visibility = View.GONE
                }
            }

            // Relations 0 and 3 show the pink follow style and 1 and 2 the grey one. Any other
            // value leaves the background as it was.
            when (homepageBean.relation) {
                0 -> {
                    binding.homepageLlFollow.setBackgroundResource(R.drawable.shape_bg_gradient_pink_22)
                }
                1, 2 -> {
                    binding.homepageLlFollow.setBackgroundResource(R.drawable.shape_bg_grey_22)
                }
                3 -> {
                    binding.homepageLlFollow.setBackgroundResource(R.drawable.shape_bg_gradient_pink_22)
                }
            }
            // Relations 0 and 3 follow directly. Every other value asks for confirmation first and
            // unfollows only when the dialog does not report cancel.
            binding.homepageLlFollow.setOnClickListener {
                if (homepageBean.relation == 0 || homepageBean.relation == 3) {
                    meVM.addFocus(intent.getLongExtra("targetUid", 0L))
                } else {
                    BaseMessageDialog.show(
                        supportFragmentManager, "确定", "暂不", null, null,
                        "确定取消关注？"
                    ) { cancel ->
                        if (!cancel) {
                            meVM.removeFocus(intent.getLongExtra("targetUid", 0L))
                        }
                    }
                }
            }

            // Opens a private chat using uid, nick and avatar from the currently loaded bean.
            binding.homepageLlChat.setOnClickListener {
                MessageModuleProvider.toPrivateChat(
                    this,
                    UserInfo(
                        homepageBean.uid.toString(),
                        homepageBean.nick,
                        homepageBean.avatar
                    )
                )
            }
        }

        // Receives the label catalogue and opens the picker with the current ids preselected. The
        // chosen ids are sent as the last modifyUserInfo argument, with the other fields passed as
        // null.
        meVM.tipsData.observe(this) {
            XPopup.Builder(this)
                .asCustom(TipsPopup(this, it.toMutableList(), mTipsList) { tips ->
                    if (tips.isEmpty()) {
                        // An empty selection sends an empty string, which clears the labels, and a
                        // single id is sent as its plain number.
                        meVM.modifyUserInfo(null, null, null, null, null, "")
                    } else if (tips.size == 1) {
                        meVM.modifyUserInfo(null, null, null, null, null, tips[0].toString())
                    } else {
                        // Several ids are sent comma-joined by stripping the brackets from
                        // List.toString. For example, [3, 7] becomes "3, 7", keeping the space
                        // after the comma.
                        meVM.modifyUserInfo(
                            null,
                            null,
                            null,
                            null,
                            null,
                            tips.toString().replace("[", "").replace("]", "")
                        )
                    }
                })
                .show()
        }

        // Each MeVM result observer fetches the profile again so the page redraws. focusData does
        // so only when it is true, and the remove observer always toasts and refreshes.
        meVM.modifyData.observe(this) {
            homepageVM.getPersonalDetail(intent.getLongExtra("targetUid", 0L))
        }

        meVM.attachData.observe(this) {
            homepageVM.getPersonalDetail(intent.getLongExtra("targetUid", 0L))
        }

        meVM.focusData.observe(this) {
            if (it) {
                ToastUtils.show("关注成功")
                homepageVM.getPersonalDetail(intent.getLongExtra("targetUid", 0L))
            }
        }

        meVM.removeData.observe(this) {
            ToastUtils.show("取关成功")
            homepageVM.getPersonalDetail(intent.getLongExtra("targetUid", 0L))
        }

    }


    /**
     * The section titles for labels and voice switch between the owner's wording and the visitor's
     * wording, based on the same uid comparison.
     */
    private fun initTips() {
        if (intent.getLongExtra("targetUid", 0L) == MMKVHelper.getUser().userId) {
            binding.homepageTvTips.text = "我的个性标签"
        } else {
            binding.homepageTvTips.text = "Ta的个性标签"
        }
    }

    private fun initVoice() {
        if (intent.getLongExtra("targetUid", 0L) == MMKVHelper.getUser().userId) {
            binding.homepageTvVoice.text = "我的声音"
        } else {
            binding.homepageTvVoice.text = "Ta的声音"
        }
    }

    /**
     * doVisit is called only when viewing someone else, so opening one's own page never records a
     * visit.
     */
    private fun initTopView() {
        if (intent.getLongExtra("targetUid", 0L) == MMKVHelper.getUser().userId) {
            binding.homepageBar.setRightIcon(R.drawable.icon_edit_white)
            binding.homepageLlBottom.visibility = View.GONE
        } else {
            homepageVM.doVisit(intent.getLongExtra("targetUid", 0L))
            binding.homepageBar.setRightIcon(R.drawable.icon_operation_white)
            binding.homepageLlBottom.visibility = View.VISIBLE
        }
        // Back closes the page. The right icon opens DataEditActivity for the owner, or MorePopup
        // with the cached nickname and avatar for visitors, and those are empty until the first
        // load.
        binding.homepageBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                if (intent.getLongExtra(
                        "targetUid",
                        0L
                    ) == MMKVHelper.getUser().userId
                ) {
                    DataEditActivity.start(this@HomepageActivity)
                } else {
                    XPopup.Builder(this@HomepageActivity)
                        .asCustom(
                            MorePopup(
                                this@HomepageActivity,
                                intent.getLongExtra("targetUid", 0L),
                                mNike,
                                mAvatar
                            )
                        ).show()
                }
            }
        })

        // When the app bar is fully expanded, the toolbar is transparent over the banner, with
        // white icons and title and the compact header hidden. When it is collapsed, the toolbar
        // turns white with black icons and shows the compact avatar, name and ID. Intermediate
        // states change nothing.
        binding.homepageAbl.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                if (state === State.EXPANDED) {
                    binding.homepageTb.setBackgroundColor(Color.parseColor("#00000000"))
                    gone(binding.homepageTbCl)
                    binding.homepageBar.setLeftIcon(R.drawable.icon_left_white)
                    binding.homepageBar.setTitleColor(Color.parseColor("#FFFFFF"))
                    if (intent.getLongExtra(
                            "targetUid",
                            0L
                        ) == MMKVHelper.getUser().userId
                    ) {
                        binding.homepageBar.setRightIcon(R.drawable.icon_edit_white)
                    } else {
                        binding.homepageBar.setRightIcon(R.drawable.icon_operation_white)
                    }
                } else if (state === State.COLLAPSED) {
                    binding.homepageTb.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    visible(binding.homepageTbCl)
                    binding.homepageBar.setLeftIcon(R.drawable.icon_left_back)
                    binding.homepageBar.setTitleColor(Color.parseColor("#000000"))
                    if (intent.getLongExtra(
                            "targetUid",
                            0L
                        ) == MMKVHelper.getUser().userId
                    ) {
                        binding.homepageBar.setRightIcon(R.drawable.icon_edit_black)
                    } else {
                        binding.homepageBar.setRightIcon(R.drawable.icon_operation_black)
                    }
                }
            }

        })
    }

    /**
     * Playback stops when the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mMediaPlayer?.stop()
    }

    /**
     * The player is released once and the field is nulled, so the later ?. calls and the onPause
     * stop skip it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mMediaPlayer != null) {
            mMediaPlayer?.stop()
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
    }
}
