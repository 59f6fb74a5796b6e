package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.popup_sign_tip: one field per view with an id.
 */
public abstract class PopupSignTipBinding extends ViewDataBinding {
  /**
   * The content and the two buttons are final and set once.
   */
  @NonNull
  public final TextView signContent;

  @NonNull
  public final TextView signLeft;

  @NonNull
  public final TextView signRight;

  /**
   * _localFieldCount is 0 from the subclass. The three views arrive in field order, which matches
   * the layout order here.
   */
  protected PopupSignTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView signContent, TextView signLeft, TextView signRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signContent = signContent;
    this.signLeft = signLeft;
    this.signRight = signRight;
  }

  /**
   * Uses the default binding component. attachToRoot true adds the inflated tip to root.
   */
  @NonNull
  public static PopupSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_sign_tip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopupSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSignTipBinding>inflateInternal(inflater, R.layout.popup_sign_tip, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater skips the layout params of the layout's root.
   */
  @NonNull
  public static PopupSignTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_sign_tip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopupSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSignTipBinding>inflateInternal(inflater, R.layout.popup_sign_tip, null, false, component);
  }

  /**
   * Wraps an existing popup_sign_tip view. A root of another layout fails the cast in the overload
   * below.
   */
  public static PopupSignTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopupSignTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSignTipBinding)bind(component, view, R.layout.popup_sign_tip);
  }
}
