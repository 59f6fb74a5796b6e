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
 * Binding for R.layout.dialog_privacy_policy: one field per view with an id.
 */
public abstract class DialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogPrivacyPolicyBottom;

  @NonNull
  public final TextView dialogPrivacyPolicyContent;

  @NonNull
  public final TextView dialogPrivacyPolicyNo;

  @NonNull
  public final TextView dialogPrivacyPolicyYes;

  /**
   * Parameters are in alphabetical order of field name (Bottom, Content, No, Yes), which the
   * implementing class must follow when it passes views.
   */
  protected DialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogPrivacyPolicyBottom, TextView dialogPrivacyPolicyContent, TextView dialogPrivacyPolicyNo, TextView dialogPrivacyPolicyYes) {
    // _localFieldCount sets how many observable fields the base class tracks. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPrivacyPolicyBottom = dialogPrivacyPolicyBottom;
    this.dialogPrivacyPolicyContent = dialogPrivacyPolicyContent;
    this.dialogPrivacyPolicyNo = dialogPrivacyPolicyNo;
    this.dialogPrivacyPolicyYes = dialogPrivacyPolicyYes;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set, and the deprecated overload accepts
    // that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_policy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned unattached and its layout_ attributes have nothing to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_policy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, null, false, component);
  }

  public static DialogPrivacyPolicyBinding bind(@NonNull View view) {
    // The view must already be a dialog_privacy_policy root. This call only wraps it and inflates
    // nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivacyPolicyBinding)bind(component, view, R.layout.dialog_privacy_policy);
  }
}
