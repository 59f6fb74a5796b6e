/*
 * Shows a system-assistant conversation for the account passed in the intent, in two parts: an
 * embedded P2P chat fragment, and a list that pages through that account's history as cards.
 * requestData asks ChatMessageRepo for 20 older messages at a time and turns each custom
 * attachment class into a numeric item type. The click listener switches on that same type to open
 * a web page, enter a live room or show a toast. mPageNum is shared by the first load,
 * pull-to-refresh, load-more and requestData. Page 1 is anchored at the current time, and each
 * later page is anchored at the last card already in the adapter.
 */
package com.zalronia.doudou.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.blankj.utilcode.util.CollectionUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.chatkit.repo.ChatMessageRepo
import com.netease.yunxin.kit.chatkit.ui.builder.P2PChatFragmentBuilder
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseActivity
import com.zalronia.doudou.base.ext.logw
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.util.JavaUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.databinding.ActivitySysChatBinding
import com.zalronia.doudou.message.adapter.SysChatAdapter
import com.zalronia.doudou.message.bean.SysChatBean
import com.zalronia.doudou.room.provider.RoomModuleProvider
import com.zalronia.doudou.room.view.message.custom.attachment.ContentMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.DrawMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.GiftSecretaryMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.ImgMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.ImgTxtMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.LevelUpAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.PrizePackAttachment

/**
 * Intent extra keys written by start and read back in initCreate and requestData.
 */
private const val SYS_TITLE = "SYS_TITLE"
private const val SYS_USER = "SYS_USER"

/**
 * 小助手
 */
class SysChatActivity : BaseActivity<ActivitySysChatBinding>() {

    /**
     * Next page to load. It is reset to 1 by refresh and advanced only when a page yields at least
     * one card.
     */
    private var mPageNum = 1
    private val adapter by lazy {
        SysChatAdapter()
    }

    companion object {
        /**
         * sysUser is used twice: as the chat fragment's "chat_account" and as the P2P session id
         * of the history query.
         */
        fun start(context: Context, title: String, sysUser: String) {
            context.startActivity(Intent(context, SysChatActivity::class.java).apply {
                putExtra(SYS_TITLE, title)
                putExtra(SYS_USER, sysUser)
            })
        }
    }

