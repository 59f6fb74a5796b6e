package com.zalronia.doudou.base.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.DeviceUtils
import com.hjq.toast.ToastUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.zalronia.doudou.BuildConfig
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.mmkv.MMKVHelper

/**
 * 友盟: set-up after the privacy consent, room sharing, QQ / WeChat sign-in, and the invite and share ids that
 * a shared link carries (kept in MMKVHelper.shareData).
 */
object UmHelper {

    fun init(activity: Activity) {
        // The grant is always reported as true, so this is meant to run only after the user has
        // agreed to the privacy policy.
        UMConfigure.submitPolicyGrantResult(activity, true)
        UMConfigure.init(activity, BuildConfig.APP_NAME, "qihu360", UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    /** The device id sent in the public headers. */
    fun getUtId(): String = DeviceUtils.getUniqueDeviceId()

    /** The ids of a shared link that opened the app: inviteCode, shareRoomId, shareUid, shareId. */
    fun handleUMLinkURI(activity: Activity, uri: Uri?) {
        uri ?: return
        val share = MMKVHelper.shareData
        // Only parameters present in the link overwrite the stored ids; absent ones keep what an
        // earlier link stored.
        uri.getQueryParameter("inviteCode")?.let { share.inviteCode = it }
        uri.getQueryParameter("shareRoomId")?.let { share.shareRoomId = it }
        uri.getQueryParameter("shareUid")?.let { share.shareUid = it }
        uri.getQueryParameter("shareId")?.let { share.shareId = it }
    }

    /** The link that installed the app, when the launch intent carries it. */
    fun getInstallParams(activity: Activity) {
        // Reads only the launch intent's data, so a launch without a link changes nothing.
        handleUMLinkURI(activity, activity.intent?.data)
    }

    fun shareWeb(
        activity: Activity, type: SHARE_MEDIA, roomId: String, shareUid: String, shareId: String, avatar: String,
        listener: UMShareListener
    ) {
        val web = UMWeb(H5UrlHelper.getRoomShare(roomId, shareUid, shareId))
        web.setTitle(BuildConfig.APP_NAME)
        web.setDescription(BuildConfig.APP_NAME)
        web.setThumb(UMImage(activity, avatar))
        ShareAction(activity).setPlatform(type).withMedia(web).setCallback(listener).share()
    }

    fun release(context: Context) {
        UMShareAPI.get(context).release()
    }

    fun isInstallWX(activity: Activity): Boolean = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)

    fun wxLogin(activity: Activity, callback: (thirdToken: String, unionid: String, openid: String) -> Unit) {
        login(activity, SHARE_MEDIA.WEIXIN, callback)
    }

    fun qqLogin(activity: Activity, callback: (thirdToken: String, unionid: String, openid: String) -> Unit) {
        login(activity, SHARE_MEDIA.QQ, callback)
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded so that authorization results returning through the activity reach the SDK's
        // listeners.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    private fun login(
        activity: Activity, platform: SHARE_MEDIA, callback: (thirdToken: String, unionid: String, openid: String) -> Unit
    ) {
        // getPlatformInfo authorizes and fetches the profile in one step, and its map carries the
        // token and the ids.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
                // Missing keys become "", so callback always gets three strings; which ones are
                // empty depends on the platform.
                callback(data["accessToken"].orEmpty(), data["unionid"].orEmpty(), data["openid"].orEmpty())
            }

            // On error or cancel only a toast is shown, and callback is not called.
            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                ToastUtils.show("授权失败: ${t.message}")
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                ToastUtils.show("已取消授权")
            }
        })
    }
}
