package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.fragment_base_recycler_view: one field per view with an id.
 */
public abstract class FragmentBaseRecyclerViewBinding extends ViewDataBinding {
  /**
   * Set once from the inflated layout and never replaced.
   */
  @NonNull
  public final RecyclerView fragmentBaseRecyclerView;

  /**
   * The subclass passes 0 for _localFieldCount, because the layout observes nothing.
   */
  protected FragmentBaseRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView fragmentBaseRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBaseRecyclerView = fragmentBaseRecyclerView;
  }

  @NonNull
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, or null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_base_recycler_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for fragment_base_recycler_view. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBaseRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_base_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_base_recycler_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied at inflation.
    return ViewDataBinding.<FragmentBaseRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_base_recycler_view, null, false, component);
  }

  public static FragmentBaseRecyclerViewBinding bind(@NonNull View view) {
    // The view must come from fragment_base_recycler_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBaseRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseRecyclerViewBinding)bind(component, view, R.layout.fragment_base_recycler_view);
  }
}
