/*
 * Exposes the views of the floating mini-room layout (the image, the mute icon, and the close
 * button with its container) as public final fields. Static inflate overloads all end in
 * inflateInternal with layout_room_mini, and bind wraps a view that is already inflated; forms
 * without a component use DataBindingUtil.getDefaultComponent(). A subclass supplies the views
 * through the protected constructor.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;

public abstract class LayoutRoomMiniBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roomMiniClose;

  @NonNull
  public final RelativeLayout roomMiniCloseRl;

  /**
   * This image view type comes from the com.itheima.roundedimageview library rather than the
   * Android framework.
   */
  @NonNull
  public final RoundedImageView roomMiniImage;

  @NonNull
  public final ImageView roomMiniMute;

  @NonNull
  public final RelativeLayout roomMiniRl;

  protected LayoutRoomMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roomMiniClose, RelativeLayout roomMiniCloseRl, RoundedImageView roomMiniImage,
      ImageView roomMiniMute, RelativeLayout roomMiniRl) {
    // The shown subclass passes 0 here, because the layout tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.roomMiniClose = roomMiniClose;
    this.roomMiniCloseRl = roomMiniCloseRl;
    this.roomMiniImage = roomMiniImage;
    this.roomMiniMute = roomMiniMute;
    this.roomMiniRl = roomMiniRl;
  }

  @NonNull
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given it supplies layout params, and attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.<LayoutRoomMiniBinding>inflateInternal(inflater, R.layout.layout_room_mini, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so it is not attached and gets no container layout
    // params.
    return ViewDataBinding.<LayoutRoomMiniBinding>inflateInternal(inflater, R.layout.layout_room_mini, null, false, component);
  }

  @NonNull
  public static LayoutRoomMiniBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_room_mini.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by layout id, and the result is cast to this type.
    return (LayoutRoomMiniBinding)bind(component, view, R.layout.layout_room_mini);
  }
}
