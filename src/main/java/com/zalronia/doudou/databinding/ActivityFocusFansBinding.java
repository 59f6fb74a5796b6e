package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

import com.zalronia.doudou.R;

/**
 * Binding for activity_focus_fans: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityFocusFansBinding extends ViewDataBinding {
  /**
   * Never null: the three fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final TitleBar focusFansBar;

  @NonNull
  public final TabLayout focusFansTl;

  @NonNull
  public final ViewPager2 focusFansVp2;


  /**
   * The subclass hands over bar, tabs and pager in this order, casting each from its slot.
   */
  protected ActivityFocusFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar focusFansBar,
      TabLayout focusFansTl,
      ViewPager2 focusFansVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusFansBar = focusFansBar;
    this.focusFansTl = focusFansTl;
    this.focusFansVp2 = focusFansVp2;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ActivityFocusFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass that the binding library builds for activity_focus_fans. A null root
    // requires attachToRoot false.
    return ViewDataBinding.<ActivityFocusFansBinding>inflateInternal(inflater, R.layout.activity_focus_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFocusFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes stay unused until it is placed in a
    // container.
    return ViewDataBinding.<ActivityFocusFansBinding>inflateInternal(inflater, R.layout.activity_focus_fans, null, false, component);
  }

  /**
   * Only for the root of an activity_focus_fans that is already inflated.
   */
  public static ActivityFocusFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFocusFansBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout makes this cast fail.
    return (ActivityFocusFansBinding)bind(component, view, R.layout.activity_focus_fans);
  }
}
