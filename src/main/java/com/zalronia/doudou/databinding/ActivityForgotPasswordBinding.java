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
 * Binding for R.layout.activity_forgot_password: one field per view with an id, the includes as their own bindings.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * Never null: every field, the include included, is set once in the constructor.
   */
  @NonNull
  public final Button forgotBtnCommit;

  @NonNull
  public final EditText forgotEtPassword;

  @NonNull
  public final EditText forgotEtPasswordSec;

  @NonNull
  public final EditText forgotEtUsername;

  @NonNull
  public final TextView forgotEtUsernameClean;

  @NonNull
  public final EditText forgotEtVerifyCode;

  /**
   * A LinearLayout that wraps forgotGetVerifyCodeTv, so the button area and its text are separate
   * fields.
   */
  @NonNull
  public final LinearLayout forgotGetVerifyCode;

  @NonNull
  public final TextView forgotGetVerifyCodeTv;

  /**
   * A RelativeLayout that holds forgotPasswordEyeIcon, so the container and the icon are reached
   * separately.
   */
  @NonNull
  public final RelativeLayout forgotPasswordEye;

  @NonNull
  public final ImageView forgotPasswordEyeIcon;

  @NonNull
  public final ProgressBar forgotProgress;

  /**
   * The included head layout is held as its own binding, not as a plain view. Its views are
   * reached through this object.
   */
  @NonNull
  public final ViewLoginHeadBinding headInclude;

  /**
   * Parameters are in alphabetical field order, ending with headInclude. The subclass must pass
   * each view from its slot in exactly this order.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button forgotBtnCommit, EditText forgotEtPassword, EditText forgotEtPasswordSec, EditText forgotEtUsername, TextView forgotEtUsernameClean, EditText forgotEtVerifyCode, LinearLayout forgotGetVerifyCode, TextView forgotGetVerifyCodeTv, RelativeLayout forgotPasswordEye, ImageView forgotPasswordEyeIcon, ProgressBar forgotProgress, ViewLoginHeadBinding headInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotBtnCommit = forgotBtnCommit;
    this.forgotEtPassword = forgotEtPassword;
    this.forgotEtPasswordSec = forgotEtPasswordSec;
    this.forgotEtUsername = forgotEtUsername;
    this.forgotEtUsernameClean = forgotEtUsernameClean;
    this.forgotEtVerifyCode = forgotEtVerifyCode;
    this.forgotGetVerifyCode = forgotGetVerifyCode;
    this.forgotGetVerifyCodeTv = forgotGetVerifyCodeTv;
    this.forgotPasswordEye = forgotPasswordEye;
    this.forgotPasswordEyeIcon = forgotPasswordEyeIcon;
    this.forgotProgress = forgotProgress;
    this.headInclude = headInclude;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding library inflates the layout with its include, so headInclude is filled too.
    // attachToRoot true needs a non-null root.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not applied until it is added to a
    // container.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * Binds a root of activity_forgot_password that is already inflated; nothing new is inflated.
   */
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_forgot_password, or the cast fails.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
