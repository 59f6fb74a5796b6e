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
import android.widget.ImageView;
import android.widget.TextView;
import com.hjq.bar.TitleBar;

import com.zalronia.doudou.R;

/**
 * Binding for activity_verify_new_phone: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityVerifyNewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar verifyPhoneBar;

  @NonNull
  public final ImageView verifyPhoneClean;

  @NonNull
  public final EditText verifyPhoneCode;

  @NonNull
  public final TextView verifyPhoneCodeGet;

  @NonNull
  public final TextView verifyPhoneCodeNo;

  @NonNull
  public final Button verifyPhoneCommit;

  @NonNull
  public final EditText verifyPhoneEt;


  /**
   * Views are set once. Parameters follow field name order, while the subclass takes them from
   * slots 1, 3, 4, 5, 7, 6, 2.
   */
  protected ActivityVerifyNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar verifyPhoneBar,
      ImageView verifyPhoneClean,
      EditText verifyPhoneCode,
      TextView verifyPhoneCodeGet,
      TextView verifyPhoneCodeNo,
      Button verifyPhoneCommit,
      EditText verifyPhoneEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyPhoneBar = verifyPhoneBar;
    this.verifyPhoneClean = verifyPhoneClean;
    this.verifyPhoneCode = verifyPhoneCode;
    this.verifyPhoneCodeGet = verifyPhoneCodeGet;
    this.verifyPhoneCodeNo = verifyPhoneCodeNo;
    this.verifyPhoneCommit = verifyPhoneCommit;
    this.verifyPhoneEt = verifyPhoneEt;
  }

  @NonNull
  public static ActivityVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is not added to root, and root only lends layout params.
    return ViewDataBinding.<ActivityVerifyNewPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_new_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are not applied.
    return ViewDataBinding.<ActivityVerifyNewPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_new_phone, null, false, component);
  }

  public static ActivityVerifyNewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyNewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_verify_new_phone. The cast expects the
    // lookup for that layout to return this type.
    return (ActivityVerifyNewPhoneBinding)bind(component, view, R.layout.activity_verify_new_phone);
  }
}
