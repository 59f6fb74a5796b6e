/*
 * Declares 38 view fields for the fragment_room_private layout, plus static factories that produce
 * a FragmentRoomPrivateBinding by inflating that layout or by wrapping an existing root. The
 * members match FragmentRoomPartyBinding without roomBag, roomMicGo, roomMvp and roomType, so code
 * that touches those four views must use the party type. Every factory ends in ViewDataBinding
 * with R.layout.fragment_room_private, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;
import com.zalronia.doudou.business.widget.RoomNotificationView;
import com.zalronia.doudou.room.view.CarView;
import com.zalronia.doudou.room.view.gift.GiftV2View;
import com.zalronia.doudou.room.view.message.MessageView;
import com.zalronia.doudou.room.view.mic.CustomMicListView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;

/**
 * This class is abstract: the concrete class comes from the library's lookup for
 * fragment_room_private, and the factories return it typed as this class.
 */
public abstract class FragmentRoomPrivateBinding extends ViewDataBinding {
  /**
   * Fields follow alphabetical name order, matching the constructor, and each is set exactly once
   * there.
   */
  @NonNull
  public final TextView bottomChatInput;

  @NonNull
  public final FragmentContainerView boxGiftPanelContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final GiftV2View giftView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Banner roomBanner;

  @NonNull
  public final ImageView roomBg;

  @NonNull
  public final AnimView roomBgMp4;

  @NonNull
  public final ConstraintLayout roomBillboard;

  @NonNull
  public final ConstraintLayout roomBottomView;

  @NonNull
  public final CarView roomCarView;

  @NonNull
  public final ImageView roomChatSendGift;

  @NonNull
  public final ImageView roomChatSetting;

  @NonNull
  public final ImageView roomChatSettingIm;

  @NonNull
  public final ImageView roomChatSettingMic;

  @NonNull
  public final ImageView roomChatSettingSpeaker;

  @NonNull
  public final ImageView roomDescribe;

  @NonNull
  public final TextView roomHeatCount;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final Banner roomListBanner;

  @NonNull
  public final ImageView roomLock;

  @NonNull
  public final LinearLayout roomMessageEnd;

  @NonNull
  public final MessageView roomMessageView;

  @NonNull
  public final CustomMicListView roomMicList;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final ImageView roomMusic;

  @NonNull
  public final ImageView roomPlay;

  @NonNull
  public final RoundedImageView roomRiv;

  @NonNull
  public final Button roomSub;

  @NonNull
  public final ImageView roomSwitchMode;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final RoundedImageView roomUserFirst;

  @NonNull
  public final ImageView roomUserFirstIv;

  @NonNull
  public final ImageView roomUserMore;

  @NonNull
  public final RoundedImageView roomUserSecond;

  @NonNull
  public final RoundedImageView roomUserThird;

  @NonNull
  public final RoomNotificationView vgRoomNotification;

  /**
   * Takes the views positionally, and several ImageView and RoundedImageView parameters sit next
   * to each other. A subclass passing them out of order still compiles while storing one view in
   * another's field.
   */
  protected FragmentRoomPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomChatInput, FragmentContainerView boxGiftPanelContainer,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, GiftV2View giftView,
      LinearLayout linearLayout, Banner roomBanner, ImageView roomBg, AnimView roomBgMp4,
      ConstraintLayout roomBillboard, ConstraintLayout roomBottomView, CarView roomCarView,
      ImageView roomChatSendGift, ImageView roomChatSetting, ImageView roomChatSettingIm,
      ImageView roomChatSettingMic, ImageView roomChatSettingSpeaker, ImageView roomDescribe,
      TextView roomHeatCount, TextView roomId, Banner roomListBanner, ImageView roomLock,
      LinearLayout roomMessageEnd, MessageView roomMessageView, CustomMicListView roomMicList,
      ImageView roomMore, ImageView roomMusic, ImageView roomPlay, RoundedImageView roomRiv,
      Button roomSub, ImageView roomSwitchMode, TextView roomTitle,
      RoundedImageView roomUserFirst, ImageView roomUserFirstIv, ImageView roomUserMore,
      RoundedImageView roomUserSecond, RoundedImageView roomUserThird,
      RoomNotificationView vgRoomNotification) {
    // Passes the observed-field count to ViewDataBinding, which sizes its per-field listener array
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChatInput = bottomChatInput;
    this.boxGiftPanelContainer = boxGiftPanelContainer;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.giftView = giftView;
    this.linearLayout = linearLayout;
    this.roomBanner = roomBanner;
    this.roomBg = roomBg;
    this.roomBgMp4 = roomBgMp4;
    this.roomBillboard = roomBillboard;
    this.roomBottomView = roomBottomView;
    this.roomCarView = roomCarView;
    this.roomChatSendGift = roomChatSendGift;
    this.roomChatSetting = roomChatSetting;
    this.roomChatSettingIm = roomChatSettingIm;
    this.roomChatSettingMic = roomChatSettingMic;
    this.roomChatSettingSpeaker = roomChatSettingSpeaker;
    this.roomDescribe = roomDescribe;
    this.roomHeatCount = roomHeatCount;
    this.roomId = roomId;
    this.roomListBanner = roomListBanner;
    this.roomLock = roomLock;
    this.roomMessageEnd = roomMessageEnd;
    this.roomMessageView = roomMessageView;
    this.roomMicList = roomMicList;
    this.roomMore = roomMore;
    this.roomMusic = roomMusic;
    this.roomPlay = roomPlay;
    this.roomRiv = roomRiv;
    this.roomSub = roomSub;
    this.roomSwitchMode = roomSwitchMode;
    this.roomTitle = roomTitle;
    this.roomUserFirst = roomUserFirst;
    this.roomUserFirstIv = roomUserFirstIv;
    this.roomUserMore = roomUserMore;
    this.roomUserSecond = roomUserSecond;
    this.roomUserThird = roomUserThird;
    this.vgRoomNotification = vgRoomNotification;
  }

  /**
   * Default-component overload: attachToRoot true adds the inflated root to root, while false only
   * borrows root's layout parameters.
   */
  @NonNull
  public static FragmentRoomPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the component is forwarded untouched and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentRoomPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal defers to DataBindingUtil.inflate with this layout id, which creates the
    // view tree and its binding together.
    return ViewDataBinding.<FragmentRoomPrivateBinding>inflateInternal(inflater, R.layout.fragment_room_private, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the inflated root is detached and has no layout parameters taken from a
   * container.
   */
  @NonNull
  public static FragmentRoomPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are hard-coded, so this path never attaches the view.
    return ViewDataBinding.<FragmentRoomPrivateBinding>inflateInternal(inflater, R.layout.fragment_room_private, null, false, component);
  }

  /**
   * For a view already inflated from fragment_room_private without data binding, such as one from
   * a plain LayoutInflater.
   */
  public static FragmentRoomPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, and the cast succeeds
    // because that class is a subclass of this one.
    return (FragmentRoomPrivateBinding)bind(component, view, R.layout.fragment_room_private);
  }
}
