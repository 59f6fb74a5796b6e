/*
 * Exposes the three views of the activity_room_bg_preview layout, an ImageView, a TextView and an
 * AnimView, as final fields filled once by the protected constructor. The static inflate overloads
 * create views from R.layout.activity_room_bg_preview and bind wraps views already inflated from
 * it; the overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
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

import com.zalronia.doudou.R;
import com.tencent.qgame.animplayer.AnimView;

public abstract class ActivityRoomBgPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roomBg;

  @NonNull
  public final TextView roomBgClose;

  @NonNull
  public final AnimView roomBgMp4;

  /**
   * Parameter order is roomBg, roomBgClose, roomBgMp4, while the subclass takes them from binding
   * slots 1, 3 and 2, so this order differs from slot order.
   */
  protected ActivityRoomBgPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roomBg, TextView roomBgClose, AnimView roomBgMp4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomBg = roomBg;
    this.roomBgClose = roomBgClose;
    this.roomBgMp4 = roomBgMp4;
  }

  @NonNull
  public static ActivityRoomBgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityRoomBgPreviewBinding>inflateInternal(inflater, R.layout.activity_room_bg_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRoomBgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attach: the returned root view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityRoomBgPreviewBinding>inflateInternal(inflater, R.layout.activity_room_bg_preview, null, false, bindingComponent);
  }

  public static ActivityRoomBgPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomBgPreviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout; the inherited bind's result is cast to this type.
    return (ActivityRoomBgPreviewBinding)bind(bindingComponent, view, R.layout.activity_room_bg_preview);
  }
}
