/*
 * Holds typed references to the views of the activity_room_message layout, a FrameLayout container
 * and a plain View, and provides static factories that produce an instance. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_room_message, and every bind
 * overload ends in ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public abstract class ActivityRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout roomImContainer;

  @NonNull
  public final View topV;

  /**
   * Receives the views already found in the inflated tree; the subclass chooses which found view
   * fills each parameter.
   */
  protected ActivityRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout roomImContainer, View topV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomImContainer = roomImContainer;
    this.topV = topV;
  }

  @NonNull
  public static ActivityRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomMessageBinding>inflateInternal(inflater, R.layout.activity_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityRoomMessageBinding>inflateInternal(inflater, R.layout.activity_room_message, null, false, component);
  }

  public static ActivityRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomMessageBinding)bind(component, view, R.layout.activity_room_message);
  }
}
