/*
 * Declares the abstract binding type for the activity_login_by_password layout: public final
 * fields for its inputs, buttons, icons and progress bar, and two nested bindings for the included
 * head and foot layouts. The static inflate and bind overloads match the homepage binding's.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and the runtime
 * creates the concrete subclass from R.layout.activity_login_by_password.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public abstract class ActivityLoginByPasswordBinding extends ViewDataBinding {
  /**
   * Holds a nested binding rather than a view, so the foot layout's views are reached through its
   * own fields; the subclass fills it from slot 3.
   */
  @NonNull
  public final ViewLoginFootBinding footInclude;

  /**
   * The nested binding for the head include, taken from slot 2, which comes before the foot's slot
   * even though this field is listed second.
   */
  @NonNull
  public final ViewLoginHeadBinding headInclude;

  @NonNull
  public final RelativeLayout loginByPasswordClean;

  @NonNull
  public final Button loginByPasswordCommit;

  @NonNull
  public final RelativeLayout loginByPasswordEye;

  @NonNull
  public final ImageView loginByPasswordEyeIcon;

  @NonNull
  public final TextView loginByPasswordForgot;

  @NonNull
  public final TextView loginByPasswordGoVerifyCode;

  @NonNull
  public final ProgressBar loginByPasswordProgress;

  @NonNull
  public final ImageView loginByPasswordUserAgree;

  @NonNull
  public final TextView loginByPasswordUserPrivacyPolicyContent;

  /**
   * An EditText from slot 6, the slot for R.id.login_et_password.
   */
  @NonNull
  public final EditText loginEtPassword;

  @NonNull
  public final EditText loginEtUsername;

  /**
   * Parameters follow field-name order, which is why footInclude comes before headInclude. The
   * subclass passes 2 as the local field count, one for each nested binding.
   */
  protected ActivityLoginByPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewLoginFootBinding footInclude, ViewLoginHeadBinding headInclude,
      RelativeLayout loginByPasswordClean, Button loginByPasswordCommit,
      RelativeLayout loginByPasswordEye, ImageView loginByPasswordEyeIcon,
      TextView loginByPasswordForgot, TextView loginByPasswordGoVerifyCode,
      ProgressBar loginByPasswordProgress, ImageView loginByPasswordUserAgree,
      TextView loginByPasswordUserPrivacyPolicyContent, EditText loginEtPassword,
      EditText loginEtUsername) {
    // The base class must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.footInclude = footInclude;
    this.headInclude = headInclude;
    this.loginByPasswordClean = loginByPasswordClean;
    this.loginByPasswordCommit = loginByPasswordCommit;
    this.loginByPasswordEye = loginByPasswordEye;
    this.loginByPasswordEyeIcon = loginByPasswordEyeIcon;
    this.loginByPasswordForgot = loginByPasswordForgot;
    this.loginByPasswordGoVerifyCode = loginByPasswordGoVerifyCode;
    this.loginByPasswordProgress = loginByPasswordProgress;
    this.loginByPasswordUserAgree = loginByPasswordUserAgree;
    this.loginByPasswordUserPrivacyPolicyContent = loginByPasswordUserPrivacyPolicyContent;
    this.loginEtPassword = loginEtPassword;
    this.loginEtUsername = loginEtUsername;
  }

  /**
   * Passes the default component; root and attachToRoot have the same effect as in LayoutInflater.
   */
  @NonNull
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_by_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login_by_password and returns the runtime-built binding,
    // including its two nested bindings.
    return ViewDataBinding.<ActivityLoginByPasswordBinding>inflateInternal(inflater, R.layout.activity_login_by_password, root, attachToRoot, component);
  }

  /**
   * The no-parent form: the tree is built detached, without a parent's layout parameters.
   */
  @NonNull
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_by_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal directly with null and false instead of going through the
    // four-argument overload.
    return ViewDataBinding.<ActivityLoginByPasswordBinding>inflateInternal(inflater, R.layout.activity_login_by_password, null, false, component);
  }

  /**
   * The view must be the root of an activity_login_by_password tree for the runtime to return this
   * binding type.
   */
  public static ActivityLoginByPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginByPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned for the layout id to this type.
    return (ActivityLoginByPasswordBinding)bind(component, view, R.layout.activity_login_by_password);
  }
}
