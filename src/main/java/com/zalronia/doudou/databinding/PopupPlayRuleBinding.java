package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the play-fun rule popup; no view is read by code.
 */
public abstract class PopupPlayRuleBinding extends ViewDataBinding {
  /**
   * There are no view fields. Only the root held by the base class is reachable, and
   * _localFieldCount is 0.
   */
  protected PopupPlayRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent. root gives layout params and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static PopupPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_play_rule through the binding library so the matching subclass is built.
    return ViewDataBinding.<PopupPlayRuleBinding>inflateInternal(inflater, R.layout.popup_play_rule, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params of the root element are not applied and the view stays detached.
   */
  @NonNull
  public static PopupPlayRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupPlayRuleBinding>inflateInternal(inflater, R.layout.popup_play_rule, null, false, component);
  }

  /**
   * Binds with the default component. The view must be a popup_play_rule root.
   */
  public static PopupPlayRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPlayRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_play_rule root, or the cast throws.
    return (PopupPlayRuleBinding)bind(component, view, R.layout.popup_play_rule);
  }
}
