/*
 * Shows the message history of one system account in a pull-to-refresh list, with a peer-to-peer
 * chat fragment for the same account added into a container of the screen. initCreate builds the
 * views, wires item clicks and refresh/load-more, then calls requestData for the first page.
 * requestData fetches up to 20 older messages, keeps only those whose attachment is one of seven
 * known classes and tags each with an integer item type. The click handler reads that item type
 * back to cast the attachment and pick a destination, mostly through skipInterface. mPageNum is
 * shared state: it decides whether a query is anchored at the current time or at the adapter's
 * last item.
 */
package com.zalronia.doudou.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.CollectionUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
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
import com.zalronia.doudou.databinding.ActivityRoomSysChatBinding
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
 * Intent extra keys written by start and read back in initCreate and requestData; the SYS_USER
 * value is the account whose history is queried.
 */
private const val SYS_TITLE = "SYS_TITLE"
private const val SYS_USER = "SYS_USER"

class RoomSysChatActivity : BaseActivity<ActivityRoomSysChatBinding>() {

    companion object {

        /**
         * Only entry point shown; both extras must be set here because the screen reads them
         * without defaults.
         */
        fun start(context: Context, title: String, sysUser: String) {
            val intent = Intent(context, RoomSysChatActivity::class.java)
            intent.putExtra(SYS_TITLE, title)
            intent.putExtra(SYS_USER, sysUser)
            context.startActivity(intent)
        }
    }

    /**
     * Page counter starting at 1; it is reset to 1 on pull-to-refresh and incremented only after a
     * page produced at least one recognised item, so a value above 1 implies the adapter holds
     * data.
     */
    private var mPageNum = 1

    /**
     * Created on first access so that initCreate and the asynchronous callbacks in requestData
     * share one adapter instance.
     */
    private val adapter: SysChatAdapter by lazy {
        SysChatAdapter()
    }

