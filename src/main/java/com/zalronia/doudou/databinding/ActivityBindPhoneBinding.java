package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.activity_bind_phone: one field per view with an id.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  /**
   * Never null: all five fields are set once in the constructor.
   */
  @NonNull
  public final Button loginByVerifyCodeCommit;

  @NonNull
  public final ProgressBar loginByVerifyCodeProgress;

  @NonNull
  public final ImageView loginByVerifyCodeUserAgree;

  @NonNull
  public final EditText loginByVerifyCodeUserName;

  @NonNull
  public final TextView loginByVerifyCodeUserPrivacyPolicyContent;

  /**
   * Parameters are in alphabetical field order (commit, progress, agree, name, privacy text),
   * which differs from the layout order of their slots.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginByVerifyCodeCommit, ProgressBar loginByVerifyCodeProgress, ImageView loginByVerifyCodeUserAgree, EditText loginByVerifyCodeUserName, TextView loginByVerifyCodeUserPrivacyPolicyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginByVerifyCodeCommit = loginByVerifyCodeCommit;
    this.loginByVerifyCodeProgress = loginByVerifyCodeProgress;
    this.loginByVerifyCodeUserAgree = loginByVerifyCodeUserAgree;
    this.loginByVerifyCodeUserName = loginByVerifyCodeUserName;
    this.loginByVerifyCodeUserPrivacyPolicyContent = loginByVerifyCodeUserPrivacyPolicyContent;
  }

  /**
   * Shorthand for the four-argument inflate with DataBindingUtil's default component, which may be
   * null.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass that the binding library builds for activity_bind_phone. With
    // attachToRoot true, root must be non-null.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are ignored until it is added to a container.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  /**
   * Only for a view that is already the root of an inflated activity_bind_phone; nothing is
   * inflated here.
   */
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_bind_phone, or the cast fails.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
