/*
 * Holds references to the two views of the fragment_visitor layout, a SmartRefreshLayout and the
 * RecyclerView inside it, and provides static factories that inflate the layout or attach to a
 * view already inflated from it. Overloads without a component forward to their counterparts with
 * DataBindingUtil's default component, which pass the layout id to ViewDataBinding.inflateInternal
 * or bind.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronia.doudou.R;

public abstract class FragmentVisitorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView visitorRv;

  @NonNull
  public final SmartRefreshLayout visitorSrl;

  /**
   * The RecyclerView comes before the refresh layout in the parameter list, and a subclass must
   * pass them in that order.
   */
  protected FragmentVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView visitorRv, SmartRefreshLayout visitorSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitorRv = visitorRv;
    this.visitorSrl = visitorSrl;
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding is built, so this factory always yields a binding for
    // fragment_visitor.
    return ViewDataBinding.<FragmentVisitorBinding>inflateInternal(inflater, R.layout.fragment_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the SmartRefreshLayout root unattached and without parent
    // layout params.
    return ViewDataBinding.<FragmentVisitorBinding>inflateInternal(inflater, R.layout.fragment_visitor, null, false, component);
  }

  public static FragmentVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the view is cast to this class, based on the layout id.
    return (FragmentVisitorBinding)bind(component, view, R.layout.fragment_visitor);
  }
}
