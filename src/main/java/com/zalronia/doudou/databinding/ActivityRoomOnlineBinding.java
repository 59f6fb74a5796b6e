/*
 * Provides the title bar, SmartRefreshLayout and RecyclerView of the activity_room_online layout
 * as typed fields, plus static factories for creating the binding. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.activity_room_online, and the bind
 * overloads go through ViewDataBinding.bind with the same id. Every overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent().
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronia.doudou.R;

public abstract class ActivityRoomOnlineBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar roomOnlineBar;

  @NonNull
  public final RecyclerView roomOnlineRv;

  @NonNull
  public final SmartRefreshLayout roomOnlineSrl;

  /**
   * The refresh layout arrives last because parameters follow field names alphabetically; the
   * subclass takes it from slot 2 and the RecyclerView from slot 3.
   */
  protected ActivityRoomOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar roomOnlineBar, RecyclerView roomOnlineRv, SmartRefreshLayout roomOnlineSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomOnlineBar = roomOnlineBar;
    this.roomOnlineRv = roomOnlineRv;
    this.roomOnlineSrl = roomOnlineSrl;
  }

  @NonNull
  public static ActivityRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the inflated root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityRoomOnlineBinding>inflateInternal(inflater, R.layout.activity_room_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomOnlineBinding>inflateInternal(inflater, R.layout.activity_room_online, null, false, component);
  }

  public static ActivityRoomOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, matching the layout id passed in.
    return (ActivityRoomOnlineBinding)bind(component, view, R.layout.activity_room_online);
  }
}
