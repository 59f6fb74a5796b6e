/*
 * Shows the user's profile for editing (avatar, nickname, gender, birthday, signature, labels,
 * voice introduction and album) and sends each change to MeVM. onResume fills every view from
 * LoginModuleProvider each time the screen returns. Edits made here call MeVM, whose LiveData
 * results are handled by the observers in showData, which refresh only the affected views. Files
 * are first uploaded with QiniuFileUpload, and the upload result is then passed to the view model.
 * A single MediaPlayer is created in initCreate, shared by the voice handlers and released in
 * onDestroy.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.StrictMode
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.R
import com.zalronia.doudou.base.file.QiniuFileUpload
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.weight.crop.PicHandle
import com.zalronia.doudou.base.weight.pickerview.builder.TimePickerBuilder
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityDataEditBinding
import com.zalronia.doudou.login.bean.Annex
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.me.adapter.AlbumAdapter
import com.zalronia.doudou.me.popup.PhotosTypePopup
import com.zalronia.doudou.me.popup.SelectSexPopup
import com.zalronia.doudou.me.popup.TipsPopup
import com.zalronia.doudou.me.popup.VoicePopup
import com.zalronia.doudou.me.vm.MeVM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DataEditActivity : BaseBusinessActivity<ActivityDataEditBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_data_edit
    }

    private val meVM: MeVM by viewModels()

    /**
     * Ids of the user's current labels. They are handed to TipsPopup as the preselected set and
     * rebuilt whenever modifyData arrives.
     */
    private val mTipsList = mutableListOf<Int>()

    /**
     * Last known gender code, 1 or 2, passed to SelectSexPopup as the current choice. It starts at
     * 1 until user data is loaded.
     */
    private var mGender = 1

    /**
     * Voice annex currently shown. The delete confirmation reads its id, and the player loads its
     * attach URL.
     */
    private var mVoice: Annex? = null

    /**
     * Length string reported by VoicePopup for the last recording. It is kept so the upload
     * callback can pass it to attachAnnex.
     */
    var mVoiceLength = ""

    /**
     * Starts empty and is filled with the user's photos in onResume.
     */
    private val mAlbumAdapter = AlbumAdapter(mutableListOf())

    /**
     * Created in initCreate and set to null in onDestroy. The voice click handler returns early
     * while it is null.
     */
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * Kept as a field so the upload callback can dismiss the popup once the upload finishes.
     */
    var mVoicePopup: VoicePopup? = null


    companion object {
        /**
         * Opens this screen. It takes no extras because all data is loaded in onResume.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DataEditActivity::class.java))
        }
    }

    override fun initCreate() {
        // Registers the LiveData observers before any click handler can trigger a view-model call.
        showData()
        val context = this
        // Replace the VM policy so file:// URIs can be handed to other apps
        val policy = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(policy.build())
        policy.detectFileUriExposure()
        // The player stays idle until a voice source is set in onResume or by the attachData
        // observer.
        mMediaPlayer = MediaPlayer()

        binding.dataBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        binding.dataRvAlbum.adapter = mAlbumAdapter


        binding.dataLlAvatar.setOnClickListener {
            // The popup reports a boolean. True takes the camera path and false takes the gallery
            // path. Each path asks for its own permission, picks a file, uploads it, then passes
            // the upload result as the second argument of modifyUserInfo.
            XPopup.Builder(context)
                .asCustom(
                    PhotosTypePopup(this
                    ) {
                        if (it) {
                            XXPermissions.with(context).permission(Permission.CAMERA).request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    if (all) {
                                        // A null file, for example when the capture is cancelled,
                                        // is ignored, so nothing is uploaded.
                                        PicHandle.openCamera(context) { picFile ->
                                            picFile?.let {
                                                QiniuFileUpload.uploadFile(UriUtils.file2Uri(it)) {
                                                    meVM.modifyUserInfo(null, it)
                                                }
                                            }
                                        }
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                    // When the user has refused permanently, the system settings
                                    // page for the app is opened instead of showing a toast.
                                    if (never) {
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(context, permissions)
                                    } else {
                                        ToastUtils.show("获取拍照权限失败")
                                    }
                                }
                            })
                        } else {
                            XXPermissions.with(context).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    if (all) {
                                        PicHandle.picSelect(context) { picFile ->
                                            picFile?.let {
                                                QiniuFileUpload.uploadFile(UriUtils.file2Uri(it)) {
                                                    meVM.modifyUserInfo(null, it)
                                                }
                                            }
                                        }
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                    if (never) {
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(context, permissions)
                                    } else {
                                        ToastUtils.show("获取相册权限失败")
                                    }
                                }
                            })
                        }
                    }
                )
                .show()
        }

        binding.dataLlNick.setOnClickListener {
            // The current nickname is passed so the edit screen can prefill it. The new value
            // appears after onResume reloads the user.
            ModifyNickActivity.start(context, binding.dataTvNike.text.toString())
        }
        binding.dataLlSex.setOnClickListener {
            // The choice is confirmed before sending. Value 2 selects one message and any other
            // value selects the other. The value is passed to modifyUserInfo as a string.
            SelectSexPopup.build(context, mGender.toInt()) {
                val title = if (it == 2) "确定将性别修改为女性吗？30天仅可以修改一次性别" else "确定将性别修改为男性吗？30天仅可以修改一次性别"
                XPopup.Builder(context).asConfirm("", title, "取消", "确定", { meVM.modifyUserInfo(null, null, gender = "$it") }, { }, false, R.layout.popup_confirm).show()
            }
        }
        binding.dataLlBirthday.setOnClickListener {
            pickBirthday()
        }

        binding.dataLlSign.setOnClickListener {
            ModifySignActivity.start(context, binding.dataTvSign.text.toString())
        }

        binding.dataLlTips.setOnClickListener {
            // Only requests the available labels. The popup opens in the tipsData observer once
            // they arrive.
            meVM.getUserLabel()
        }

        binding.dataTvMicrophone.setOnClickListener {
            // The popup returns the recorded file and its length. After the upload, the popup is
            // dismissed and attachAnnex receives the result, the length and the constant 2. The
            // attachData observer then shows the new voice.
            mVoicePopup =
                VoicePopup(this
                ) { it, second ->
                    mVoiceLength = second
                    QiniuFileUpload.uploadFile(UriUtils.file2Uri(it)) {
                        mVoicePopup?.dismiss()
                        meVM.attachAnnex(it, mVoiceLength, 2)
                    }
                }

            mVoicePopup?.let {
                XPopup.Builder(this)
                    .asCustom(it)
                    .show()
            }
        }

        binding.dataClVoice.setOnClickListener {
            // Tapping toggles playback. The icon switches between play and stop, and the
            // chronometer counts the seconds played.
            if (mMediaPlayer == null) return@setOnClickListener
            // After stop() a MediaPlayer must be prepared again before start() works, so
            // prepareAsync() runs right after stopping to allow the next tap to play.
            if (mMediaPlayer?.isPlaying == true) {
                mMediaPlayer?.stop()
                mMediaPlayer?.prepareAsync()
                binding.dataTvVoiceLength.stop()
                binding.dataIvVoiceBg.setImageResource(R.drawable.icon_voice_play)
            } else {
                mMediaPlayer?.start()
                // On each tick the text is replaced by whole seconds since base, for example 3500
                // ms gives "3''". Once the player stops playing, the chronometer stops and the
                // play icon returns.
                binding.dataTvVoiceLength.setOnChronometerTickListener { chronometer ->
                    val time: Long = System.currentTimeMillis() - chronometer.base
                    String.format(Locale.CHINESE, "%d''", time / 1000).apply {
                        chronometer.text = this
                    }

                    if (mMediaPlayer?.isPlaying == false) {
                        chronometer.stop()
                        binding.dataIvVoiceBg.setImageResource(R.drawable.icon_voice_play)
                    }
                }
                // The base uses the same wall-clock source as the tick listener above, so the
                // difference it computes starts at zero.
                binding.dataTvVoiceLength.base = System.currentTimeMillis()
                binding.dataTvVoiceLength.start()
                binding.dataIvVoiceBg.setImageResource(R.drawable.icon_voice_stop)
            }
        }

        binding.dataIvVoiceDel.setOnClickListener {
            // Nothing is sent if no voice is loaded. After a successful delete, the delData
            // observer resets the player and the views.
            XPopup.Builder(context).asConfirm("温馨提示", "您确认要删除语音介绍吗？", "取消", "确定", {
                mVoice?.let { mVoice ->
                    meVM.delAnnex(mVoice.id, mVoice)
                }
            }, { }, false, R.layout.popup_confirm).show()
        }

        binding.dataLlAlbum.setOnClickListener {
            AlbumActivity.start(context)
        }
    }

    /**
     * Attaches an observer for each MeVM result. Each one updates only the views tied to that
     * operation.
     */
    private fun showData() {
        meVM.modifyData.observe(this) {
            ImageLoadUtil.loadParamsImage(it.avatar, binding.dataIvAvatar, 50f)
            it?.let {
                val gender = it.gender
                mGender = gender
                // Gender codes other than 1 and 2 leave the text unchanged, but mGender still
                // takes the new value.
                when (gender) {
                    1 -> {
                        binding.dataTvSex.text = "男"
                    }
                    2 -> {
                        binding.dataTvSex.text = "女"
                    }
                }
            }

            it?.let {
                binding.dataTvBirthday.text = TimeUtils.millis2String(it.birth, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            }

            // The list is cleared in both branches so it always matches the labels just returned.
            // The count shows up to seven, for example two labels give "2/7".
            if (CollectionUtils.isEmpty(it.labelList)) {
                mTipsList.clear()
                binding.dataTvTipsNum.text = "0/7"
            } else {
                mTipsList.clear()
                it.labelList.forEach {
                    mTipsList.add(it.id)
                }
                binding.dataTvTipsNum.text = "${it.labelList.size}/7"
            }
        }

        meVM.tipsData.observe(this) {
            // The popup gets the available labels and the current selection. Its result, a list of
            // ids, is sent as one comma-separated string.
            XPopup.Builder(this).asCustom(TipsPopup(this, it.toMutableList(), mTipsList) {
                if (it.isEmpty()) {
                    meVM.modifyUserInfo(null, null, null, null, null, "")
                } else if (it.size == 1) {
                    meVM.modifyUserInfo(null, null, null, null, null, "${it[0]}")
                } else {
                    // List toString gives "[3, 5]", and removing the brackets leaves "3, 5". Empty
                    // and single-element lists are handled above, giving "" and "3".
                    meVM.modifyUserInfo(null, null, null, null, null, it.toString().replace("[", "", ignoreCase = false).replace("]", "", ignoreCase = false))
                }
            }).show()
        }

        meVM.attachData.observe(this) {
            mVoice = it
            // The URL is transformed before it is set as the source. prepareAsync lets a later tap
            // call start once preparation completes.
            mMediaPlayer?.setDataSource(ImageLoadUtil.urlTransform(mVoice?.attach.toString()))
            mMediaPlayer?.prepareAsync()

            binding.dataClVoice.visibility = View.VISIBLE
            binding.dataTvMicrophone.visibility = View.GONE
            binding.dataTvVoiceLength.text = "${it.duration}''"
            // Status 0 shows the in-review text, 1 hides the status and 2 shows the rejected text.
            // Other values leave the status view unchanged.
            when (it.status) {
                0 -> {
                    binding.dataTvVoiceStatus.text = "审核中"
                    binding.dataTvVoiceStatus.visibility = View.VISIBLE
                }
                1 -> {
                    binding.dataTvVoiceStatus.visibility = View.GONE
                }
                2 -> {
                    binding.dataTvVoiceStatus.text = "审核不通过"
                    binding.dataTvVoiceStatus.visibility = View.VISIBLE
                }
            }
        }

        meVM.delData.observe(this) {
            ToastUtils.show("删除声音成功")
            // reset returns the player to its idle state, so a later attachData or onResume can
            // set a new source.
            mMediaPlayer?.reset()
            binding.dataClVoice.visibility = View.GONE
            binding.dataTvMicrophone.visibility = View.VISIBLE
            binding.dataTvVoiceStatus.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // The user is fetched again on every resume, so edits made in the nickname, signature and
        // album screens show up when returning here.
        LoginModuleProvider.getUserInfo(lifecycleScope) {
            it?.let {
                binding.dataTvNum.text = "完善度${it.score}%"
                // The completeness score feeds both the percentage text and the progress bar.
                binding.dataPb.progress = it.score

                ImageLoadUtil.loadParamsImage(it.avatar, binding.dataIvAvatar, 50f)
                binding.dataTvNike.text = it.nick

                mGender = it.gender
                when (it.gender) {
                    1 -> {
                        binding.dataTvSex.text = "男"
                    }
                    2 -> {
                        binding.dataTvSex.text = "女"
                    }
                }

                if (!StringUtils.isEmpty(it.birth.toString())) {
                    binding.dataTvBirthday.text = TimeUtils.millis2String(it.birth, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                }

                // An empty description shows a default greeting instead of a blank line.
                if (StringUtils.isEmpty(it.userDesc)) {
                    binding.dataTvSign.text = "我刚来不久，快来找我玩吧~"
                } else {
                    binding.dataTvSign.text = it.userDesc
                }

                if (CollectionUtils.isEmpty(it.labelList)) {
                    binding.dataTvTipsNum.text = "0/7"
                } else {
                    it.labelList.forEach {
                        mTipsList.add(it.id)
                    }
                    binding.dataTvTipsNum.text = "${it.labelList.size}/7"
                }

                if (it.voice != null) {
                    mVoice = it.voice
                    // The player section is shown only when the voice has a non-empty attach URL.
                    // A voice object with an empty URL leaves the views as they are.
                    if (!StringUtils.isEmpty(it.voice.attach)) {
                        binding.dataTvMicrophone.visibility = View.GONE
                        binding.dataClVoice.visibility = View.VISIBLE
                        binding.dataTvVoiceLength.text = "${it.voice.duration}''"
                        when (it.voice.status) {
                            0 -> {
                                binding.dataTvVoiceStatus.text = "审核中"
                                binding.dataTvVoiceStatus.visibility = View.VISIBLE
                            }
                            1 -> {
                                binding.dataTvVoiceStatus.visibility = View.GONE
                            }
                            2 -> {
                                binding.dataTvVoiceStatus.text = "审核不通过"
                                binding.dataTvVoiceStatus.visibility = View.VISIBLE
                            }
                        }
                        // The player may already hold a source from an earlier resume
                        mMediaPlayer?.reset()
                        mMediaPlayer?.setDataSource(ImageLoadUtil.urlTransform(mVoice?.attach.toString()))
                        mMediaPlayer?.prepareAsync()
                    }
                } else {
                    binding.dataTvMicrophone.visibility = View.VISIBLE
                    binding.dataClVoice.visibility = View.GONE
                }

                // Album count is shown out of six, for example four photos give "4/6". A null list
                // leaves the adapter unchanged.
                it.photos?.let {
                    binding.dataTvAlbum.text = "${it.size}/6"
                    mAlbumAdapter.setList(it)
                }
            }
        }
    }

    /**
     * Opens a date picker preset to today's month and day eighteen years back. On confirm, a date
     * that passes the year check is sent as "yyyy-MM-dd" through modifyUserInfo.
     */
    private fun pickBirthday() {
        val today = Calendar.getInstance()
        val year = today[Calendar.YEAR] - 18
        val pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            val selected = Calendar.getInstance()
            // The current year is read before the calendar is moved to the picked date.
            val nowYear = selected[Calendar.YEAR]
            selected.time = date
            val selectedYear = selected[Calendar.YEAR]
            // Only years are compared, so month and day do not matter. With current year Y, birth
            // year Y-17 gives Y+1 > Y and is rejected, while Y-18 is accepted.
            if (selectedYear + 18 > nowYear) {
                ToastUtils.show("未满18岁，不可以使用逗逗哦～")
            } else {
                meVM.modifyUserInfo(null, null, null, SimpleDateFormat("yyyy-MM-dd").format(date))
            }
        }.setTitleText("选择你的生日").setSubmitText("完成").build()
        val currentTime = Calendar.getInstance()
        currentTime[Calendar.YEAR] = year
        pvTime.setDate(currentTime)
        pvTime.show()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The player is stopped and released, then the field is cleared so later handlers skip it.
        mMediaPlayer?.let {
            if (mMediaPlayer != null) {
                mMediaPlayer?.stop()
            }
            if (mMediaPlayer != null) {
                mMediaPlayer?.release()
            }
            mMediaPlayer = null
        }
    }
}
