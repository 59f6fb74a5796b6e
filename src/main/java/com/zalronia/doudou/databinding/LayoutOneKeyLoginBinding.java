/*
 * Exposes the views of the one-key login layout as public final fields and offers static factories
 * for creating the binding. Every inflate overload ends in inflateInternal with
 * layout_one_key_login, while bind wraps a view that has already been inflated. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the
 * fields through the protected constructor. footInclude holds the binding of an included layout
 * rather than a plain view, so that layout's own views are reached through it.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public abstract class LayoutOneKeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final ViewLoginFootBinding footInclude;

  @NonNull
  public final CheckBox layoutOneKeyLoginAgreementCheck;

  @NonNull
  public final LinearLayout layoutOneKeyLoginAgreementPrivacy;

  @NonNull
  public final TextView layoutOneKeyLoginAgreementPrivacyTv;

  @NonNull
  public final ImageView layoutOneKeyLoginLogo;

  @NonNull
  public final TextView layoutOneKeyLoginNumber;

  @NonNull
  public final TextView layoutOneKeyLoginOther;

  @NonNull
  public final TextView layoutOneKeyLoginPhoneType;

  @NonNull
  public final Button layoutOneKeyLoginSubmit;

  protected LayoutOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewLoginFootBinding footInclude, CheckBox layoutOneKeyLoginAgreementCheck,
      LinearLayout layoutOneKeyLoginAgreementPrivacy, TextView layoutOneKeyLoginAgreementPrivacyTv,
      ImageView layoutOneKeyLoginLogo, TextView layoutOneKeyLoginNumber,
      TextView layoutOneKeyLoginOther, TextView layoutOneKeyLoginPhoneType,
      Button layoutOneKeyLoginSubmit) {
    // _localFieldCount tells the base class how many observable local fields to track; the shown
    // subclass passes 1, reserved for footInclude.
    super(_bindingComponent, _root, _localFieldCount);
    this.footInclude = footInclude;
    this.layoutOneKeyLoginAgreementCheck = layoutOneKeyLoginAgreementCheck;
    this.layoutOneKeyLoginAgreementPrivacy = layoutOneKeyLoginAgreementPrivacy;
    this.layoutOneKeyLoginAgreementPrivacyTv = layoutOneKeyLoginAgreementPrivacyTv;
    this.layoutOneKeyLoginLogo = layoutOneKeyLoginLogo;
    this.layoutOneKeyLoginNumber = layoutOneKeyLoginNumber;
    this.layoutOneKeyLoginOther = layoutOneKeyLoginOther;
    this.layoutOneKeyLoginPhoneType = layoutOneKeyLoginPhoneType;
    this.layoutOneKeyLoginSubmit = layoutOneKeyLoginSubmit;
  }

  @NonNull
  public static LayoutOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given it supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<LayoutOneKeyLoginBinding>inflateInternal(inflater, R.layout.layout_one_key_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is neither attached nor given
    // layout params from a container.
    return ViewDataBinding.<LayoutOneKeyLoginBinding>inflateInternal(inflater, R.layout.layout_one_key_login, null, false, component);
  }

  @NonNull
  public static LayoutOneKeyLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_one_key_login; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOneKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so passing a view from a different layout does not
    // produce this binding type.
    return (LayoutOneKeyLoginBinding)bind(component, view, R.layout.layout_one_key_login);
  }
}
