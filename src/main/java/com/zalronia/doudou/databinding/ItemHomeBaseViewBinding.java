/*
 * Wraps the home base item layout, whose one exposed view is a RecyclerView. Static methods obtain
 * the binding by inflating with or without a parent, or by binding a view that is already
 * inflated. Short forms fill in DataBindingUtil's default component and defer to the deprecated
 * forms, which pass R.layout.item_home_base_view to ViewDataBinding.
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

import com.zalronia.doudou.R;

public abstract class ItemHomeBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemHomeBaseRecyclerView;

  /**
   * Subclasses supply the RecyclerView from their mapped views, and the field count goes to the
   * base class unchanged.
   */
  protected ItemHomeBaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemHomeBaseRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeBaseRecyclerView = itemHomeBaseRecyclerView;
  }

  @NonNull
  public static ItemHomeBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent is used only for
    // layout parameters.
    return ViewDataBinding.<ItemHomeBaseViewBinding>inflateInternal(inflater, R.layout.item_home_base_view, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHomeBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without parent layout parameters.
    return ViewDataBinding.<ItemHomeBaseViewBinding>inflateInternal(inflater, R.layout.item_home_base_view, null, false, component);
  }

  @NonNull
  public static ItemHomeBaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for a binding of this layout id on the view, then casts it to this
    // type.
    return (ItemHomeBaseViewBinding)bind(component, view, R.layout.item_home_base_view);
  }
}
