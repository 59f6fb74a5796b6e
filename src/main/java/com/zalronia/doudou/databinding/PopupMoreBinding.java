package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.zalronia.doudou.R;

/**
 * Binding for popup_more: the views the code reaches, as final fields fixed at construction.
 */
public abstract class PopupMoreBinding extends ViewDataBinding {
  /**
   * Both views are final and set once in the constructor from the inflated popup_more tree.
   */
  @NonNull
  public final TextView moreReport;

  @NonNull
  public final TextView photosClose;


  /**
   * _localFieldCount counts the observable fields being watched. The subclass passes 0.
   */
  protected PopupMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreReport,
      TextView photosClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreReport = moreReport;
    this.photosClose = photosClose;
  }

  @NonNull
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding subclass for popup_more. root supplies layout params and, when attachToRoot
   * is true, becomes the parent.
   */
  @NonNull
  @Deprecated
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMoreBinding>inflateInternal(inflater, R.layout.popup_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, attributes that depend on a parent's layout params are dropped and the view
   * stays detached.
   */
  @NonNull
  @Deprecated
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupMoreBinding>inflateInternal(inflater, R.layout.popup_more, null, false, component);
  }

  public static PopupMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated popup_more, or the cast fails.
   */
  @Deprecated
  public static PopupMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMoreBinding)bind(component, view, R.layout.popup_more);
  }
}
