package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the refresh layout and list of a play-fun record or ranks page.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  /**
   * Never null. Both views are set once by the subclass constructor.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Parameters are in field order: rv first, then srl, which is the reverse of their layout slots.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  /**
   * Uses the default component. A given root supplies layout params even when attachToRoot is
   * false.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_record through the binding library so the matching subclass is built.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach. The caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params are applied.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  /**
   * Binds an existing fragment_record root with the default component.
   */
  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_record root, or the cast throws.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
