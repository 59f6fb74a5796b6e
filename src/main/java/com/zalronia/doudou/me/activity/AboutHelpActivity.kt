/*
 * The help and technical support screen. It shows the cache size, and the clean button clears the
 * internal cache and refreshes that figure. Log upload goes through a chain of callbacks. The IM
 * SDK zips its logs and passes back a path, which is turned into a file Uri. That Uri is uploaded
 * to Qiniu under a name built from the user id and the current time. Other entries open the app
 * info, feedback or contact screens.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.misc.MiscService
import com.zalronia.doudou.R
import com.zalronia.doudou.base.file.QiniuFileUpload
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.util.FileCacheUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityAboutHelpBinding
import com.zalronia.doudou.login.provider.LoginModuleProvider

//帮助与技术支持
class AboutHelpActivity : BaseBusinessActivity<ActivityAboutHelpBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AboutHelpActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_help
    }

    override fun initCreate() {
        ImmersionBar.with(this, false)
            .titleBar(binding.helpBar)
            .statusBarDarkFont(true)
            .init()

        binding.helpBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        // Shows whatever `getCacheSize` returns, converted to text.
        binding.helpCacheNum.text = FileCacheUtil.getCacheSize(this).toString()
        //App 信息
        binding.helpAppInfo.setOnClickListener {
            AppInfoActivity.start(this)
        }
        //上传日志
        binding.helpUpdateLog.setOnClickListener {
            //压缩云信日志并上传
            NIMClient.getService(MiscService::class.java).zipLogs().setCallback(object :
                RequestCallback<String> {
                // `path` is the zipped log file made by the IM SDK.
                override fun onSuccess(path: String) {
                    //文件名：用户id_时间.zip
                    val saveFileName = StringBuilder().append(LoginModuleProvider.userInfo?.uid).append('_')
                        .append(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy_MM_dd_HH_mm_ss")))
                        .append(".zip").toString()
                    // If no Uri can be made for the file, nothing is uploaded and no message is
                    // shown.
                    UriUtils.file2Uri(FileUtils.getFileByPath(path))?.let {
                        // The toast appears only in the upload's completion callback, so an upload
                        // failure shows nothing here.
                        QiniuFileUpload.uploadFile(it, saveFileName) {
                            ToastUtils.show("上传成功")
                        }
                    }

                }

                override fun onFailed(code: Int) {
                    ToastUtils.show("获取日志失败")
                }

                // Both failure paths show the same message; exceptions are also printed to the
                // log.
                override fun onException(exception: Throwable) {
                    exception.printStackTrace()
                    ToastUtils.show("获取日志失败")
                }
            })
        }
        //清理缓存
        binding.helpCacheClean.setOnClickListener {
            // The success toast is shown whatever `cleanInternalCache` returns.
            CleanUtils.cleanInternalCache()
            ToastUtils.show("清除成功")
            // Recomputed after cleaning, so the figure reflects what remains.
            binding.helpCacheNum.text = FileCacheUtil.getCacheSize(this).toString()
        }
        //问题反馈
        binding.helpFeedback.setOnClickListener {
            FeedbackActivity.start(this)
        }
        //联系方式
        binding.helpContact.setOnClickListener {
            AppWebActivity.openUrl(this, H5UrlHelper.contact)
        }
    }
}
