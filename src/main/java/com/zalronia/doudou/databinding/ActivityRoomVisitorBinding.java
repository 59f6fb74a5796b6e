/*
 * Gives typed access to the three views of the activity_room_visitor layout: a TitleBar, a
 * SmartRefreshLayout and a RecyclerView. A caller either inflates the layout through one of the
 * static inflate methods or wraps an already inflated tree with bind. Each path hands
 * R.layout.activity_room_visitor to the ViewDataBinding machinery, which returns a concrete
 * subclass whose constructor fills the final fields. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that do.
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

public abstract class ActivityRoomVisitorBinding extends ViewDataBinding {
  /**
   * Final and non-null: each view field is set once by the constructor and refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final RecyclerView roomStreamRv;

  @NonNull
  public final TitleBar roomVisitorBar;

  @NonNull
  public final SmartRefreshLayout roomVisitorSrl;

  /**
   * Called only from subclasses, with the views already found in the tree; _localFieldCount tells
   * the superclass how many observed fields to track.
   */
  protected ActivityRoomVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roomStreamRv, TitleBar roomVisitorBar, SmartRefreshLayout roomVisitorSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomStreamRv = roomStreamRv;
    this.roomVisitorBar = roomVisitorBar;
    this.roomVisitorSrl = roomVisitorSrl;
  }

  @NonNull
  public static ActivityRoomVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_room_visitor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRoomVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomVisitorBinding>inflateInternal(inflater, R.layout.activity_room_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_room_visitor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRoomVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomVisitorBinding>inflateInternal(inflater, R.layout.activity_room_visitor, null, false, component);
  }

  public static ActivityRoomVisitorBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_room_visitor.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRoomVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomVisitorBinding)bind(component, view, R.layout.activity_room_visitor);
  }
}