    override fun initCreate() {
        val fragment = P2PChatFragmentBuilder().build()
        val bundle = Bundle()
        // If the extra is absent, toString() on the null String gives the text "null" as the
        // account id.
        bundle.putSerializable("chat_account", UserInfo(intent.getStringExtra(SYS_USER).toString(), "", ""))
        fragment.arguments = bundle

        // On recreation the FragmentManager restores the earlier fragment into the container, so
        // the new one is added only when the container is empty; this avoids two stacked chat
        // fragments.
        if (supportFragmentManager.findFragmentById(R.id.activity_private_chat_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.activity_private_chat_container, fragment)
                .commitAllowingStateLoss()
        }

        // titleBar keeps the title bar clear of the status bar, and statusBarDarkFont makes the
        // status bar icons dark.
        ImmersionBar.with(this, false).run {
            titleBar(binding.sysChatBar)
            statusBarDarkFont(true)
        }.init()

        binding.sysChatBar.run {
            title = intent.getStringExtra(SYS_TITLE)
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    finish()
                }
            })
        }
        // Dispatches on the itemType chosen in requestData. Each type code there comes from one
        // attachment class, so each cast below matches the class that produced the type. Types 150
        // and 1601 open fixed H5 pages without reading the attachment.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as SysChatBean
            when (bean.itemType) {
                150 -> {
                    //等级提升
                    AppWebActivity.openUrl(this@SysChatActivity, H5UrlHelper.myLevel)
                }
                //礼包中奖通知
                1601 -> {
                    AppWebActivity.openUrl(this@SysChatActivity, H5UrlHelper.giftBagMy)
                }
                //礼物小秘书
                1205 -> {
                    var attach = (bean.message.attachment as GiftSecretaryMsgAttachment)
                    // A jump needs both the chat message and its additionalConfig, and it happens
                    // only when isSkipRoom is true. It then enters the room by roomId (skip type
                    // 2).
                    if (null != attach.giftPrivateChatMsg && null != attach.giftPrivateChatMsg?.additionalConfig) {
                        attach.giftPrivateChatMsg?.additionalConfig?.run {
                            if (attach.giftPrivateChatMsg != null && isSkipRoom) {
                                skipInterface(2, attach.giftPrivateChatMsg?.roomId.toString())
                            }
                        }
                    }
                }
                1901 -> {
                    val attachment = bean.message.attachment as ContentMsgAttachment
                    // Same mapping as skipInterface, done inline: 1 only toasts, 2 parses
                    // skipValue as a room id, and 3 opens skipValue as a URL. A null or other
                    // skipType does nothing.
                    when (attachment.contentMsg?.skipType) {
                        1 -> {
                            // 应用内界面
                            ToastUtils.show("应用内界面")
                        }

                        2 -> {
                            // 直播间界面
                            RoomModuleProvider.entryRoom(this, JavaUtil.str2long(attachment.contentMsg?.skipValue), -1, -1)
                        }

                        3 -> {
                            // 网页链接
                            AppWebActivity.openUrl(this, attachment.contentMsg?.skipValue)
                        }

                        else -> {}
                    }
                }

                1903 -> {
                    val attachment = bean.message.attachment as ImgTxtMsgAttachment
                    attachment.imgTxtMsg?.run {
                        // skipType comes from the run receiver (imgTxtMsg), so the item's own
                        // settings choose the jump.
                        skipInterface(skipType, attachment.imgTxtMsg?.skipValue.toString())
                    }
                }

                1902 -> {
                    val attachment = bean.message.attachment as ImgMsgAttachment
                    attachment.imgMsg?.run {
                        skipInterface(skipType, attachment.imgMsg?.skipValue.toString())
                    }
                }
                //送幸运礼物中奖
                2002 -> {
                    val attachment = bean.message.attachment as DrawMsgAttachment
                    attachment.message?.run {
                        // A room jump happens only when the draw message carries a non-null
                        // roomId.
                        roomId?.run {
                            skipInterface(2, roomId.toString())
                        }
                    }
                }
            }
        }
        binding.sysChatRv.adapter = adapter
        // The empty view is set now but hidden by isUseEmpty = false. onSuccess turns it on, so
        // the "no messages" placeholder cannot show before the first answer arrives.
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无消息"
        adapter.setEmptyView(emptyView)
        adapter.isUseEmpty = false

        // Refresh restarts at page 1 and turns load-more back on, since an empty page switches it
        // off. Load-more asks for whatever page mPageNum now holds.
        requestData(mPageNum)
        binding.sysChatSrl.setOnRefreshListener {
            mPageNum = 1
            binding.sysChatSrl.setEnableLoadMore(true)
            requestData(mPageNum)
        }
        binding.sysChatSrl.setOnLoadMoreListener {
            requestData(mPageNum)
        }
    }

    /**
     * Common jump for skip types: 1 shows a toast, 2 enters the room whose id is parsed from
     * skipValue, 3 opens skipValue in the in-app web page, and anything else is ignored.
     */
    private fun skipInterface(skipType: Int, skipValue: String) {
        when (skipType) {
            // 应用内界面
            1 -> ToastUtils.show("应用内界面")
            // 直播间界面
            2 -> {
                skipValue?.run {
                    RoomModuleProvider.entryRoom(this@SysChatActivity, JavaUtil.str2long(skipValue), -1, -1)
                }
            }
            // 网页链接
            3 -> AppWebActivity.openUrl(this, skipValue)

            else -> {}
        }
    }

    /**
     * 数据请求,获取聊天记录
     */
    private fun requestData(pageNum: Int) {
        // Page 1 anchors on an empty P2P message for SYS_USER stamped now, so the query returns
        // the newest 20 messages. Later pages anchor on the last adapter item, which is the oldest
        // card because each page is shown newest-first. Example: if page 1 shows t20..t1, page 2
        // queries messages older than t1. This branch needs a non-empty adapter, which holds
        // because mPageNum only passes 1 after a non-empty page was set.
        val firstMessage = if (pageNum == 1) {
            MessageBuilder.createEmptyMessage(intent.getStringExtra(SYS_USER), SessionTypeEnum.P2P, System.currentTimeMillis())
        } else {
            adapter.data[adapter.data.size - 1].message
        }
        // QUERY_OLD with a limit of 20 fetches up to 20 messages older than the anchor.
        ChatMessageRepo.getHistoryMessage(firstMessage, QueryDirectionEnum.QUERY_OLD, 20, object : FetchCallback<List<IMMessageInfo>> {
            override fun onSuccess(param: List<IMMessageInfo>?) {
                logw(">>>>>>>>>>>>>>>>>>>>>>onSuccess $param", "sys")
                // Both indicators are stopped whichever gesture started the request, so neither
                // spinner is left running.
                binding.sysChatSrl.finishRefresh()
                binding.sysChatSrl.finishLoadMore()
                adapter.isUseEmpty = true
                val dataList = mutableListOf<SysChatBean>()

                // Attachments of any other class, such as plain text, get no card but are still
                // logged. A page whose messages are all of other classes gives an empty dataList
                // and is handled below as the end of paging.
                param?.forEach {
                    if (it.message.attachment is PrizePackAttachment) {
                        dataList.add(SysChatBean(it.message, 1601)) //礼包中奖通知
                    } else if (it.message.attachment is LevelUpAttachment) {
                        dataList.add(SysChatBean(it.message, 150)) //等级通知
                    } else if (it.message.attachment is ContentMsgAttachment) {
                        dataList.add(SysChatBean(it.message, 1901)) //内容组件
                    } else if (it.message.attachment is ImgMsgAttachment) {
                        dataList.add(SysChatBean(it.message, 1902)) //图片组件
                    } else if (it.message.attachment is ImgTxtMsgAttachment) {
                        dataList.add(SysChatBean(it.message, 1903)) //图文组件
                    } else if (it.message.attachment is GiftSecretaryMsgAttachment) {
                        dataList.add(SysChatBean(it.message, 1205)) //小秘书
                    } else if (it.message.attachment is DrawMsgAttachment) {
                        dataList.add(SysChatBean(it.message, 2002)) //幸运礼物中奖
                    }
                    logw(">>>>>>>>>>>>>>>>>>>>>>param MsgAttachment:${it.message.attachment} time: ${it.message.time} content:${it.message.content}", "sys")
                }
                if (CollectionUtils.isNotEmpty(dataList)) {
                    if (pageNum == 1) {
                        // The repo returns messages oldest-first, so the list is reversed to show
                        // the newest at the top. Each page is reversed on its own, so appended
                        // pages keep their internal order but stack after the earlier page.
                        adapter.setList(dataList.reversed())
                        // Drops the end-of-list footer left by an earlier load-more, so a
                        // refreshed list does not show it.
                        adapter.removeAllFooterView()
                    } else {
                        adapter.addData(dataList.reversed())
                    }
                    // Advancing only here means a failed or empty request repeats the same page
                    // number next time.
                    mPageNum++
                } else {
                    // An empty page ends paging. Load-more stays off until a pull-to-refresh
                    // re-enables it.
                    binding.sysChatSrl.setEnableLoadMore(false)
                    // On the first page an empty result clears the list, and the empty view now
                    // shows. On later pages the footer marks the end instead.
                    if (mPageNum == 1) {
                        adapter.setList(mutableListOf())
                    } else {
                        val footer = layoutInflater.inflate(R.layout.view_list_footer, null)
                        adapter.setFooterView(footer)
                    }
                }
            }

            // Errors only stop the indicators. The list and mPageNum stay as they were, so the
            // same gesture retries the same page.
            override fun onException(exception: Throwable?) {
                exception?.run {
                    printStackTrace()
                }
                binding.sysChatSrl.finishRefresh()
                binding.sysChatSrl.finishLoadMore()
            }

            override fun onFailed(code: Int) {
                logw(">>>>>>>>>>>>>>>>>>>>>>onFailed $code", "sys")
                binding.sysChatSrl.finishRefresh()
                binding.sysChatSrl.finishLoadMore()
            }

        })

    }

    /**
     * The layout BaseActivity inflates for the ActivitySysChatBinding used above.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_sys_chat
    }
}
