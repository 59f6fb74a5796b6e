/*
 * Holds one QChat message and converts its fields between stored and exposed forms. The extension
 * and push payload maps are kept as JSON strings, and the attachment is kept both as its raw
 * string and as a parsed object. Two static fillers populate an instance: fillFromPacket reads
 * numbered fields of a received packet, and fillFromParam reads an outgoing send parameter.
 * setMessageThread links a reply to the message it answers, deriving a direct reply reference and
 * a thread root reference. Because setAttachStr parses using the current msgType, both fillers set
 * the type before the attach string.
 */
package com.netease.nimlib.qchat.entity;

import android.text.TextUtils;

import com.netease.nimlib.AccountInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.qchat.enums.QChatNotifyReason;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.model.QChatMessageAntiSpamOption;
import com.netease.nimlib.sdk.qchat.model.QChatMessageAntiSpamResult;
import com.netease.nimlib.sdk.qchat.model.QChatMessageInternal;
import com.netease.nimlib.sdk.qchat.model.QChatMessageRefer;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateContent;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam;
import com.netease.nimlib.push.packet.marshal.PacketReader;
import com.netease.nimlib.session.SessionAttachmentFactory;
import com.netease.nimlib.session.SessionMsgCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 圈信消息
 */
class QChatMessageImpl implements QChatMessageInternal {
    private long qChatServerId;
    private long qChatChannelId;
    private String fromAccount;
    private int fromClientType;
    private String fromDeviceId;
    private long time;
    private long updateTime;
    private String fromNick;
    private String content;
    private String attachStr;                               // attach 的json string格式
    private MsgAttachment attachment;                       // 消息自定义附件内容
    private String pushContent;                             // 消息推送内容
    private String remoteExtension;                         // 消息远程扩展字段的json格式
    private int msgType;                                    // MsgTypeEnum 所对应的value
    private long msgIdServer;
    private boolean resend;                                 // 是否重发
    private String pushPayload;                             // 推送的自定义字段（json map结构）
    private String uuid;
    private int serverStatus;
    private MsgStatusEnum sendMsgStatus;
    private ArrayList<String> mentionedAccidList;
    private boolean mentionedAll;
    private QChatNotifyReason notifyReason;
    private String env;                                     // 请求发送的环境标
    private String callbackExtension;                       // 回调扩展字段
    private QChatMessageRefer replyRefer;                   // 主回复引用，可表示回复内容
    private QChatMessageRefer threadRefer;                  // thread根消息引用，null表示当前消息为thread根消息
    private boolean historyEnable = true;               // 默认开启离线存储
    private boolean pushEnable = true;                  // 默认开启推送
    private boolean needBadge = true;                   // 默认需要计入消息未读数
    private boolean needPushNick = true;                // 默认需要推送中显示发送者昵称
    private boolean routeEnable = true;                 // 默认需要在消息路由中显示
    private QChatMessageAntiSpamOption antiSpamOption;      // 第三方反垃圾

    /**
     * Filled by fillFromPacket from the packet's pass flag and custom string; it stays null for
     * messages built through fillFromParam.
     */
    private QChatMessageAntiSpamResult antiSpamResult;

    // attach 状态
    private AttachStatusEnum attachStatus;

    // 更新消息的内容
    private QChatMsgUpdateContent updateContent;

    // 更新消息的操作人信息
    private QChatMsgUpdateInfo updateOperatorInfo;

    @Override
    public long getQChatServerId() {
        return qChatServerId;
    }

    public void setQChatServerId(long qChatServerId) {
        this.qChatServerId = qChatServerId;
    }

    @Override
    public long getQChatChannelId() {
        return qChatChannelId;
    }

