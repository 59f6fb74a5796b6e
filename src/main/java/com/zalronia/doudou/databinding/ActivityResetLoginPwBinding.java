/*
 * Exposes the views of the activity_reset_login_pw layout as final, non-null fields, so callers
 * reach them without findViewById lookups. A subclass builds the views and hands them to the
 * protected constructor, which stores each one once. Callers get an instance from the static
 * inflate overloads, which create new views from R.layout.activity_reset_login_pw, or from bind,
 * which wraps views already inflated from that layout. Each overload without a component argument
 * forwards to its deprecated counterpart with DataBindingUtil.getDefaultComponent().
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalronia.doudou.R;

public abstract class ActivityResetLoginPwBinding extends ViewDataBinding {
  /**
   * Title bar view; like every field here it is final and assigned only in the constructor, so it
   * is never reassigned afterwards.
   */
  @NonNull
  public final TitleBar resetLoginPwBar;

  @NonNull
  public final EditText resetLoginPwCode;

  @NonNull
  public final TextView resetLoginPwCodeGet;

  @NonNull
  public final Button resetLoginPwCommit;

  @NonNull
  public final EditText resetLoginPwFirstEt;

  @NonNull
  public final RelativeLayout resetLoginPwFirstEye;

  @NonNull
  public final ImageView resetLoginPwFirstEyeIcon;

  @NonNull
  public final TextView resetLoginPwPhone;

  @NonNull
  public final LinearLayout resetLoginPwSecond;

  @NonNull
  public final EditText resetLoginPwSecondEt;

  @NonNull
  public final LinearLayout setLoginPwFirst;

  @NonNull
  public final RelativeLayout setLoginPwSecondEye;

  @NonNull
  public final ImageView setLoginPwSecondEyeIcon;

  @NonNull
  public final TextView setLoginPwTip;

  /**
   * Stores the views passed in by a subclass; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it tracks. Arguments are positional and several share a type, such
   * as the three EditText parameters, so a call that swaps two of them still compiles but binds
   * the wrong views.
   */
  protected ActivityResetLoginPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar resetLoginPwBar, EditText resetLoginPwCode, TextView resetLoginPwCodeGet,
      Button resetLoginPwCommit, EditText resetLoginPwFirstEt,
      RelativeLayout resetLoginPwFirstEye, ImageView resetLoginPwFirstEyeIcon,
      TextView resetLoginPwPhone, LinearLayout resetLoginPwSecond, EditText resetLoginPwSecondEt,
      LinearLayout setLoginPwFirst, RelativeLayout setLoginPwSecondEye,
      ImageView setLoginPwSecondEyeIcon, TextView setLoginPwTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetLoginPwBar = resetLoginPwBar;
    this.resetLoginPwCode = resetLoginPwCode;
    this.resetLoginPwCodeGet = resetLoginPwCodeGet;
    this.resetLoginPwCommit = resetLoginPwCommit;
    this.resetLoginPwFirstEt = resetLoginPwFirstEt;
    this.resetLoginPwFirstEye = resetLoginPwFirstEye;
    this.resetLoginPwFirstEyeIcon = resetLoginPwFirstEyeIcon;
    this.resetLoginPwPhone = resetLoginPwPhone;
    this.resetLoginPwSecond = resetLoginPwSecond;
    this.resetLoginPwSecondEt = resetLoginPwSecondEt;
    this.setLoginPwFirst = setLoginPwFirst;
    this.setLoginPwSecondEye = setLoginPwSecondEye;
    this.setLoginPwSecondEyeIcon = setLoginPwSecondEyeIcon;
    this.setLoginPwTip = setLoginPwTip;
  }

  @NonNull
  public static ActivityResetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityResetLoginPwBinding>inflateInternal(inflater, R.layout.activity_reset_login_pw, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityResetLoginPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the new root view has no parent and gets no
    // layout parameters from one.
    return ViewDataBinding.<ActivityResetLoginPwBinding>inflateInternal(inflater, R.layout.activity_reset_login_pw, null, false, bindingComponent);
  }

  public static ActivityResetLoginPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetLoginPwBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_reset_login_pw layout; the result of the
    // inherited bind is cast to this type.
    return (ActivityResetLoginPwBinding)bind(bindingComponent, view, R.layout.activity_reset_login_pw);
  }
}
