/*
 * Declares the typed view fields for the popup_room_setting layout, together with the static
 * factories that produce its binding. Most settings appear as a container, an icon and a label,
 * while a few appear only as a container. inflate creates a fresh tree from the layout and bind
 * wraps one that exists already. Both hand off to ViewDataBinding, which builds the concrete
 * subclass, and that subclass supplies the views through the protected constructor. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public abstract class PopupRoomSettingBinding extends ViewDataBinding {
  /**
   * Feedback is a bare LinearLayout and has no matching ImageView or TextView field.
   */
  @NonNull
  public final LinearLayout popupRoomSettingFeedback;

  /**
   * The gift-effects, heat-count, heat-empty, lucky and room-lock rows each have a LinearLayout
   * with a matching Iv ImageView and Text TextView.
   */
  @NonNull
  public final LinearLayout popupRoomSettingGiftEffects;

  @NonNull
  public final ImageView popupRoomSettingGiftEffectsIv;

  @NonNull
  public final TextView popupRoomSettingGiftEffectsText;

  @NonNull
  public final LinearLayout popupRoomSettingHeatCount;

  @NonNull
  public final ImageView popupRoomSettingHeatCountIv;

  @NonNull
  public final TextView popupRoomSettingHeatCountText;

  @NonNull
  public final LinearLayout popupRoomSettingHeatEmpty;

  @NonNull
  public final ImageView popupRoomSettingHeatEmptyIv;

  @NonNull
  public final TextView popupRoomSettingHeatEmptyText;

  @NonNull
  public final LinearLayout popupRoomSettingLucky;

  @NonNull
  public final ImageView popupRoomSettingLuckyIv;

  @NonNull
  public final TextView popupRoomSettingLuckyText;

  /**
   * The public-screen row follows the same pattern, but its label field is declared further down,
   * after the mute fields, because the fields are in alphabetical order.
   */
  @NonNull
  public final LinearLayout popupRoomSettingPublicScreen;

  @NonNull
  public final ImageView popupRoomSettingPublicScreenIv;

  /**
   * Two mute rows, PublicScreenMute and PublicScreenMuteBottom, each have their own container,
   * icon and label, so code that updates one leaves the other unchanged.
   */
  @NonNull
  public final LinearLayout popupRoomSettingPublicScreenMute;

  @NonNull
  public final LinearLayout popupRoomSettingPublicScreenMuteBottom;

  @NonNull
  public final ImageView popupRoomSettingPublicScreenMuteBottomIv;

  @NonNull
  public final TextView popupRoomSettingPublicScreenMuteBottomText;

  @NonNull
  public final ImageView popupRoomSettingPublicScreenMuteIv;

  @NonNull
  public final TextView popupRoomSettingPublicScreenMuteText;

  @NonNull
  public final TextView popupRoomSettingPublicScreenText;

  /**
   * Robot, Set and Top are containers only, with no icon or label field of their own.
   */
  @NonNull
  public final LinearLayout popupRoomSettingRobot;

  @NonNull
  public final LinearLayout popupRoomSettingRoomLock;

  @NonNull
  public final ImageView popupRoomSettingRoomLockIv;

  @NonNull
  public final TextView popupRoomSettingRoomLockText;

  @NonNull
  public final LinearLayout popupRoomSettingSet;

  @NonNull
  public final LinearLayout popupRoomSettingTop;

  /**
   * The twenty-eight view parameters follow the alphabetical field order, and the subclass must
   * supply them in this same order; swapping two arguments of the same type compiles without error
   * but points the fields at the wrong views.
   */
  protected PopupRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupRoomSettingFeedback, LinearLayout popupRoomSettingGiftEffects,
      ImageView popupRoomSettingGiftEffectsIv, TextView popupRoomSettingGiftEffectsText,
      LinearLayout popupRoomSettingHeatCount, ImageView popupRoomSettingHeatCountIv,
      TextView popupRoomSettingHeatCountText, LinearLayout popupRoomSettingHeatEmpty,
      ImageView popupRoomSettingHeatEmptyIv, TextView popupRoomSettingHeatEmptyText,
      LinearLayout popupRoomSettingLucky, ImageView popupRoomSettingLuckyIv,
      TextView popupRoomSettingLuckyText, LinearLayout popupRoomSettingPublicScreen,
      ImageView popupRoomSettingPublicScreenIv, LinearLayout popupRoomSettingPublicScreenMute,
      LinearLayout popupRoomSettingPublicScreenMuteBottom,
      ImageView popupRoomSettingPublicScreenMuteBottomIv,
      TextView popupRoomSettingPublicScreenMuteBottomText,
      ImageView popupRoomSettingPublicScreenMuteIv, TextView popupRoomSettingPublicScreenMuteText,
      TextView popupRoomSettingPublicScreenText, LinearLayout popupRoomSettingRobot,
      LinearLayout popupRoomSettingRoomLock, ImageView popupRoomSettingRoomLockIv,
      TextView popupRoomSettingRoomLockText, LinearLayout popupRoomSettingSet,
      LinearLayout popupRoomSettingTop) {
    // Passes the count of observed local fields to the framework before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.popupRoomSettingFeedback = popupRoomSettingFeedback;
    this.popupRoomSettingGiftEffects = popupRoomSettingGiftEffects;
    this.popupRoomSettingGiftEffectsIv = popupRoomSettingGiftEffectsIv;
    this.popupRoomSettingGiftEffectsText = popupRoomSettingGiftEffectsText;
    this.popupRoomSettingHeatCount = popupRoomSettingHeatCount;
    this.popupRoomSettingHeatCountIv = popupRoomSettingHeatCountIv;
    this.popupRoomSettingHeatCountText = popupRoomSettingHeatCountText;
    this.popupRoomSettingHeatEmpty = popupRoomSettingHeatEmpty;
    this.popupRoomSettingHeatEmptyIv = popupRoomSettingHeatEmptyIv;
    this.popupRoomSettingHeatEmptyText = popupRoomSettingHeatEmptyText;
    this.popupRoomSettingLucky = popupRoomSettingLucky;
    this.popupRoomSettingLuckyIv = popupRoomSettingLuckyIv;
    this.popupRoomSettingLuckyText = popupRoomSettingLuckyText;
    this.popupRoomSettingPublicScreen = popupRoomSettingPublicScreen;
    this.popupRoomSettingPublicScreenIv = popupRoomSettingPublicScreenIv;
    this.popupRoomSettingPublicScreenMute = popupRoomSettingPublicScreenMute;
    this.popupRoomSettingPublicScreenMuteBottom = popupRoomSettingPublicScreenMuteBottom;
    this.popupRoomSettingPublicScreenMuteBottomIv = popupRoomSettingPublicScreenMuteBottomIv;
    this.popupRoomSettingPublicScreenMuteBottomText = popupRoomSettingPublicScreenMuteBottomText;
    this.popupRoomSettingPublicScreenMuteIv = popupRoomSettingPublicScreenMuteIv;
    this.popupRoomSettingPublicScreenMuteText = popupRoomSettingPublicScreenMuteText;
    this.popupRoomSettingPublicScreenText = popupRoomSettingPublicScreenText;
    this.popupRoomSettingRobot = popupRoomSettingRobot;
    this.popupRoomSettingRoomLock = popupRoomSettingRoomLock;
    this.popupRoomSettingRoomLockIv = popupRoomSettingRoomLockIv;
    this.popupRoomSettingRoomLockText = popupRoomSettingRoomLockText;
    this.popupRoomSettingSet = popupRoomSettingSet;
    this.popupRoomSettingTop = popupRoomSettingTop;
  }

  @NonNull
  public static PopupRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller is given the new root and decides where to add it.
    return ViewDataBinding.<PopupRoomSettingBinding>inflateInternal(inflater, R.layout.popup_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the layout_ attributes on the root are not applied until the
    // view is added to a container.
    return ViewDataBinding.<PopupRoomSettingBinding>inflateInternal(inflater, R.layout.popup_room_setting, null, false, component);
  }

  public static PopupRoomSettingBinding bind(@NonNull View view) {
    // Fills in the default component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to create for the given view; the cast
    // only holds if the view came from popup_room_setting.
    return (PopupRoomSettingBinding)bind(component, view, R.layout.popup_room_setting);
  }
}
