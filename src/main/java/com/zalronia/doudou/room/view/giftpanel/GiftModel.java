/*
 * Loads the room gift catalogue and sends gifts and interactions through a Retrofit API, exposing
 * each request as an RxJava Single. A lazily created singleton reads the cached normal gift list
 * from MMKV at startup, so getNormalGiftInfoList has data before the network answers, and then
 * starts a fresh request whose success replaces both the cache and the field. Every send method
 * shows a toast on network errors, and sendInteraction also toasts the server message when the
 * result is not a success. Send calls keep the ServiceResult so callers can check its code, while
 * list calls are unwrapped to the bare list.
 */
package com.zalronia.doudou.room.view.giftpanel;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomAttachment;
import com.zalronia.doudou.base.mmkv.MMKVHelper;
import com.zalronia.doudou.base.net.ApiFactory;
import com.zalronia.doudou.base.net.RxHelper;
import com.zalronia.doudou.base.net.ServiceResult;
import com.zalronia.doudou.base.util.RegexUtil;
import com.zalronia.doudou.base.util.StringUtils;
import com.zalronia.doudou.room.bean.GiftInfo;
import com.zalronia.doudou.room.bean.InteractionInfo;
import com.zalronia.doudou.room.bean.SetInteractionBean;
import com.zalronia.doudou.room.manager.RoomManager;
import com.zalronia.doudou.room.view.message.gifthint.GiftHintEvent;
import com.zalronia.doudou.room.view.message.gifthint.GiftHintEventPool;

