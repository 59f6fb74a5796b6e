package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.bar.TitleBar;

import com.zalronia.doudou.R;

/**
 * Binding for activity_account_security: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor. The three tip fields are typed as plain
   * View, so only View methods are reachable on them.
   */
  @NonNull
  public final TitleBar accountSecurityBar;

  @NonNull
  public final LinearLayout accountSecurityBindPhone;

  @NonNull
  public final TextView accountSecurityBindPhoneTv;

  @NonNull
  public final LinearLayout accountSecurityLoginPw;

  @NonNull
  public final View accountSecurityLoginPwTip;

  @NonNull
  public final TextView accountSecurityLoginPwTv;

  @NonNull
  public final LinearLayout accountSecurityPay;

  @NonNull
  public final TextView accountSecurityPayNum;

  @NonNull
  public final LinearLayout accountSecurityPayPw;

  @NonNull
  public final View accountSecurityPayPwTip;

  @NonNull
  public final TextView accountSecurityPayPwTv;

  @NonNull
  public final View accountSecurityPayTip;

  @NonNull
  public final LinearLayout accountSecurityThird;


  /**
   * Parameters follow alphabetical field order, not the order of views in the layout. A subclass
   * must pass each of the thirteen views in exactly this position, because a shifted argument
   * silently binds a field to the wrong view.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar accountSecurityBar,
      LinearLayout accountSecurityBindPhone,
      TextView accountSecurityBindPhoneTv,
      LinearLayout accountSecurityLoginPw,
      View accountSecurityLoginPwTip,
      TextView accountSecurityLoginPwTv,
      LinearLayout accountSecurityPay,
      TextView accountSecurityPayNum,
      LinearLayout accountSecurityPayPw,
      View accountSecurityPayPwTip,
      TextView accountSecurityPayPwTv,
      View accountSecurityPayTip,
      LinearLayout accountSecurityThird) {
    // The local field count is forwarded unchanged. For this layout it is 0, because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSecurityBar = accountSecurityBar;
    this.accountSecurityBindPhone = accountSecurityBindPhone;
    this.accountSecurityBindPhoneTv = accountSecurityBindPhoneTv;
    this.accountSecurityLoginPw = accountSecurityLoginPw;
    this.accountSecurityLoginPwTip = accountSecurityLoginPwTip;
    this.accountSecurityLoginPwTv = accountSecurityLoginPwTv;
    this.accountSecurityPay = accountSecurityPay;
    this.accountSecurityPayNum = accountSecurityPayNum;
    this.accountSecurityPayPw = accountSecurityPayPw;
    this.accountSecurityPayPwTip = accountSecurityPayPwTip;
    this.accountSecurityPayPwTv = accountSecurityPayPwTv;
    this.accountSecurityPayTip = accountSecurityPayTip;
    this.accountSecurityThird = accountSecurityThird;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout params. Either way the default component is used.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed and is passed straight through.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and is not attached, so the caller must add the returned
   * root where it belongs.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  /**
   * view has to be the root of an activity_account_security layout inflated earlier.
   */
  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so it relies on the layout id matching this class.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
