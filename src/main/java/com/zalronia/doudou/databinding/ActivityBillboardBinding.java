package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the bar, tabs and pager of the room ranks screen.
 */
public abstract class ActivityBillboardBinding extends ViewDataBinding {
  /**
   * Never null: each field is filled once at construction from a view with an id in
   * activity_billboard.
   */
  @NonNull
  public final TitleBar billboardBar;

  @NonNull
  public final TabLayout billboardTl;

  @NonNull
  public final ViewPager2 billboardVp2;

  /**
   * The subclass passes the views in this parameter order, which need not match their order in the
   * layout.
   */
  protected ActivityBillboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar billboardBar,
      TabLayout billboardTl,
      ViewPager2 billboardVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billboardBar = billboardBar;
    this.billboardTl = billboardTl;
    this.billboardVp2 = billboardVp2;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_billboard through the binding library so the matching subclass is built.
    return ViewDataBinding.<ActivityBillboardBinding>inflateInternal(inflater, R.layout.activity_billboard, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes are not applied until it is added to a
   * container.
   */
  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillboardBinding>inflateInternal(inflater, R.layout.activity_billboard, null, false, component);
  }

  /**
   * Wraps a root that is already inflated; it does not inflate a new one.
   */
  public static ActivityBillboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a activity_billboard root, or the cast throws.
    return (ActivityBillboardBinding)bind(component, view, R.layout.activity_billboard);
  }
}