    public void setQChatChannelId(long qChatChannelId) {
        this.qChatChannelId = qChatChannelId;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    @Override
    public int getFromClientType() {
        return fromClientType;
    }

    @Override
    public String getFromDeviceId() {
        return fromDeviceId;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Converts the stored int through SessionMsgCodec on each call; setMsgType stores any int as
     * given.
     */
    @Override
    public MsgTypeEnum getMsgType() {
        return SessionMsgCodec.toMsgType(msgType);
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Delegates to toAttachJson(false), so the raw stored string wins and the parsed attachment is
     * serialized only when no string was stored.
     */
    @Override
    public String getAttachStr() {
        return toAttachJson(false);
    }

    /**
     * Parses with the msgType already stored, so setMsgType must run first. A null or empty string
     * still replaces attachStr but leaves any earlier attachment object in place.
     */
    public void setAttachStr(String attachStr) {
        this.attachStr = attachStr;
        if (!TextUtils.isEmpty(attachStr)) {
            attachment = SessionAttachmentFactory.getInstance().parse(msgType, attachStr);
        }
    }

    /**
     * When sending, a present attachment object is serialized with toJson(true) and the raw string
     * is ignored. Otherwise the raw string is returned, falling back to toJson(false) only when it
     * is null. An empty raw string is returned as it is, because only null triggers the fallback.
     */
    public String toAttachJson(boolean send) {
        if (send && attachment != null) {
            return attachment.toJson(true);
        }

        String tempAttachStr = attachStr;

        if (tempAttachStr == null && attachment != null) {
            tempAttachStr = attachment.toJson(false);
        }

        return tempAttachStr;
    }

    /**
     * Decodes the stored JSON string on each call; edits to the returned map reach this message
     * only if the map is passed back to setRemoteExtension.
     */
    @Override
    public Map<String, Object> getRemoteExtension() {
        return SessionMsgCodec.jsonToMap(remoteExtension);
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remote) {
        remoteExtension = SessionMsgCodec.mapToJson(remote);
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public long getMsgIdServer() {
        return msgIdServer;
    }

    @Override
    public boolean isResend() {
        return resend;
    }

    public void setResend(boolean resend) {
        this.resend = resend;
    }

    @Override
    public int getServerStatus() {
        return serverStatus;
    }

    @Override
    public void setServerStatus(int serverStatus) {
        this.serverStatus = serverStatus;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return SessionMsgCodec.jsonToMap(pushPayload);
    }

    /**
     * Stores the map as JSON text; getPushPayloadJson returns that text unchanged, while
     * getPushPayload decodes it again.
     */
    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = SessionMsgCodec.mapToJson(pushPayload);
    }

    public String getPushPayloadJson() {
        return this.pushPayload;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public List<String> getMentionedAccidList() {
        return mentionedAccidList;
    }

    /**
     * Null clears the field. Otherwise the entries are copied into a list this object owns,
     * reusing the existing list, so later edits to the caller's list are not seen here.
     */
    public void setMentionedAccidList(List<String> mentionedAccidList) {
        if (mentionedAccidList == null) {
            this.mentionedAccidList = null;
            return;
        }
        if (this.mentionedAccidList == null) {
            this.mentionedAccidList = new ArrayList<>();
        }
        this.mentionedAccidList.clear();
        this.mentionedAccidList.addAll(mentionedAccidList);
    }

    @Override
    public boolean isMentionedAll() {
        return mentionedAll;
    }

    public void setMentionedAll(boolean mentionedAll) {
        this.mentionedAll = mentionedAll;
    }

    /**
     * Compares each mentioned account with AccountInfo.getAccount() using TextUtils.equals, and
     * returns on the first match; a null list gives false.
     */
    public boolean isMentionedSelf() {
        if (getMentionedAccidList() != null) {
            for (String accid : getMentionedAccidList()) {
                if (TextUtils.equals(accid, AccountInfo.getAccount())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the current account is listed or the whole channel is mentioned; the list scan
     * runs before the flag check.
     */
    public boolean isMentionedOrAll() {
        return isMentionedSelf() || isMentionedAll();
    }

    @Override
    public boolean isHistoryEnable() {
        return historyEnable;
    }

    public void setHistoryEnable(boolean historyEnable) {
        this.historyEnable = historyEnable;
    }

    @Override
    public boolean isPushEnable() {
        return pushEnable;
    }

    public void setPushEnable(boolean pushEnable) {
        this.pushEnable = pushEnable;
    }

    @Override
    public boolean isNeedBadge() {
        return needBadge;
    }

    public void setNeedBadge(boolean needBadge) {
        this.needBadge = needBadge;
    }

    @Override
    public boolean isNeedPushNick() {
        return needPushNick;
    }

    public void setNeedPushNick(boolean needPushNick) {
        this.needPushNick = needPushNick;
    }

    @Override
    public boolean isRouteEnable() {
        return routeEnable;
    }

    public void setRouteEnable(boolean routeEnable) {
        this.routeEnable = routeEnable;
    }

    @Override
    public QChatNotifyReason getNotifyReason() {
        return notifyReason;
    }

    @Override
    public MsgStatusEnum getSendMsgStatus() {
        return this.sendMsgStatus;
    }

    @Override
    public void setSendMsgStatus(MsgStatusEnum msgStatusEnum) {
        this.sendMsgStatus = msgStatusEnum;
    }

    @Override
    public MsgAttachment getAttachment() {
        return this.attachment;
    }

    @Override
    public void setAttachment(MsgAttachment msgAttachment) {
        this.attachment = msgAttachment;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        // An unset or null status reads as AttachStatusEnum.def, so this getter does not return
        // null.
        return this.attachStatus == null ? AttachStatusEnum.def : this.attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatusEnum) {
        this.attachStatus = attachStatusEnum;
    }

    @Override
    public String getEnv() {
        return env;
    }

    @Override
    public void setEnv(String env) {
        this.env = env;
    }

    @Override
    public String getCallbackExtension() {
        return callbackExtension;
    }

    @Override
    public QChatMessageRefer getReplyRefer() {
        return replyRefer;
    }

    @Override
    public QChatMessageRefer getThreadRefer() {
        return threadRefer;
    }

    /**
     * A message counts as a thread root when it has no thread reference, or when that reference
     * carries a server id of zero or less. For example, a threadRefer with msgIdServer 0 still
     * counts as a root.
     */
    @Override
    public boolean isRootThread() {
        return threadRefer == null ? true : threadRefer.getMsgIdServer() <= 0;
    }

    /**
     * Only another QChatMessageImpl is accepted; any other object, including null, fails the
     * instanceof test and leaves both references unchanged.
     */
    @Override
    public void setMessageThread(QChatMessage reply) {
        if (!(reply instanceof QChatMessageImpl)) {
            return;
        }

        QChatMessageImpl impl = (QChatMessageImpl) reply;

        // The direct reply reference always points at the message being answered, copying its
        // sender, time, server id and uuid.
        this.replyRefer = new QChatMessageRefer(
                impl.getFromAccount(),
                impl.getTime(),
                impl.getMsgIdServer(),
                impl.getUuid()
        );

        // If the answered message is a root, it becomes the thread root. Otherwise its own thread
        // root is copied, so a reply to a reply still points at the first message. Example:
        // answering B, whose threadRefer names A, gives replyRefer B and threadRefer A.
        if (impl.isRootThread()) {
            this.threadRefer = new QChatMessageRefer(
                    impl.getFromAccount(),
                    impl.getTime(),
                    impl.getMsgIdServer(),
                    impl.getUuid()
            );
        } else {
            // Not null here, because isRootThread returns false only when threadRefer is non-null.
            QChatMessageRefer rootThreadRefer = impl.getThreadRefer();
            this.threadRefer = new QChatMessageRefer(
                    rootThreadRefer.getFromAccount(),
                    rootThreadRefer.getTime(),
                    rootThreadRefer.getMsgIdServer(),
                    rootThreadRefer.getUuid()
            );
        }
    }

    @Override
    public QChatMessageAntiSpamOption getAntiSpamOption() {
        return antiSpamOption;
    }

    public void setAntiSpamOption(QChatMessageAntiSpamOption antiSpamOption) {
        this.antiSpamOption = antiSpamOption;
    }

    @Override
    public QChatMessageAntiSpamResult getAntiSpamResult() {
        return antiSpamResult;
    }

    public void setAntiSpamResult(QChatMessageAntiSpamResult antiSpamResult) {
        this.antiSpamResult = antiSpamResult;
    }

    @Override
    public QChatMsgUpdateContent getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(QChatMsgUpdateContent updateContent) {
        this.updateContent = updateContent;
    }

    @Override
    public QChatMsgUpdateInfo getUpdateOperatorInfo() {
        return updateOperatorInfo;
    }

    public void setUpdateOperatorInfo(QChatMsgUpdateInfo updateOperatorInfo) {
        this.updateOperatorInfo = updateOperatorInfo;
    }


    /**
     * Copies numbered packet fields into the target; a null reader or a null target does nothing.
     * The target is cast to this class, so it must be a QChatMessageImpl.
     */
    static void fillFromPacket(PacketReader reader, MessageImpl imp) {
        if (reader == null || imp == null) {
            return;
        }

        QChatMessageImpl impl = (QChatMessageImpl) imp;
        impl.qChatServerId = reader.getLong(1);
        impl.qChatChannelId = reader.getLong(2);
        impl.fromAccount = reader.getString(3);
        impl.fromClientType = reader.getInt(4);
        impl.fromDeviceId = reader.getString(5);
        impl.fromNick = reader.getString(6);
        impl.time = reader.getLong(7);
        impl.updateTime = reader.getLong(8);
        // The type is read before the attach string so that setAttachStr parses with this
        // message's type.
        impl.msgType = reader.getInt(9);
        impl.content = reader.getString(10);
        imp.setAttachStr(reader.getString(11));
        impl.remoteExtension = reader.getString(12);
        impl.uuid = reader.getString(13);
        impl.msgIdServer = reader.getLong(14);
        // Flags arrive as ints, and any non-zero value means true.
        impl.resend = reader.getInt(15) != 0;
        impl.serverStatus = reader.getInt(16);
        impl.pushPayload = reader.getString(17);
        impl.pushContent = reader.getString(18);
        // Mentioned accounts arrive as a JSON array string. The list is built locally and assigned
        // only after every element is read, so a parse or cast error prints its trace and leaves
        // the previous list untouched.
        String mentionedAccidListStr = reader.getString(19);
        if (!TextUtils.isEmpty(mentionedAccidListStr)) {
            try {
                JSONArray array = new JSONArray(mentionedAccidListStr);
                int len = array.length();
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    list.add((String) array.get(i));
                }
                impl.mentionedAccidList = list;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // mentionedAll keeps its current value unless field 20 is present.
        if (reader.has(20)) {
            impl.mentionedAll = reader.getInt(20) != 0;
        }

        // The optional switches are overwritten only when their field is present, so an absent
        // field keeps the default; for example, historyEnable stays true when field 100 is
        // missing.
        if (reader.has(100)) {
            impl.historyEnable = reader.getInt(100) != 0;
        }
        if (reader.has(101)) {
            impl.pushEnable = reader.getInt(101) != 0;
        }
        if (reader.has(102)) {
            impl.needBadge = reader.getInt(102) != 0;
        }
        if (reader.has(103)) {
            impl.needPushNick = reader.getInt(103) != 0;
        }

        // The notify reason is read without a presence check and mapped through
        // QChatNotifyReason.typeOfValue.
        impl.notifyReason = QChatNotifyReason.typeOfValue(reader.getInt(104));
        if (reader.has(105)) {
            impl.routeEnable = reader.getInt(105) != 0;
        }

        if (reader.has(21)) {
            impl.env = reader.getString(21);
        }
        if (reader.has(22)) {
            impl.callbackExtension = reader.getString(22);
        }

        // Every message filled from a packet starts with the default attach status.
        impl.attachStatus = AttachStatusEnum.def;

        // A reply reference is built only when getString(25), its server id field, is non-null.
        // Fields 23 to 26 supply the account, time, id and uuid.
        if (reader.getString(25) != null) {
            impl.replyRefer = new QChatMessageRefer(
                    reader.getString(23),
                    reader.getLong(24),
                    reader.getLong(25),
                    reader.getString(26)
            );
        }

        // Fields 27 to 30 form the thread reference. Without field 29 threadRefer stays as it was,
        // which on a fresh instance is null, and the message then counts as a thread root.
        if (reader.getString(29) != null) {
            impl.threadRefer = new QChatMessageRefer(
                    reader.getString(27),
                    reader.getLong(28),
                    reader.getLong(29),
                    reader.getString(30)
            );
        }

        // 三方反垃圾
        boolean passed = reader.getInt(106) == 1;
        String custom = reader.getString(38);

        // An anti-spam result is always set. passed is true only when field 106 equals exactly 1,
        // and field 38 supplies the custom text.
        imp.setAntiSpamResult(new QChatMessageAntiSpamResult(passed,custom));

        // 更新消息
        imp.setUpdateContent(QChatMsgUpdateContentImpl.parseFromJson(reader.getString(39)));
        // Like the update content above it, the operator info is parsed from a JSON string, here
        // field 40. It becomes null when that string is empty or cannot be parsed.
        imp.setUpdateOperatorInfo(QChatMsgUpdateInfoImpl.parseFromJson(reader.getString(40)));
    }

    /**
     * Copies a send parameter into the target through its setters; a null parameter or target does
     * nothing. The map fields are turned into JSON by their setters, and the mention list is
     * copied.
     */
    static void fillFromParam(QChatSendMessageParam param, MessageImpl imp) {
        if (param == null || imp == null) {
            return;
        }

        imp.setUuid(param.getUuid());
        imp.setQChatServerId(param.getServerId());
        imp.setQChatChannelId(param.getChannelId());
        imp.setMsgType(param.getType().getValue());
        imp.setAttachStr(param.getAttach());
        imp.setContent(param.getBody());
        imp.setRemoteExtension(param.getExtension());
        imp.setPushContent(param.getPushContent());
        imp.setPushPayload(param.getPushPayload());
        imp.setMentionedAccidList(param.getMentionedAccidList());
        imp.setMentionedAll(param.isMentionedAll());
        imp.setHistoryEnable(param.isHistoryEnable());
        imp.setPushEnable(param.isPushEnable());
        imp.setNeedBadge(param.isNeedBadge());
        imp.setNeedPushNick(param.isNeedPushNick());
        imp.setRouteEnable(param.isRouteEnable());
        Integer serverStatus = param.getServerStatus();
        // A missing server status in the parameter is stored as 0.
        imp.setServerStatus(serverStatus == null ? 0 : serverStatus);
        imp.setAntiSpamOption(param.getAntiSpamOption());
        imp.setEnv(param.getEnv());
    }
}
