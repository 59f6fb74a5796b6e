/*
 * Exposes the title bar and RecyclerView of the activity_room_modify_bg layout as final fields and
 * offers static ways to create the binding. Callers can inflate the layout through overloads that
 * reach ViewDataBinding.inflateInternal with R.layout.activity_room_modify_bg, or wrap an already
 * inflated view through bind. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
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
import com.zalronia.doudou.R;

public abstract class ActivityRoomModifyBgBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar roomModifyBgBar;

  @NonNull
  public final RecyclerView roomModifyBgRv;

  /**
   * Fields are assigned once here and never change, so a binding always refers to the views of the
   * tree it was built from.
   */
  protected ActivityRoomModifyBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar roomModifyBgBar, RecyclerView roomModifyBgRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomModifyBgBar = roomModifyBgBar;
    this.roomModifyBgRv = roomModifyBgRv;
  }

  @NonNull
  public static ActivityRoomModifyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomModifyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomModifyBgBinding>inflateInternal(inflater, R.layout.activity_room_modify_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomModifyBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomModifyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityRoomModifyBgBinding>inflateInternal(inflater, R.layout.activity_room_modify_bg, null, false, component);
  }

  public static ActivityRoomModifyBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomModifyBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (ActivityRoomModifyBgBinding)bind(component, view, R.layout.activity_room_modify_bg);
  }
}
