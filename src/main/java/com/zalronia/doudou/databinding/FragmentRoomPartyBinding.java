/*
 * Declares the views of the fragment_room_party layout as public final fields, plus static
 * factories that build a binding either by inflating that layout or by wrapping a root that is
 * already inflated. Every factory ends in ViewDataBinding with R.layout.fragment_room_party, and
 * the overloads without a component argument pass DataBindingUtil's default component. The fields
 * are set once, by the protected constructor, which only a subclass holding the looked-up views
 * can call.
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
import com.zalronia.doudou.base.weight.AvatarView;
import com.zalronia.doudou.business.widget.RoomNotificationView;
import com.zalronia.doudou.room.view.CarView;
import com.zalronia.doudou.room.view.gift.GiftV2View;
import com.zalronia.doudou.room.view.message.MessageView;
import com.zalronia.doudou.room.view.mic.CustomMicListView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;

/**
 * This class is abstract: instances come from the factories below, which return the concrete class
 * the data binding library picks for this layout id.
 */
public abstract class FragmentRoomPartyBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically by name, the same order the constructor takes them in, and
   * none is reassigned after construction.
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
  public final ImageView roomBag;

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
  public final ImageView roomMicGo;

  @NonNull
  public final CustomMicListView roomMicList;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final ImageView roomMusic;

  @NonNull
  public final AvatarView roomMvp;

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
  public final TextView roomType;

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
   * Parameters are positional and many share a type, such as long runs of ImageView. A subclass
   * that swaps two of them still compiles but fills the wrong fields, so the subclass's casts must
   * follow exactly this order.
   */
  protected FragmentRoomPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomChatInput, FragmentContainerView boxGiftPanelContainer,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, GiftV2View giftView,
      LinearLayout linearLayout, ImageView roomBag, Banner roomBanner, ImageView roomBg,
      AnimView roomBgMp4, ConstraintLayout roomBillboard, ConstraintLayout roomBottomView,
      CarView roomCarView, ImageView roomChatSendGift, ImageView roomChatSetting,
      ImageView roomChatSettingIm, ImageView roomChatSettingMic, ImageView roomChatSettingSpeaker,
      ImageView roomDescribe, TextView roomHeatCount, TextView roomId, Banner roomListBanner,
      ImageView roomLock, LinearLayout roomMessageEnd, MessageView roomMessageView,
      ImageView roomMicGo, CustomMicListView roomMicList, ImageView roomMore, ImageView roomMusic,
      AvatarView roomMvp, ImageView roomPlay, RoundedImageView roomRiv, Button roomSub,
      ImageView roomSwitchMode, TextView roomTitle, TextView roomType,
      RoundedImageView roomUserFirst, ImageView roomUserFirstIv, ImageView roomUserMore,
      RoundedImageView roomUserSecond, RoundedImageView roomUserThird,
      RoomNotificationView vgRoomNotification) {
    // _localFieldCount is the number of observable fields the subclass watches, and
    // ViewDataBinding sizes its per-field listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChatInput = bottomChatInput;
    this.boxGiftPanelContainer = boxGiftPanelContainer;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.giftView = giftView;
    this.linearLayout = linearLayout;
    this.roomBag = roomBag;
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
    this.roomMicGo = roomMicGo;
    this.roomMicList = roomMicList;
    this.roomMore = roomMore;
    this.roomMusic = roomMusic;
    this.roomMvp = roomMvp;
    this.roomPlay = roomPlay;
    this.roomRiv = roomRiv;
    this.roomSub = roomSub;
    this.roomSwitchMode = roomSwitchMode;
    this.roomTitle = roomTitle;
    this.roomType = roomType;
    this.roomUserFirst = roomUserFirst;
    this.roomUserFirstIv = roomUserFirstIv;
    this.roomUserMore = roomUserMore;
    this.roomUserSecond = roomUserSecond;
    this.roomUserThird = roomUserThird;
    this.vgRoomNotification = vgRoomNotification;
  }

  /**
   * Inflates fragment_room_party under root using the default component. With attachToRoot false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRoomPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant takes an explicit component, which is passed through to
   * inflateInternal unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentRoomPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil.inflate, which inflates the layout and creates
    // its binding in one step.
    return ViewDataBinding.<FragmentRoomPartyBinding>inflateInternal(inflater, R.layout.fragment_room_party, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentRoomPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are fixed here, so the returned binding's root is always detached.
    return ViewDataBinding.<FragmentRoomPartyBinding>inflateInternal(inflater, R.layout.fragment_room_party, null, false, component);
  }

  /**
   * Wraps a view that already came from fragment_room_party, such as one from a plain
   * LayoutInflater call, instead of inflating again.
   */
  public static FragmentRoomPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast holds because
    // that class extends this one.
    return (FragmentRoomPartyBinding)bind(component, view, R.layout.fragment_room_party);
  }
}
