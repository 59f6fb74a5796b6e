/*
 * Gives business screens a priority queue of gift dialogs tied to the activity's lifecycle scope,
 * plus a logout flow. addGiftDialogToQueue wraps each payload in a dialog, queues it and starts
 * display only while the activity is alive. onDestroy releases the queue so pending dialogs are
 * dropped with the screen.
 */
package com.zalronia.doudou.business

import android.app.Activity
import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.util.ActivityUtil
import com.zalronia.doudou.business.dialog.AllServiceGiftLevelOneDialog
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.room.manager.RoomManager
import kotlinx.coroutines.launch

abstract class BaseBusinessActivity<VDB : ViewDataBinding> : BaseActivity<VDB>() {

    private val mBaseDialogQueueUtils = BaseDialogQueueUtils(lifecycleScope)

    // 退出登录, 再做一次启动登录
    fun doLogout(activity: Activity? = null, state: ModuleEventType? = null, map: Map<String, Any>? = null) {
        // The steps run in order inside a coroutine of this activity's lifecycle scope. startLogin
        // gets this activity as its context, so it is called before
        // ActivityUtil.finishAllActivity.
        lifecycleScope.launch {
            LoginModuleProvider.logoutClear()
            // 退出房间
            RoomManager.exitRoom()
            // 启动登录
            LoginModuleProvider.startLogin(context = this@BaseBusinessActivity, state = state, map = map, callback = activity)
            // 销毁主页和登录页面，直接打开登录页
            ActivityUtil.finishAllActivity()
        }
    }

    // 弹框生成器
    private fun generateAllServiceGiftDialog(
        context: Context,
        dataBean: Any
    ): BaseBusinessDialog {
        return AllServiceGiftLevelOneDialog(
            context,
            dataBean,
            0
        )
    }

    fun addGiftDialogToQueue(data: Any?) {
        // A null payload is ignored, so nothing is queued or shown.
        if (data == null) return
        val dialog: BaseBusinessDialog = generateAllServiceGiftDialog(this, data)
        // The queue shows lower priority values first. A value of 4 waits behind any queued dialog
        // with a lower value, and stays in arrival order among other 4s.
        dialog.priority = 4
        mBaseDialogQueueUtils.addDialog(dialog)
        // When the activity is finishing or destroyed the dialog stays queued but no display is
        // started.
        if (isValid()) {
            mBaseDialogQueueUtils.queueShow()
        }
    }

    private fun isValid() = !isFinishing && !isDestroyed

    override fun onDestroy() {
        super.onDestroy()
        // Clears the pending dialogs and dismisses one that is still visible.
        mBaseDialogQueueUtils.release()
    }
}