import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class GiftModel {

    public static final int SVG_PRICE = 10000;
    /**
     * volatile makes the double-checked locking in get publish a fully built instance to other
     * threads.
     */
    private static volatile GiftModel model;
    private GiftHintEventPool giftHintEventPool = new GiftHintEventPool();
    private Api api;
    private UiHandler handler;
    private Queue<CustomAttachment> giftQueue;
    /**
     * Starts as the cached list, or an empty list when nothing is cached, and is replaced by the
     * list from the latest successful panel request.
     */
    private List<GiftInfo> normalGiftInfoList;


    private GiftModel() {
        api = ApiFactory.INSTANCE.createService(Api.class);
        // An empty or missing "giftList" entry gives an empty list instead of a null field.
        String str = MMKVHelper.INSTANCE.getMmkv().decodeString("giftList");
        if (TextUtils.isEmpty(str)) {
            normalGiftInfoList = new ArrayList<>();
        } else {
            normalGiftInfoList = GsonUtils.fromJson(str, new TypeToken<List<GiftInfo>>() {
            }.getType());
        }

        // The request runs in the background and the constructor does not wait; until it succeeds,
        // callers see the cached list.
        requestGiftInfos().subscribe();
        handler = new UiHandler(this);
    }

    public static GiftModel get() {
        // The first check skips the lock once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each building a model.
        if (model == null) {
            synchronized (GiftModel.class) {
                if (model == null)
                    model = new GiftModel();
            }
        }
        return model;
    }

    /**
     * The handler is only scheduled when this offer makes the queue size exactly 1; otherwise a
     * loop is assumed to be running already.
     */
    private void addGiftMessage(CustomAttachment customAttachment) {
        giftQueue.offer(customAttachment);
        if (giftQueue.size() == 1) {
            handler.sendEmptyMessageDelayed(0, 100);
        }
    }


    /**
     * Holds the model weakly so pending messages do not keep it alive.
     */
    private static class UiHandler extends Handler {
        WeakReference<GiftModel> mReference;

        UiHandler(GiftModel giftModel) {
            mReference = new WeakReference<>(giftModel);
        }

        @Override
        public void handleMessage(Message msg) {
            GiftModel giftModel = mReference.get();
            if (giftModel == null) return;
            super.handleMessage(msg);
            // Takes one queued item per message and schedules the next poll 100 ms later; the loop
            // stops when the queue is empty, until addGiftMessage schedules it again.
            CustomAttachment gift = giftModel.giftQueue.poll();
            if (gift == null) return;
            sendEmptyMessageDelayed(0, 100);
        }
    }

    /**
     * 礼物列表
     */
    private Single<List<GiftInfo>> requestGiftInfos() {
        // The helper turns ServiceResult<List<GiftInfo>> into the bare list; on success the list
        // is written to MMKV as JSON under "giftList" and becomes the in-memory list.
        return api.requestGiftInfos().compose(RxHelper.singleMainResult()).doOnError(throwable -> ToastUtils.show("网络异常")).doOnSuccess(giftInfos -> {
            MMKVHelper.INSTANCE.getMmkv().encode("giftList", GsonUtils.toJson(giftInfos));
            normalGiftInfoList = giftInfos;
        });
    }

    /**
     * 背包礼物列表
     */
    public Single<List<GiftInfo>> requestKnapGiftInfos() {
        // Backpack gifts are fetched on every call and are neither cached nor stored in a field.
        return api.getGiftKnapList().compose(RxHelper.singleMainResult());
    }

    /**
     * 获取普通礼物的礼物信息列表
     */
    public List<GiftInfo> getNormalGiftInfoList() {
        return normalGiftInfoList;
    }

    public void releaseGiftHintEvent(GiftHintEvent event) {
        giftHintEventPool.release(event);
    }

    /**
     * Events come from a pool; callers hand them back with releaseGiftHintEvent so the pool can
     * reuse them.
     */
    public GiftHintEvent getGiftHintEvent(CharSequence text) {
        return giftHintEventPool.obtain(text);
    }

    private CharSequence getSendGiftHintText(String senderNick, String receiverNick, String giftName, int count, boolean isSvgSender) {
        int highLightColor = Color.parseColor("#ccfff580");
        int normalColor = Color.parseColor("#99ffffff");
        // Nicknames and the gift name are passed with a limit of 8 and a fallback text for empty
        // values; nicknames are then run through getPrintableString.
        int showLength = 8;
        senderNick = StringUtils.subString(senderNick, showLength, "佚名");
        receiverNick = StringUtils.subString(receiverNick, showLength, "佚名");
        giftName = StringUtils.subString(giftName, showLength, "礼物");

        senderNick = RegexUtil.getPrintableString(senderNick);
        receiverNick = RegexUtil.getPrintableString(receiverNick);
        String senderNickText = senderNick;
        // A count of 0 is shown as x1.
        if (count == 0) count = 1;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Builds four colored segments: sender in the highlight color, a verb, receiver in the
        // highlight color, then the gift name and count, so a sender, a receiver, a gift and count
        // 3 end with two spaces, the name and x3; the SVG case adds a trailing ellipsis.
        spannableStringBuilder.append(senderNickText, new ForegroundColorSpan(highLightColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(" 打赏 ", new ForegroundColorSpan(normalColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(receiverNick, new ForegroundColorSpan(highLightColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("  " + giftName + " x" + count, new ForegroundColorSpan(normalColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isSvgSender)
            spannableStringBuilder.append("...", new ForegroundColorSpan(normalColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     *
     * @param type 赠送类型
     */
    public Single<ServiceResult<JsonElement>> sendAllGift(String targetUid, int type) {
        // The room id comes from the current room data and is sent as a string by concatenation,
        // while sendRoomGift takes the id as a parameter.
        long roomId = RoomManager.INSTANCE.getRoomInitData().getRoomId();
        return api.sendAllGift(targetUid, roomId+"", type)
                .compose(RxHelper.handleSchedulers())
                .doOnError(throwable -> ToastUtils.show("网络异常"))
                .doAfterSuccess(jsonElementServiceResult -> {

                });
    }

    /**
     * 礼物赠送
     *
     * @param giftId       礼物id
     * @param targetUids   接收礼物用户ID
     * @param giftNum      赠送数量
     * @param fromBackpack 是否来自于<背包>(1来自礼物面板、2来自背包 )
     */
    public Single<ServiceResult<JsonElement>> sendRoomGift(String giftId, String targetUids, long roomId, int giftNum, int sendType, boolean fromBackpack, int sourceType, boolean wholeMic) {
        // fromBackpack is mapped to the giftSource field: true sends 2, false sends 1.
        return api.sendGift(fromBackpack ? 2 : 1, giftId, targetUids, giftNum, sendType, roomId, sourceType, wholeMic)
                .compose(RxHelper.handleSchedulers())
                .doOnError(throwable -> ToastUtils.show("网络异常"))
                .doAfterSuccess(jsonElementServiceResult -> {

                });
    }


    /**
     * 获取互动列表
     *
     * @return Single<List < InteractionInfo>>
     */
    public Single<List<InteractionInfo>> getInteractionInfoList() {
        long roomId = RoomManager.INSTANCE.getRoomInitData().getRoomId();
        // Unlike the send calls, this result is unwrapped to the bare list by the helper.
        return api.getInteractionInfoList(roomId).compose(RxHelper.singleMainResult());
    }

    /**
     * 赠送互动
     *
     * @return Single<ServiceResult < SetInteractionBean>>
     */
    public Single<ServiceResult<SetInteractionBean>> sendInteraction(String targetUidSet, int target/*赠送目标*/, InteractionInfo interactionInfo, int multipleNum/*互动赠送数量*/, boolean flag/*是否赠送给全麦用户*/) {
        long roomId = RoomManager.INSTANCE.getRoomInitData().getRoomId();
        // Only roomId, the uid set, the count, the interaction id and flag reach the server.
        return api.sendInteraction(roomId, targetUidSet, multipleNum, interactionInfo.getId(), flag)
                .compose(RxHelper.handleSchedulers())
                .doOnError(throwable -> ToastUtils.show("网络异常"))
                .doOnSuccess(result -> {
                    // A reply that arrives but is not a success is toasted with the server message
                    // here, so callers only need to handle success.
                    if (!result.isSuccess()) {
                        String message = result.getMessage();
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * Retrofit resolves paths with a leading slash from the host root and paths without one
     * relative to the base URL, so the two styles below can point to different prefixes.
     */
    private interface Api {
        /**
         * 获取礼物列表
         *
         * @return Single<ServiceResult < List < GiftInfo>>>
         */
        @GET("/gift/panel")
        Single<ServiceResult<List<GiftInfo>>> requestGiftInfos();

        /**
         * 获取背包礼物列表
         *
         * @return Single<ServiceResult < List < GiftInfo>>>
         */
        @GET("use/backpack/list")
        Single<ServiceResult<List<GiftInfo>>> getGiftKnapList();


        /**
         * 礼物赠送
         *
         * @param giftSource 1来自礼物面板、2来自背包
         * @param giftId     礼物id
         * @param targetUids 接收礼物用户ID
         * @param giftNum    赠送数量
         */
        @POST("/gift/send")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> sendGift(
                @Field("giftSource") int giftSource,
                @Field("giftId") String giftId,
                @Field("targetUids") String targetUids,
                @Field("giftNum") int giftNum,
                @Field("sendType") int sendType,
                @Field("roomId") long roomId,
                @Field("sourceType") int sourceType,
                @Field("wholeMicro") boolean wholeMicro);


        /**
         *  赠送互动
         * @param roomId 房间id
         * @param targetUidSet 互动赠送目标用户id集合
         * @param multipleNum 互动赠送数量
         * @param interactionId 互动id
         * @param flag 是否赠送给全麦用户
         */
        @FormUrlEncoded
        @POST("interaction/send")
        Single<ServiceResult<SetInteractionBean>> sendInteraction(
                @Field("roomId") long roomId,
                @Field("targetUidSet") String targetUidSet,
                @Field("num") int multipleNum,
                @Field("interactionId") String interactionId,
                @Field("wholeMicro") boolean flag
        );


        /**
         *  获取互动列表
         * @param roomId 房间id
         */
        @GET("interaction/list")
        Single<ServiceResult<List<InteractionInfo>>> getInteractionInfoList(@Query("roomId") long roomId);


        /**
         *  赠送全麦
         *  roomId 房间id
         *  sendType 赠送类型
         */
        @POST("/gift/sendAll")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> sendAllGift(
                @Field("targetUid") String targetUid,
                @Field("roomId") String roomId,
                @Field("sendType") int sendType);
    }
}
