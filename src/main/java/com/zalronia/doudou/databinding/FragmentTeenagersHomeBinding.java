/*
 * Declares the views of the fragment_teenagers_home layout: a RecyclerView and two views typed
 * only as plain View. It also provides static inflate and bind helpers. Every inflate path ends in
 * inflateInternal with R.layout.fragment_teenagers_home, and the overloads without a component
 * pass DataBindingUtil's default component. A concrete subclass supplies the views through the
 * protected constructor.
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

public abstract class FragmentTeenagersHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView teenagersRv;

  /**
   * Typed as View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View teenagersSet;

  @NonNull
  public final View teenagersTop;

  /**
   * The views are stored once in the order rv, set, top, and the subclass must pass them in that
   * order.
   */
  protected FragmentTeenagersHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView teenagersRv, View teenagersSet, View teenagersTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenagersRv = teenagersRv;
    this.teenagersSet = teenagersSet;
    this.teenagersTop = teenagersTop;
  }

  /**
   * attachToParent decides whether the root is added to parent; a non-null parent still supplies
   * layout params.
   */
  @NonNull
  public static FragmentTeenagersHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeenagersHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeenagersHomeBinding>inflateInternal(inflater, R.layout.fragment_teenagers_home, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static FragmentTeenagersHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeenagersHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeenagersHomeBinding>inflateInternal(inflater, R.layout.fragment_teenagers_home, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_teenagers_home tree instead of inflating a new one.
   */
  public static FragmentTeenagersHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeenagersHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeenagersHomeBinding)bind(component, view, R.layout.fragment_teenagers_home);
  }
}
