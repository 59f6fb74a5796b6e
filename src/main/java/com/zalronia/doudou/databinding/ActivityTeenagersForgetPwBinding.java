package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.hjq.bar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.activity_teenagers_forget_pw: one field per view with an id.
 */
public abstract class ActivityTeenagersForgetPwBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar forgotBar;

  @NonNull
  public final Button forgotBtn;

  @NonNull
  public final TextView forgotId;

  @NonNull
  public final TextView forgotName;

  /**
   * The parameters follow field-name order, not layout order: bar, button, id, name. The Impl
   * passes slots 1, 4, 3 and 2.
   */
  protected ActivityTeenagersForgetPwBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar forgotBar, Button forgotBtn, TextView forgotId, TextView forgotName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotBar = forgotBar;
    this.forgotBtn = forgotBtn;
    this.forgotId = forgotId;
    this.forgotName = forgotName;
  }

  @NonNull
  public static ActivityTeenagersForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, if one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_teenagers_forget_pw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeenagersForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views join root and are bound there. A null root drops
    // the XML root's layout params.
    return ViewDataBinding.<ActivityTeenagersForgetPwBinding>inflateInternal(inflater, R.layout.activity_teenagers_forget_pw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_teenagers_forget_pw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeenagersForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_ attributes have no effect until the view is
    // attached.
    return ViewDataBinding.<ActivityTeenagersForgetPwBinding>inflateInternal(inflater, R.layout.activity_teenagers_forget_pw, null, false, component);
  }

  public static ActivityTeenagersForgetPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTeenagersForgetPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so the view must be the root of an inflated
    // activity_teenagers_forget_pw.
    return (ActivityTeenagersForgetPwBinding)bind(component, view, R.layout.activity_teenagers_forget_pw);
  }
}
