/*
 * Declares the fifteen views of the dialog_initial_charge layout as public final fields, plus the
 * static factories that create a binding for it. The views form three parallel sets with suffixes
 * 0, 1 and 2: an image, a tip TextView, a bag image and a RecyclerView. Beside them are a
 * background image, a close image and the TextView luckyBtn. The inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which call inflateInternal with the layout id. bind wraps a view that was already inflated from
 * this layout.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronia.doudou.R;

public abstract class DialogInitialChargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView charge0;

  @NonNull
  public final ImageView charge1;

  @NonNull
  public final ImageView charge2;

  @NonNull
  public final ImageView chargeBag0;

  @NonNull
  public final ImageView chargeBag1;

  @NonNull
  public final ImageView chargeBag2;

  @NonNull
  public final ImageView chargeBg;

  @NonNull
  public final ImageView chargeClose;

  @NonNull
  public final RecyclerView chargeRv0;

  @NonNull
  public final RecyclerView chargeRv1;

  @NonNull
  public final RecyclerView chargeRv2;

  @NonNull
  public final TextView chargeTip0;

  @NonNull
  public final TextView chargeTip1;

  @NonNull
  public final TextView chargeTip2;

  @NonNull
  public final TextView luckyBtn;

  /**
   * Parameters follow field order, and most of them share a type. A caller that swapped two
   * ImageViews, such as charge0 and chargeBag0, would still compile but would bind the wrong view.
   * _localFieldCount is handed to ViewDataBinding to size its observable-field slots.
   */
  protected DialogInitialChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView charge0, ImageView charge1, ImageView charge2, ImageView chargeBag0,
      ImageView chargeBag1, ImageView chargeBag2, ImageView chargeBg, ImageView chargeClose,
      RecyclerView chargeRv0, RecyclerView chargeRv1, RecyclerView chargeRv2, TextView chargeTip0,
      TextView chargeTip1, TextView chargeTip2, TextView luckyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charge0 = charge0;
    this.charge1 = charge1;
    this.charge2 = charge2;
    this.chargeBag0 = chargeBag0;
    this.chargeBag1 = chargeBag1;
    this.chargeBag2 = chargeBag2;
    this.chargeBg = chargeBg;
    this.chargeClose = chargeClose;
    this.chargeRv0 = chargeRv0;
    this.chargeRv1 = chargeRv1;
    this.chargeRv2 = chargeRv2;
    this.chargeTip0 = chargeTip0;
    this.chargeTip1 = chargeTip1;
    this.chargeTip2 = chargeTip2;
    this.luckyBtn = luckyBtn;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static DialogInitialChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInitialChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInitialChargeBinding>inflateInternal(inflater, R.layout.dialog_initial_charge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root view are not applied
   * against any container.
   */
  @NonNull
  public static DialogInitialChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInitialChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInitialChargeBinding>inflateInternal(inflater, R.layout.dialog_initial_charge, null, false, component);
  }

  /**
   * The layout id is handed to ViewDataBinding.bind, so the view is matched against
   * dialog_initial_charge and not against some other layout.
   */
  public static DialogInitialChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInitialChargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInitialChargeBinding)bind(component, view, R.layout.dialog_initial_charge);
  }
}
