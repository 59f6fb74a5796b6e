/*
 * Exposes three views of the room_h item layout as typed fields: a RoundedImageView avatar, an
 * ImageView and a TextView title. Static factories inflate the layout or bind an existing view.
 * Short overloads fill in DataBindingUtil's default component and call deprecated overloads, which
 * pass R.layout.item_home_base_view_room_h to ViewDataBinding. A subclass that maps the layout
 * supplies the three views to the protected constructor.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;

public abstract class ItemHomeBaseViewRoomHBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView itemHomeBaseViewRoomHAvatar;

  @NonNull
  public final ImageView itemHomeBaseViewRoomHLeftTip;

  @NonNull
  public final TextView itemHomeBaseViewRoomHTitle;

  /**
   * The views come from the subclass's mapping in this order: the avatar, then the left tip image,
   * then the title.
   */
  protected ItemHomeBaseViewRoomHBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView itemHomeBaseViewRoomHAvatar,
      ImageView itemHomeBaseViewRoomHLeftTip, TextView itemHomeBaseViewRoomHTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeBaseViewRoomHAvatar = itemHomeBaseViewRoomHAvatar;
    this.itemHomeBaseViewRoomHLeftTip = itemHomeBaseViewRoomHLeftTip;
    this.itemHomeBaseViewRoomHTitle = itemHomeBaseViewRoomHTitle;
  }

  @NonNull
  public static ItemHomeBaseViewRoomHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds only the default component before delegating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewRoomHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false it stays detached and
    // parent is used only for layout parameters.
    return ViewDataBinding.<ItemHomeBaseViewRoomHBinding>inflateInternal(inflater, R.layout.item_home_base_view_room_h, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHomeBaseViewRoomHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewRoomHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root has no parent and no layout parameters from a parent.
    return ViewDataBinding.<ItemHomeBaseViewRoomHBinding>inflateInternal(inflater, R.layout.item_home_base_view_room_h, null, false, component);
  }

  @NonNull
  public static ItemHomeBaseViewRoomHBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewRoomHBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding binds for this layout id on the given view.
    return (ItemHomeBaseViewRoomHBinding)bind(component, view, R.layout.item_home_base_view_room_h);
  }
}
