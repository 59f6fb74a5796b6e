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
 * Holds the hour-rank rule popup; no view is read by code.
 */
public abstract class PopupHourRuleBinding extends ViewDataBinding {
  /**
   * The layout has only the root, so no view fields are kept.
   */
  protected PopupHourRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupHourRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands off to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHourRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_hour_rule through the binding library so the matching subclass is built.
    return ViewDataBinding.<PopupHourRuleBinding>inflateInternal(inflater, R.layout.popup_hour_rule, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHourRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Acts like the three-argument form with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHourRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view itself.
    return ViewDataBinding.<PopupHourRuleBinding>inflateInternal(inflater, R.layout.popup_hour_rule, null, false, component);
  }

  public static PopupHourRuleBinding bind(@NonNull View view) {
    // Uses the default component; the view must already come from popup_hour_rule.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHourRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_hour_rule root, or the cast throws.
    return (PopupHourRuleBinding)bind(component, view, R.layout.popup_hour_rule);
  }
}