    override fun initCreate() {
        binding.topV.setOnClickListener { finish() }

        // The fragment gets the system account through the "chat_account" argument, wrapped in a
        // UserInfo with empty second and third fields.
        var builder = P2PChatFragmentBuilder()
        val mChatFragment = builder.build()

        val args = Bundle()
        args.putSerializable(
            "chat_account",
            UserInfo(intent.getStringExtra(SYS_USER).toString(), "", "")
        )
        mChatFragment.arguments = args
        // Adds the fragment only when the container is empty, so a recreated activity that already
        // restored its fragment does not get a second copy.
        if (supportFragmentManager.findFragmentById(R.id.activity_private_chat_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.activity_private_chat_container, mChatFragment).commitAllowingStateLoss()
        }

        binding.sysChatBar.title = intent.getStringExtra(SYS_TITLE)

        binding.sysChatBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // Dispatches on the item type set in requestData; each branch casts the attachment to the
        // class that produced that type, so both places must change together.
        adapter.setOnItemClickListener { adapter, _, position ->
            val sysChatBean = adapter.data[position] as SysChatBean
            // item types are the ones assigned in requestData
            when (sysChatBean.itemType) {
                150 ->
                    AppWebActivity.openUrl(this@RoomSysChatActivity, H5UrlHelper.myLevel)
                1601 ->
                    AppWebActivity.openUrl(this@RoomSysChatActivity, H5UrlHelper.giftBagMy)
                1901 -> {
                    val msgAttachment = sysChatBean.message.attachment as ContentMsgAttachment
                    // Same mapping as skipInterface but inlined: 1 shows a toast, 2 enters the
                    // room whose id is parsed from skipValue, 3 opens skipValue as a web page; any
                    // other value does nothing.
                    when (msgAttachment.contentMsg?.skipType) {
                        1 -> ToastUtils.show("应用内界面")
                        2 -> RoomModuleProvider.entryRoom(
                            this@RoomSysChatActivity,
                            JavaUtil.str2long(msgAttachment.contentMsg?.skipValue),
                            -1,
                            -1
                        )
                        3 -> {
                            AppWebActivity.openUrl(
                                this@RoomSysChatActivity, msgAttachment.contentMsg?.skipValue
                            )
                        }
                    }
                }
                // A null imgMsg falls back to skip type 0, which matches no branch in
                // skipInterface, so the click is ignored.
                1902 -> {
                    val msgAttachment = sysChatBean.message.attachment as ImgMsgAttachment
                    skipInterface(
                        msgAttachment.imgMsg?.skipType ?: 0,
                        msgAttachment.imgMsg?.skipValue.toString()
                    )
                }
                1903 -> {
                    val msgAttachment = sysChatBean.message.attachment as ImgTxtMsgAttachment

                    skipInterface(
                        msgAttachment.imgTxtMsg?.skipType ?: 0,
                        msgAttachment.imgTxtMsg?.skipValue.toString()
                    )
                }
                // Always treated as skip type 2, so a tap enters the room given by roomId; nothing
                // happens when the message or roomId is null.
                2002 -> {
                    val msgAttachment = sysChatBean.message.attachment as DrawMsgAttachment

                    msgAttachment.message?.let { data ->
                        data.roomId?.let { skipInterface(2, it.toString()) }
                    }
                }
                1205 -> {
                    val msgAttachment = sysChatBean.message.attachment as GiftSecretaryMsgAttachment
                    // Enters the gift message's room only when additionalConfig exists and
                    // isSkipRoom is true; other gift messages ignore taps.
                    if (msgAttachment.giftPrivateChatMsg?.additionalConfig != null) {
                        if (msgAttachment.giftPrivateChatMsg?.additionalConfig?.isSkipRoom == true) {
                            skipInterface(
                                2, msgAttachment.giftPrivateChatMsg?.roomId.toString()
                            )
                        }
                    }
                }
                else -> {
                }
            }
        }

        // The empty view is attached now but disabled until the first successful response, so it
        // does not flash while the first page loads.
        val emptyView: View = layoutInflater.inflate(R.layout.view_empty_currency, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无消息"
        adapter.setEmptyView(emptyView)
        adapter.isUseEmpty = false
        binding.sysChatRv.adapter = adapter

        // First load runs with mPageNum 1, which anchors the query at the current time.
        requestData(mPageNum)
        // A refresh restarts from page 1 and re-enables load-more, which requestData turns off
        // once a page yields no recognised items.
        binding.sysChatSrl.setOnRefreshListener {
            mPageNum = 1
            binding.sysChatSrl.setEnableLoadMore(true)
            requestData(mPageNum)
        }
        // Load-more passes the current counter; with a value above 1 requestData anchors on the
        // adapter's last item instead of the clock.
        binding.sysChatSrl.setOnLoadMoreListener {
            requestData(mPageNum)
        }
    }

    /**
     * Shared tap dispatch: 1 shows a toast, 2 parses skipValue as a room id and enters that room
     * with -1 for both remaining arguments, 3 opens skipValue in the in-app web page; other values
     * are ignored.
     */
    private fun skipInterface(skipType: Int, skipValue: String?) {
        when (skipType) {
            1 -> {
                ToastUtils.show("应用内界面")
            }
            2 -> {
                RoomModuleProvider.entryRoom(
                    this@RoomSysChatActivity, JavaUtil.str2long(skipValue), -1, -1
                )
            }
            3 -> {
                AppWebActivity.openUrl(this@RoomSysChatActivity, skipValue)
            }
        }
    }

    private fun requestData(pageNum: Int) {
        val message: IMMessage
        // Page 1 uses an empty message stamped with the current time as the query anchor, so the
        // newest history is returned.
        if (pageNum == 1) {
            message = MessageBuilder.createEmptyMessage(
                intent.getStringExtra(SYS_USER), SessionTypeEnum.P2P, System.currentTimeMillis()
            )
        } else {
            // Later pages continue from the adapter's last element; this needs a non-empty list,
            // which holds because mPageNum passes 1 only after items were set.
            val last = adapter.data[adapter.data.size - 1] as SysChatBean
            message = last.message
        }

        // QUERY_OLD with limit 20 asks for up to 20 messages older than the anchor.
        ChatMessageRepo.getHistoryMessage(
            message,
            QueryDirectionEnum.QUERY_OLD,
            20,
            object : FetchCallback<List<IMMessageInfo>> {
                // Both failure paths only stop the refresh and load-more spinners; the list and
                // mPageNum stay unchanged, so a retry repeats the same page.
                override fun onException(exception: Throwable?) {
                    exception?.printStackTrace()
                    binding.sysChatSrl.finishRefresh()
                    binding.sysChatSrl.finishLoadMore()
                }

                override fun onFailed(code: Int) {
                    logw(">>>>>>>>>>>>>>>>>>>>>>onFailed $code", "sys")
                    binding.sysChatSrl.finishRefresh()
                    binding.sysChatSrl.finishLoadMore()
                }

                override fun onSuccess(param: List<IMMessageInfo>?) {
                    logw(">>>>>>>>>>>>>>>>>>>>>>onSuccess $param", "sys")
                    binding.sysChatSrl.finishRefresh()
                    binding.sysChatSrl.finishLoadMore()
                    // From the first successful response on, an empty list shows the empty view.
                    adapter.isUseEmpty = true
                    val msgPrizePackList: MutableList<SysChatBean> = ArrayList()
                    // A null or empty result only stops the spinners: the list, the counter and
                    // load-more stay as they were.
                    if (CollectionUtils.isNotEmpty(param)) {
                        param?.forEach { it ->
                            val attachment = it.message.attachment
                            // Each attachment class maps to one item type; messages with any other
                            // attachment are skipped, so a page of 20 may add fewer items, even
                            // none.
                            when (attachment) {
                                is PrizePackAttachment -> msgPrizePackList.add(
                                    SysChatBean(it.message, 1601)
                                )
                                is LevelUpAttachment -> msgPrizePackList.add(
                                    SysChatBean(it.message, 150)
                                )
                                is ContentMsgAttachment -> msgPrizePackList.add(
                                    SysChatBean(it.message, 1901)
                                )
                                is ImgMsgAttachment -> msgPrizePackList.add(
                                    SysChatBean(it.message, 1902)
                                )
                                is ImgTxtMsgAttachment -> msgPrizePackList.add(
                                    SysChatBean(it.message, 1903)
                                )
                                is GiftSecretaryMsgAttachment -> msgPrizePackList.add(
                                    SysChatBean(it.message, 1205)
                                )
                                is DrawMsgAttachment -> msgPrizePackList.add(
                                    SysChatBean(it.message, 2002)
                                )
                            }
                            logw(
                                ">>>>>>>>>>>>>>>>>>>>>>param MsgAttachment:${it.message.attachment}" + " time: ${it.message.time} content:${it.message.content}",
                                "sys"
                            )
                        }
                        // Example: 20 messages with 12 recognised attachments add 12 items and
                        // move mPageNum from 1 to 2.
                        if (CollectionUtils.isNotEmpty(msgPrizePackList)) {
                            if (pageNum == 1) {
                                // Page 1 replaces the whole list in reversed order and drops any
                                // end-of-list footer left over from an earlier pass.
                                adapter.setList(msgPrizePackList.reversed())
                                adapter.removeAllFooterView()
                            } else {
                                adapter.addData(msgPrizePackList.reversed())
                            }
                            mPageNum++
                        } else {
                            // A page without recognised items turns off load-more; it comes back
                            // only on pull-to-refresh.
                            binding.sysChatSrl.setEnableLoadMore(false)
                            // On page 1 the list is cleared so the empty view shows; on later
                            // pages a footer is added under the loaded items.
                            if (mPageNum == 1) {
                                adapter.setList(ArrayList())
                            } else {
                                val footerView: View =
                                    layoutInflater.inflate(R.layout.view_list_footer, null)
                                adapter.setFooterView(footerView)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Layout passed to the base activity, which creates the binding used throughout initCreate.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_room_sys_chat
    }
}
