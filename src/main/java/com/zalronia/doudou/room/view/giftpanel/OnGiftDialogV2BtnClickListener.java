/*
 * Default send actions for the gift dialog, built on the GiftModel singleton. Each call subscribes
 * once, hands its disposable to getCompositeDisposable when an implementer provides one, and
 * reacts to the result with toasts. A successful normal gift lowers the cached coin balance
 * locally, while a backpack gift posts the used id and count so the backpack can update; both go
 * through RoomManager live values.
 */
package com.zalronia.doudou.room.view.giftpanel;

import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.zalronia.doudou.me.bean.BalanceBean;
import com.zalronia.doudou.room.bean.GiftInfo;
import com.zalronia.doudou.room.bean.InteractionInfo;
import com.zalronia.doudou.room.manager.RoomManager;

import io.reactivex.disposables.CompositeDisposable;

public interface OnGiftDialogV2BtnClickListener {
    default void onSendGift(GiftInfo giftInfo, int targetCount, String targetUids, int giftNumber, boolean fromBackpack, boolean wholeMicro, int sourceType) {
        // The room id is parsed from RoomManager's current room id, so that value must be a
        // numeric string; the send type is always 3.
        GiftModel.get().sendRoomGift(giftInfo.getId(), targetUids, Long.parseLong(RoomManager.INSTANCE.getCurrentRoomId()), giftNumber, 3, fromBackpack, sourceType, wholeMicro)
                .doOnSubscribe(disposable -> {
                    // Without an override the disposable is not tracked, so the request is not
                    // cancelled when the dialog closes.
                    if (getCompositeDisposable() != null) {
                        getCompositeDisposable().add(disposable);
                    }
                })
                .subscribe((jsonElementServiceResult, throwable) -> {
                    if (throwable != null) {
                        String message = throwable.getMessage();
                        ToastUtils.show(message);
                    } else {
                        if (jsonElementServiceResult.isSuccess()) {
                            ToastUtils.show("礼物赠送成功 ");
                            if (!fromBackpack) {
                                BalanceBean balanceBean = RoomManager.INSTANCE.getBalance().getValue();
                                // Deducts price times gift number times target count, so a 10-coin
                                // gift, 3 of them, to 2 users deducts 60.
                                balanceBean.setGoldNum(balanceBean.getGoldNum() - (giftInfo.getPrice() * giftNumber * targetCount));
                                RoomManager.INSTANCE.getBalance().setValue(balanceBean);
                            } else {
                                // Posts the gift id and the total used, gift number times target
                                // count, for backpack listeners.
                                RoomManager.INSTANCE.getBagGiftChange().setValue(new Object[]{giftInfo.getId(), giftNumber * targetCount});
                            }
                        } else if (jsonElementServiceResult.getCode() == 19004) {
                                ToastUtils.show(jsonElementServiceResult.getMessage());
                                RoomManager.INSTANCE.getShowRecharge().setValue("");
                        } else {
                            ToastUtils.show(jsonElementServiceResult.getMessage());
                        }
                    }
                });
    }

    /**
     * 互动赠送
     */
    default void onSendInteraction(InteractionInfo interactionInfo, String targetUidSet, int target, int multipleNum, boolean isVoiceRoom_MultipleInteractSwitch) {
        // The whole-mic flag is sent only when there is more than one target and the switch is on.
        GiftModel.get().sendInteraction(targetUidSet, target, interactionInfo, multipleNum, target > 1 && isVoiceRoom_MultipleInteractSwitch)
                .doOnSubscribe(disposable -> {
                    if (getCompositeDisposable() != null) {
                        getCompositeDisposable().add(disposable);
                    }
                })
                .subscribe((setInteractionBeanServiceResult, throwable) -> {
                    // GiftModel's doOnError has already shown its own toast before this one runs.
                    if (throwable != null) {
                        Log.e("sendInteraction",">>>>>>>>>>>>>>>>>>>>>>>>>>> " + throwable.getMessage());
                        ToastUtils.show(throwable.getMessage());
                    } else {
                        // Failures are not toasted here because GiftModel's sendInteraction
                        // already toasts the server message.
                        if (setInteractionBeanServiceResult.isSuccess()) {
                            ToastUtils.show("赠送成功");
                        }
                    }
                });
    }

    default CompositeDisposable getCompositeDisposable() {
        return null;
    }
}
