/*
 * Exposes the two views of the activity_black_manager layout, a TitleBar and a RecyclerView, as
 * final fields. Its static factories either inflate that layout or wrap a view that is already
 * inflated, and every overload funnels into the ViewDataBinding helpers with
 * R.layout.activity_black_manager. The concrete subclass chosen by the data binding runtime fills
 * the fields once through the protected constructor.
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

public abstract class ActivityBlackManagerBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar roomManagerBar;

  @NonNull
  public final RecyclerView roomManagerRv;

  /**
   * The views arrive already found in the inflated tree, and _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected ActivityBlackManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar roomManagerBar, RecyclerView roomManagerRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomManagerBar = roomManagerBar;
    this.roomManagerRv = roomManagerRv;
  }

  @NonNull
  public static ActivityBlackManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackManagerBinding>inflateInternal(inflater, R.layout.activity_black_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and the XML root's layout
    // parameters are not applied.
    return ViewDataBinding.<ActivityBlackManagerBinding>inflateInternal(inflater, R.layout.activity_black_manager, null, false, component);
  }

  public static ActivityBlackManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id, so the cast holds only when view is
    // the root of an activity_black_manager tree.
    return (ActivityBlackManagerBinding)bind(component, view, R.layout.activity_black_manager);
  }
}
