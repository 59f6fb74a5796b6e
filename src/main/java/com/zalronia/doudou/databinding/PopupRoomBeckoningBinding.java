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

/**
 * Holds the tip, picture and buttons of the heart-value (beckoning) clearing confirm popup.
 */
public abstract class PopupRoomBeckoningBinding extends ViewDataBinding {
  /**
   * Five final view fields are set once by the constructor. roomBeckoningIv is an ImageView,
   * roomBeckoningLlTip is a LinearLayout and the rest are TextViews, so a type change in the
   * layout must be matched here.
   */
  @NonNull
  public final TextView roomBeckoningCancel;

  @NonNull
  public final TextView roomBeckoningConfirm;

  @NonNull
  public final ImageView roomBeckoningIv;

  @NonNull
  public final LinearLayout roomBeckoningLlTip;

  @NonNull
  public final TextView roomBeckoningTipContent;

  /**
   * Views arrive in field name order, not layout order. _localFieldCount counts the observable
   * fields the subclass watches.
   */
  protected PopupRoomBeckoningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView roomBeckoningCancel,
      TextView roomBeckoningConfirm,
      ImageView roomBeckoningIv,
      LinearLayout roomBeckoningLlTip,
      TextView roomBeckoningTipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomBeckoningCancel = roomBeckoningCancel;
    this.roomBeckoningConfirm = roomBeckoningConfirm;
    this.roomBeckoningIv = roomBeckoningIv;
    this.roomBeckoningLlTip = roomBeckoningLlTip;
    this.roomBeckoningTipContent = roomBeckoningTipContent;
  }

  /**
   * Uses the default DataBindingComponent. root gives layout params and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static PopupRoomBeckoningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomBeckoningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_room_beckoning through the binding library so the matching subclass is built.
    return ViewDataBinding.<PopupRoomBeckoningBinding>inflateInternal(inflater, R.layout.popup_room_beckoning, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params of the root element are not applied and the view stays detached.
   */
  @NonNull
  public static PopupRoomBeckoningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomBeckoningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRoomBeckoningBinding>inflateInternal(inflater, R.layout.popup_room_beckoning, null, false, component);
  }

  /**
   * Binds with the default component. The view must already be a popup_room_beckoning root.
   */
  public static PopupRoomBeckoningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRoomBeckoningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_room_beckoning root, or the cast throws.
    return (PopupRoomBeckoningBinding)bind(component, view, R.layout.popup_room_beckoning);
  }
}
