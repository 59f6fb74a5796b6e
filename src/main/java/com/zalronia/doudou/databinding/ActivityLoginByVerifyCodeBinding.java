package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.activity_login_by_verify_code: one field per view with an id, the includes as their own bindings.
 */
public abstract class ActivityLoginByVerifyCodeBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own bindings, not as views. They are non-null once the
   * subclass passes them in.
   */
  @NonNull
  public final ViewLoginFootBinding footInclude;

  @NonNull
  public final ViewLoginHeadBinding headInclude;

  @NonNull
  public final RelativeLayout loginByVerifyCodeClean;

  @NonNull
  public final Button loginByVerifyCodeCommit;

  @NonNull
  public final LinearLayout loginByVerifyCodeContainer;

  @NonNull
  public final TextView loginByVerifyCodeGoPassword;

  @NonNull
  public final ProgressBar loginByVerifyCodeProgress;

  @NonNull
  public final ImageView loginByVerifyCodeUserAgree;

  @NonNull
  public final EditText loginByVerifyCodeUserName;

  @NonNull
  public final TextView loginByVerifyCodeUserPrivacyPolicyContent;

  /**
   * The fields are final and assigned once here. The subclass takes each argument from a fixed
   * slot of the mapped array, so the parameter order must stay in step with those casts.
   */
  protected ActivityLoginByVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewLoginFootBinding footInclude, ViewLoginHeadBinding headInclude, RelativeLayout loginByVerifyCodeClean, Button loginByVerifyCodeCommit, LinearLayout loginByVerifyCodeContainer, TextView loginByVerifyCodeGoPassword, ProgressBar loginByVerifyCodeProgress, ImageView loginByVerifyCodeUserAgree, EditText loginByVerifyCodeUserName, TextView loginByVerifyCodeUserPrivacyPolicyContent) {
    // _localFieldCount sizes the set of observed fields. The subclass passes 2, one for each
    // include.
    super(_bindingComponent, _root, _localFieldCount);
    this.footInclude = footInclude;
    this.headInclude = headInclude;
    this.loginByVerifyCodeClean = loginByVerifyCodeClean;
    this.loginByVerifyCodeCommit = loginByVerifyCodeCommit;
    this.loginByVerifyCodeContainer = loginByVerifyCodeContainer;
    this.loginByVerifyCodeGoPassword = loginByVerifyCodeGoPassword;
    this.loginByVerifyCodeProgress = loginByVerifyCodeProgress;
    this.loginByVerifyCodeUserAgree = loginByVerifyCodeUserAgree;
    this.loginByVerifyCodeUserName = loginByVerifyCodeUserName;
    this.loginByVerifyCodeUserPrivacyPolicyContent = loginByVerifyCodeUserPrivacyPolicyContent;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new root is added to root.
   */
  @NonNull
  public static ActivityLoginByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_by_verify_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login_by_verify_code and returns its binding. The cast holds only for that
    // layout.
    return ViewDataBinding.<ActivityLoginByVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_login_by_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_by_verify_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root is never attached to anything.
    return ViewDataBinding.<ActivityLoginByVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_login_by_verify_code, null, false, component);
  }

  /**
   * The view must be the root of activity_login_by_verify_code inflated without binding. Otherwise
   * the cast below fails.
   */
  public static ActivityLoginByVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginByVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base type, so this cast ties the result to this layout's binding class.
    return (ActivityLoginByVerifyCodeBinding)bind(component, view, R.layout.activity_login_by_verify_code);
  }
}
