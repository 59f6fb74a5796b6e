/*
 * Exposes the single FragmentContainerView of the activity_room layout as a final field set by the
 * protected constructor. Instances come from the static inflate overloads, which create views from
 * R.layout.activity_room, or from bind, which wraps views already inflated from it; overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalronia.doudou.R;

public abstract class ActivityRoomBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView roomFragmentType;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0 because the
   * layout has no observed fields.
   */
  protected ActivityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView roomFragmentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomFragmentType = roomFragmentType;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, null, false, bindingComponent);
  }

  public static ActivityRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_room layout; the inherited bind's result is cast to
    // this type.
    return (ActivityRoomBinding)bind(bindingComponent, view, R.layout.activity_room);
  }
}
