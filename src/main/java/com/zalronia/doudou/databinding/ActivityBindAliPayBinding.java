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
 * Binding for activity_bind_ali_pay: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityBindAliPayBinding extends ViewDataBinding {
  /**
   * Never null: each field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TitleBar bindPayBar;

  @NonNull
  public final EditText bindPayCode;

  @NonNull
  public final TextView bindPayCodeGet;

  @NonNull
  public final Button bindPayCommit;

  @NonNull
  public final EditText bindPayMobile;

  @NonNull
  public final EditText bindPayName;

  @NonNull
  public final EditText bindPayNum;


  /**
   * Parameters are in alphabetical field order (bar, code, codeGet, commit, mobile, name, num),
   * not layout order, so the subclass must pick slots by id.
   */
  protected ActivityBindAliPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar bindPayBar,
      EditText bindPayCode,
      TextView bindPayCodeGet,
      Button bindPayCommit,
      EditText bindPayMobile,
      EditText bindPayName,
      EditText bindPayNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPayBar = bindPayBar;
    this.bindPayCode = bindPayCode;
    this.bindPayCodeGet = bindPayCodeGet;
    this.bindPayCommit = bindPayCommit;
    this.bindPayMobile = bindPayMobile;
    this.bindPayName = bindPayName;
    this.bindPayNum = bindPayNum;
  }

  /**
   * The default component is whatever DataBindingUtil holds, and may be null.
   */
  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the binding library, so the returned object is the subclass built for this
    // layout.
    return ViewDataBinding.<ActivityBindAliPayBinding>inflateInternal(inflater, R.layout.activity_bind_ali_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_* attributes are not applied until it is added
    // to a container.
    return ViewDataBinding.<ActivityBindAliPayBinding>inflateInternal(inflater, R.layout.activity_bind_ali_pay, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_bind_ali_pay.
   */
  public static ActivityBindAliPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAliPayBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding for a different layout makes this cast fail.
    return (ActivityBindAliPayBinding)bind(component, view, R.layout.activity_bind_ali_pay);
  }
}
