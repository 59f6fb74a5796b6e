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

/**
 * Binding for fragment_focus_fans: the views the code reaches, as final fields fixed at construction.
 */
public abstract class FragmentFocusFansBinding extends ViewDataBinding {
  /**
   * Both views are final and set once when the binding is built.
   */
  @NonNull
  public final RecyclerView focusFansRv;

  @NonNull
  public final SmartRefreshLayout focusFansSrl;


  /**
   * The RecyclerView parameter comes first even though it sits in slot 2. The subclass matches by
   * slot, not by position.
   */
  protected FragmentFocusFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView focusFansRv,
      SmartRefreshLayout focusFansSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusFansRv = focusFansRv;
    this.focusFansSrl = focusFansSrl;
  }

  @NonNull
  public static FragmentFocusFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFocusFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_focus_fans and returns its binding. If attachToRoot is false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentFocusFansBinding>inflateInternal(inflater, R.layout.fragment_focus_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFocusFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFocusFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentFocusFansBinding>inflateInternal(inflater, R.layout.fragment_focus_fans, null, false, component);
  }

  public static FragmentFocusFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFocusFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_focus_fans inflation.
    return (FragmentFocusFansBinding)bind(component, view, R.layout.fragment_focus_fans);
  }
}
