/*
 * Exposes the refresh layout and the swipe-capable list of the fragment_seen layout, with static
 * inflate and bind entry points. All inflate overloads end in inflateInternal with
 * R.layout.fragment_seen; those without a component argument use DataBindingUtil's default one. A
 * concrete subclass assigns the fields through the protected constructor.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronia.doudou.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentSeenBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * recyclerView comes before smartRefreshLayout here, and the subclass must pass its slots in
   * this order.
   */
  protected FragmentSeenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeenBinding>inflateInternal(inflater, R.layout.fragment_seen, parent, attachToParent, component);
  }

  /**
   * No parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentSeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeenBinding>inflateInternal(inflater, R.layout.fragment_seen, null, false, component);
  }

  public static FragmentSeenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the bound result, so the view must come from fragment_seen.
   */
  @Deprecated
  public static FragmentSeenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeenBinding)bind(component, view, R.layout.fragment_seen);
  }
}
