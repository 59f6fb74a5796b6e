/*
 * Exposes the two views of a base option popup, a cancel text and a RecyclerView of options, as
 * public final fields. Static inflate overloads all end in inflateInternal with popup_base_option,
 * and bind wraps an already inflated view; forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronia.doudou.R;

public abstract class PopupBaseOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView popupBaseCancel;

  /**
   * Only the RecyclerView itself is held here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView popupBaseRecycler;

  protected PopupBaseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupBaseCancel, RecyclerView popupBaseRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupBaseCancel = popupBaseCancel;
    this.popupBaseRecycler = popupBaseRecycler;
  }

  @NonNull
  public static PopupBaseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBaseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given it supplies layout params, and attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.<PopupBaseOptionBinding>inflateInternal(inflater, R.layout.popup_base_option, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBaseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBaseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller must attach the root itself.
    return ViewDataBinding.<PopupBaseOptionBinding>inflateInternal(inflater, R.layout.popup_base_option, null, false, component);
  }

  @NonNull
  public static PopupBaseOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBaseOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup_base_option; the binding class is looked up
    // by that layout id.
    return (PopupBaseOptionBinding)bind(component, view, R.layout.popup_base_option);
  }
}
