/*
 * Typed handle on the activity_room_sys_chat layout, exposing six views: a FrameLayout container,
 * a title bar, a RecyclerView, a SmartRefreshLayout, a LinearLayout and a plain View. The static
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_room_sys_chat. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronia.doudou.R;

public abstract class ActivityRoomSysChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityPrivateChatContainer;

  @NonNull
  public final TitleBar sysChatBar;

  @NonNull
  public final RecyclerView sysChatRv;

  @NonNull
  public final SmartRefreshLayout sysChatSrl;

  @NonNull
  public final LinearLayout sysView;

  @NonNull
  public final View topV;

  /**
   * The six views arrive in alphabetical field order, so activityPrivateChatContainer comes first
   * even though the subclass finds it in the last slot.
   */
  protected ActivityRoomSysChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityPrivateChatContainer, TitleBar sysChatBar, RecyclerView sysChatRv,
      SmartRefreshLayout sysChatSrl, LinearLayout sysView, View topV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrivateChatContainer = activityPrivateChatContainer;
    this.sysChatBar = sysChatBar;
    this.sysChatRv = sysChatRv;
    this.sysChatSrl = sysChatSrl;
    this.sysView = sysView;
    this.topV = topV;
  }

  @NonNull
  public static ActivityRoomSysChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the parent view, if given, supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSysChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSysChatBinding>inflateInternal(inflater, R.layout.activity_room_sys_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomSysChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSysChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns a root that the caller must attach.
    return ViewDataBinding.<ActivityRoomSysChatBinding>inflateInternal(inflater, R.layout.activity_room_sys_chat, null, false, component);
  }

  public static ActivityRoomSysChatBinding bind(@NonNull View view) {
    // Builds the binding on an existing tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSysChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomSysChatBinding)bind(component, view, R.layout.activity_room_sys_chat);
  }
}
