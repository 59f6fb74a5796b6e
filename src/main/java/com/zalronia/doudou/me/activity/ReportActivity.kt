/*
 * Lets the user report another user, whose avatar, nickname and uid arrive as launch extras. The
 * user picks one reason from a fixed list, may type a description and may attach uploaded
 * pictures, and MeVM.report sends all of it. initData fills the reason list and mReason before any
 * listener is set, so the first entry is the default. Picking a picture first asks for storage
 * permission, then calls PicHandle and QiniuFileUpload; the returned string is added to both
 * mAttachList and the picture adapter. The type listener and the text watcher both recompute
 * whether submit is enabled, and a true reportData value shows a popup that closes the screen.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.zalronia.doudou.base.file.QiniuFileUpload
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.weight.crop.PicHandle
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityReportBinding
import com.zalronia.doudou.me.adapter.ReportPictureAdapter
import com.zalronia.doudou.me.adapter.ReportTypeAdapter
import com.zalronia.doudou.me.bean.ReportTypeBean
import com.zalronia.doudou.me.vm.MeVM

class ReportActivity : BaseBusinessActivity<ActivityReportBinding>() {

    private val meVM by viewModels<MeVM>()

    /**
     * Backing list for the reason picker. Each entry's isSelect flag marks the chosen reason, and
     * the same list is passed to the adapter again after every tap.
     */
    private val mReportTypeList = mutableListOf<ReportTypeBean>()

    private val mReportTypeAdapter = ReportTypeAdapter(ArrayList())

    /**
     * Picture grid data, in which an empty string is the "add" cell. initCreate adds it once, and
     * tapping it starts the pick-and-upload flow.
     */
    private var mReportAdapter = ReportPictureAdapter(ArrayList())

    // 举报理由
    private var mReason = ""

    // 图片证据组
    private var mAttachList = mutableListOf<String>()


    /**
     * initData runs first so that mReportTypeList is filled before setList hands it to the
     * adapter.
     */
    override fun initCreate() {

        initData()

        binding.reportBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        ImageLoadUtil.loadParamsImage(
            intent.getStringExtra(ENTRY_REPORT_AVATAR).toString(),
            binding.reportAvatar,
            48f
        )

        binding.reportNike.text = intent.getStringExtra(ENTRY_REPORT_NIKE).toString()
        // The shown ID falls back to 0 when the uid extra is missing.
        binding.reportId.text = "ID：${intent.getLongExtra(ENTRY_REPORT_UID, 0)}"

        // 举报类型
        mReportTypeAdapter.setOnItemClickListener { _, _, position ->

            if (position == 0) {
                // Position 0 is the quick report, which hides the proof section and enables submit
                // whatever the text or pictures. Any other position needs text or at least one
                // attachment; for example, position 3 with empty text and no pictures disables
                // submit.
                binding.reportLlProof.visibility = View.GONE
                binding.reportSubmit.isEnabled = true
            } else {
                binding.reportLlProof.visibility = View.VISIBLE
                binding.reportSubmit.isEnabled =
                    !StringUtils.isEmpty(binding.reportEt.text.toString()) || !CollectionUtils.isEmpty(
                        mAttachList
                    )
            }

            // All flags are cleared before the tapped one is set, so exactly one reason stays
            // selected.
            mReportTypeList.forEach {
                it.isSelect = false
            }

            mReportTypeList[position].isSelect = true
            mReason = mReportTypeList[position].reportType

            // Passing the same list again refreshes the check states on screen.
            mReportTypeAdapter.setList(mReportTypeList)
        }

        binding.reportRvType.adapter = mReportTypeAdapter
        mReportTypeAdapter.setList(mReportTypeList)



        // 添加图片
        mReportAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as String

            // Only the empty placeholder cell reacts, and taps on uploaded pictures do nothing.
            if (StringUtils.isEmpty(item)) {

                XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // Picking goes ahead only when every requested permission was granted.
                            if (all) {
                                PicHandle.picSelect(this@ReportActivity) { picFile ->
                                    if (UriUtils.file2Uri(picFile) != null) {
                                        // The string handed back by the upload becomes the
                                        // attachment entry and the grid item.
                                        QiniuFileUpload.uploadFile(UriUtils.file2Uri(picFile)) {
                                            mAttachList.add(it)

                                            mReportAdapter.addData(it)

                                            // The counter shows uploads out of 3, so two uploads
                                            // give "（2/3）".
                                            binding.reportPicNum.text =
                                                "图片证据（${mAttachList.size}/3）"

                                            // The adapter holds the placeholder plus the uploads.
                                            // After the third upload it has 4 items, so the
                                            // placeholder is removed and no further picks are
                                            // possible.
                                            if (mReportAdapter.data.size > 3) {
                                                mReportAdapter.remove("")
                                            }

                                        }
                                    }
                                }
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // A permanent denial opens the permission settings page instead of
                            // showing a toast.
                            if (never) {
                                XXPermissions.startPermissionActivity(
                                    this@ReportActivity,
                                    permissions
                                )
                            } else {
                                ToastUtils.show("获取相册权限失败")
                            }
                        }

                    })
            }
        }

        binding.reportRvPicture.adapter = mReportAdapter
        // Seeds the grid with the placeholder cell, which is the only way to add pictures.
        mReportAdapter.addData("")


        binding.reportEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 200, so 15 typed characters show "15/200".
                binding.reportEtNum.text = "${s?.length}/200"
                // Submit is enabled when the text is non-empty or at least one picture was
                // uploaded.
                binding.reportSubmit.isEnabled =
                    !StringUtils.isEmpty(s) || !CollectionUtils.isEmpty(mAttachList)
            }
        })


        binding.reportSubmit.setOnClickListener {

            // The "其他" reason needs a description; without one a toast is shown and nothing is
            // sent.
            if (mReason == "其他" && StringUtils.isEmpty(binding.reportEt.text)) {
                ToastUtils.show("请描述举报内容...")
                return@setOnClickListener
            }

            // An empty description or attachment list is sent as null. Attachments are joined by
            // stripping the brackets from the list's toString, so [a, b] becomes "a, b".
            meVM.report(
                intent.getLongExtra(ENTRY_REPORT_UID, 0),
                mReason,
                if (!StringUtils.isEmpty(binding.reportEt.text.toString())) binding.reportEt.text.toString() else null,
                if (!CollectionUtils.isEmpty(mAttachList)) mAttachList.toString()
                    .replace("[", "").replace("]", "") else null
            )
        }

        // Only a true result has any effect, and confirming the popup finishes the activity.
        meVM.reportData.observe(this) {
            if (it) {
                XPopup.Builder(this).asConfirm(
                    "举报成功！我们将会对该用户行为进行审查处理", "审查后的举报结果，我们将会通过官方通知回复给您，感谢您的参与！", "",
                    "好的",
                    {
                        finish()
                    },
                    {},
                    true,
                    com.zalronia.doudou.R.layout.popup_confirm
                ).show()
            }
        }

    }

    private fun initData() {
        // The first entry starts selected, and mReason is set to its type so submitting without a
        // tap sends that reason.
        mReportTypeList.add(ReportTypeBean("快速举报", true))
        mReportTypeList.add(ReportTypeBean("政治敏感（政治话题等）", false))
        mReportTypeList.add(ReportTypeBean("色情低俗（低俗信息等）", false))
        mReportTypeList.add(ReportTypeBean("恶意广告（骚扰／垃圾广告等）", false))
        mReportTypeList.add(ReportTypeBean("违法行为（诈骗、涉毒、涉赌等）扰乱平台秩序", false))
        mReportTypeList.add(ReportTypeBean("昵称违规", false))
        mReportTypeList.add(ReportTypeBean("其他", false))
        mReason = mReportTypeList[0].reportType

    }

    override fun getLayoutId() = com.zalronia.doudou.R.layout.activity_report

    companion object {

        /**
         * Stores uid, nickname and avatar under the keys that initCreate reads back.
         */
        fun start(context: Context, uid: Long, nike: String, avatar: String) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra(ENTRY_REPORT_UID, uid)
            intent.putExtra(ENTRY_REPORT_NIKE, nike)
            intent.putExtra(ENTRY_REPORT_AVATAR, avatar)
            context.startActivity(intent)
        }
    }
}

private const val ENTRY_REPORT_UID = "uid"

private const val ENTRY_REPORT_NIKE = "nike"

private const val ENTRY_REPORT_AVATAR = "avatar"
