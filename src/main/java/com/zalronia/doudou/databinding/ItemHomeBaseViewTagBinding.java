package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.item_home_base_view_tag: one field per view with an id.
 */
public abstract class ItemHomeBaseViewTagBinding extends ViewDataBinding {
  /**
   * There are no view parameters. The root, reached through getRoot(), is the only view this
   * binding holds.
   */
  protected ItemHomeBaseViewTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeBaseViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so one set through DataBindingUtil also
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_base_view_tag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBaseViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBaseViewTagBinding>inflateInternal(inflater, R.layout.item_home_base_view_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBaseViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_base_view_tag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBaseViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBaseViewTagBinding>inflateInternal(inflater, R.layout.item_home_base_view_tag, null, false, component);
  }

  public static ItemHomeBaseViewTagBinding bind(@NonNull View view) {
    // The default component is looked up on each call, as it is in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHomeBaseViewTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_home_base_view_tag, or the cast throws.
    return (ItemHomeBaseViewTagBinding)bind(component, view, R.layout.item_home_base_view_tag);
  }
}
