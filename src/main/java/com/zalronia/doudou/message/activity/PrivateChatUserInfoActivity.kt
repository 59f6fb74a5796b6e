/*
 * Shows the profile screen for the other person in a one-to-one chat, built from a UserInfo passed
 * in the launch intent. That user's account is the key for every action: pinning the conversation
 * through ChatMessageRepo, checking the block state through ContactRepo, blocking and reporting
 * through MeModuleProvider, and opening the homepage. Each toggle reads the current state when
 * tapped, asks for confirmation in an XPopup dialog and changes its switch or label from the
 * result. initCreate must fill userInfo before initView runs, since every binding reads it.
 */
package com.zalronia.doudou.message.activity

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.yunxin.kit.chatkit.repo.ChatMessageRepo
import com.netease.yunxin.kit.contactkit.repo.ContactRepo
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityPrivateChatUserInfoBinding
import com.zalronia.doudou.me.activity.HomepageActivity
import com.zalronia.doudou.me.provider.MeModuleProvider

class PrivateChatUserInfoActivity : BaseBusinessActivity<ActivityPrivateChatUserInfoBinding>() {

    companion object {
        /**
         * Stores the whole UserInfo under "chat_account", the same key initCreate reads back with
         * getSerializableExtra.
         */
        fun start(context: Context, userInfo: UserInfo) {
            val intent = Intent(context, PrivateChatUserInfoActivity::class.java).apply {
                putExtra("chat_account", userInfo)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Set once in initCreate and read by every handler; the handlers use null-safe calls on it.
     */
    private var userInfo: UserInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_private_chat_user_info
    }

    override fun initCreate() {
        // The safe cast gives null when the extra is missing or is not a UserInfo.
        userInfo = intent.getSerializableExtra("chat_account") as? UserInfo
        if (userInfo == null) {
            finish()
        }
        initView()
    }

    private fun initView() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.chatInfoBar)
            statusBarDarkFont(true)
            init()
        }
        binding.chatInfoBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // If userInfo or its avatar is null, toString() turns it into the text "null", and that
        // text is what the loader gets.
        ImageLoadUtil.loadParamsImage(userInfo?.avatar.toString(), binding.activityPrivateChatUserInfoAvatar, 50f)
        binding.activityPrivateChatUserInfoName.setText(userInfo?.name)

        binding.chatUserInfo.setOnClickListener {
            // account?.toLong() gives null when userInfo is null and throws if the account text is
            // not a number.
            HomepageActivity.start(this, userInfo?.account?.toLong())
        }

        // The starting switch state comes from the repo, keyed by the account as a string.
        binding.chatInfoTopSwitch.isOpened = ChatMessageRepo.isStickTop(userInfo?.account.toString())
        binding.chatInfoTopSwitch.setOnClickListener {
            // The branch is chosen by asking the repo when the switch is tapped, not by reading
            // what the switch shows.
            if (ChatMessageRepo.isStickTop(userInfo?.account.toString())) {
                XPopup.Builder(this)
                    .asConfirm("", "是否取消置顶？", "取消", "确定", {
                        ChatMessageRepo.removeStickTop(
                            userInfo?.account.toString(),
                            "",
                            object : FetchCallback<Void?> {
                                // On an exception the trace is printed and the switch keeps
                                // whatever state it shows.
                                override fun onException(exception: Throwable?) {
                                    exception?.printStackTrace()
                                }

                                override fun onFailed(code: Int) {
                                    // Removal failed, so the conversation is still pinned and the
                                    // switch is set back to on.
                                    binding.chatInfoTopSwitch.isOpened = true
                                }

                                override fun onSuccess(param: Void?) {
                                    ToastUtils.show("取消置顶成功")
                                    binding.chatInfoTopSwitch.isOpened = false
                                }
                            })
                    }, {
                        // Cancel handler: the dialog was dismissed, so the switch shows the pin
                        // that is still in place.
                        binding.chatInfoTopSwitch.isOpened = true
                    }, false, R.layout.popup_confirm).show()
            } else {
                XPopup.Builder(this)
                    .asConfirm("", "是否置顶？", "取消", "确定", {
                        ChatMessageRepo.addStickTop(
                            userInfo?.account.toString(),
                            "",
                            object : FetchCallback<StickTopSessionInfo?> {
                                override fun onException(exception: Throwable?) {
                                    exception?.printStackTrace()
                                }

                                override fun onFailed(code: Int) {
                                    // Pinning failed, so the switch goes back to off.
                                    binding.chatInfoTopSwitch.isOpened = false
                                }

                                override fun onSuccess(param: StickTopSessionInfo?) {
                                    ToastUtils.show("置顶成功")
                                    binding.chatInfoTopSwitch.isOpened = true
                                }
                            })
                    }, {
                        // Cancelling the pin dialog leaves the conversation unpinned, so the
                        // switch shows off.
                        binding.chatInfoTopSwitch.isOpened = false
                    }, false, R.layout.popup_confirm).show()
            }
        }

        // The label names the action a tap will take, not the current state: a user already on the
        // blacklist shows "移除黑名单".
        if (ContactRepo.isBlackList(userInfo?.account.toString())) {
            binding.chatUserBlackState.setText("移除黑名单")
        } else {
            binding.chatUserBlackState.setText("加入黑名单")
        }
        binding.chatUserBlacklist.setOnClickListener {
            // As with pinning, the repo is asked again on each tap, so the branch follows the live
            // blacklist and not the label.
            if (ContactRepo.isBlackList(userInfo?.account.toString())) {
                XPopup.Builder(this)
                    .asConfirm("确定移除黑名单？", "移除后你将正常收到对方信息", "取消", "确定", {
                        // Nothing happens when userInfo is null; a non-numeric account makes
                        // toLong() throw here.
                        userInfo?.account?.toLong()?.let { it1 ->
                            MeModuleProvider.removeBlack(it1) {
                                // The toast and label change only inside the lambda passed to
                                // removeBlack, so they follow when the provider calls it back.
                                ToastUtils.show("移除成功")
                                binding.chatUserBlackState.setText("加入黑名单")
                            }
                        }
                    }, {

                    }, false, R.layout.popup_confirm).show()
            } else {
                XPopup.Builder(this)
                    .asConfirm("确定加入黑名单？", "加入后你将不再收到对方信息", "取消", "确定", {
                        // Same flow as removal: the account is converted to a Long, and the label
                        // changes only in the addBlack callback.
                        userInfo?.account?.toLong()?.let { it1 ->
                            MeModuleProvider.addBlack(it1) {
                                ToastUtils.show("加入成功")
                                binding.chatUserBlackState.setText("移除黑名单")
                            }
                        }
                    }, {

                    }, false, R.layout.popup_confirm).show()
            }
        }

        binding.chatInfoReport.setOnClickListener {
            userInfo?.let {
                // The report gets the account as a Long, and the avatar as text, which is "null"
                // when absent.
                MeModuleProvider.startReport(this, it.account.toLong(), it.name, it.avatar.toString())
            }
        }

        binding.chatInfoClean.setOnClickListener {

        }
    }
}
