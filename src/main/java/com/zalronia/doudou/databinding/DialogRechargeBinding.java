package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronia.doudou.R;

/**
 * Binding for dialog_recharge: the views the code reaches, as final fields fixed at construction.
 */
public abstract class DialogRechargeBinding extends ViewDataBinding {
  /**
   * Non-null because the constructor receives each view from its own slot in the mapped bindings
   * array.
   */
  @NonNull
  public final Button rechargeBtn;

  @NonNull
  public final ImageView rechargeClose;

  @NonNull
  public final RecyclerView rechargeRv;


  /**
   * The views come from the subclass's slot array. The fields are final, so the binding always
   * refers to the views found at construction.
   */
  protected DialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button rechargeBtn,
      ImageView rechargeClose,
      RecyclerView rechargeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeBtn = rechargeBtn;
    this.rechargeClose = rechargeClose;
    this.rechargeRv = rechargeRv;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever the app registered with DataBindingUtil, and may be null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it.
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_recharge, or the cast in the overload throws.
   */
  public static DialogRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRechargeBinding)bind(component, view, R.layout.dialog_recharge);
  }
}
