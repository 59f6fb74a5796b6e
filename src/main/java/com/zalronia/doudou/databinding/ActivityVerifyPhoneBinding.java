package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.hjq.bar.TitleBar;

import com.zalronia.doudou.R;

/**
 * Binding for activity_verify_phone: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar verifyPhoneBar;

  @NonNull
  public final EditText verifyPhoneCode;

  @NonNull
  public final TextView verifyPhoneCodeGet;

  @NonNull
  public final TextView verifyPhoneCodeNo;

  @NonNull
  public final Button verifyPhoneNext;

  @NonNull
  public final TextView verifyPhoneTv;


  /**
   * Views are set once and never replaced. Callers must pass them in this order, which follows
   * field names.
   */
  protected ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar verifyPhoneBar,
      EditText verifyPhoneCode,
      TextView verifyPhoneCodeGet,
      TextView verifyPhoneCodeNo,
      Button verifyPhoneNext,
      TextView verifyPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyPhoneBar = verifyPhoneBar;
    this.verifyPhoneCode = verifyPhoneCode;
    this.verifyPhoneCodeGet = verifyPhoneCodeGet;
    this.verifyPhoneCodeNo = verifyPhoneCodeNo;
    this.verifyPhoneNext = verifyPhoneNext;
    this.verifyPhoneTv = verifyPhoneTv;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only lends layout
    // params.
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root element's layout params are dropped.
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, null, false, component);
  }

  public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_verify_phone. The cast expects the lookup
    // for that layout to return this type.
    return (ActivityVerifyPhoneBinding)bind(component, view, R.layout.activity_verify_phone);
  }
}
