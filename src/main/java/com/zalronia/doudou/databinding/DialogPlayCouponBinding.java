package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the key purchase views of the play-fun coupon dialog.
 */
public abstract class DialogPlayCouponBinding extends ViewDataBinding {
  /**
   * Non-null because the layout has this view in every configuration. The same holds for every
   * field below.
   */
  @NonNull
  public final TextView couponBuy;

  @NonNull
  public final TextView couponBuyPrice;

  @NonNull
  public final TextView couponBuyTip;

  @NonNull
  public final ImageView couponClose;

  @NonNull
  public final TextView couponKey;

  @NonNull
  public final TextView playGoldGo;

  @NonNull
  public final TextView playGoldNum;

  @NonNull
  public final TextView useKey1;

  @NonNull
  public final TextView useKey100;

  @NonNull
  public final TextView useKey200;

  @NonNull
  public final TextView useKey50;

  @NonNull
  public final EditText useKeyCustom;

  /**
   * Parameters are sorted by name as strings, so useKey50 comes after useKey200. The implementing
   * class passes slots 12, 10, 11, 1, 4, 3, 2, 5, 7, 8, 6, 9 to fit that order.
   */
  protected DialogPlayCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponBuy,
      TextView couponBuyPrice,
      TextView couponBuyTip,
      ImageView couponClose,
      TextView couponKey,
      TextView playGoldGo,
      TextView playGoldNum,
      TextView useKey1,
      TextView useKey100,
      TextView useKey200,
      TextView useKey50,
      EditText useKeyCustom) {
    // _localFieldCount tells the base class how many observable fields to track. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponBuy = couponBuy;
    this.couponBuyPrice = couponBuyPrice;
    this.couponBuyTip = couponBuyTip;
    this.couponClose = couponClose;
    this.couponKey = couponKey;
    this.playGoldGo = playGoldGo;
    this.playGoldNum = playGoldNum;
    this.useKey1 = useKey1;
    this.useKey100 = useKey100;
    this.useKey200 = useKey200;
    this.useKey50 = useKey50;
    this.useKeyCustom = useKeyCustom;
  }

  @NonNull
  public static DialogPlayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, and it may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_play_coupon through the binding library so the matching subclass is built.
    return ViewDataBinding.<DialogPlayCouponBinding>inflateInternal(inflater, R.layout.dialog_play_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached, and its layout_ attributes are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPlayCouponBinding>inflateInternal(inflater, R.layout.dialog_play_coupon, null, false, component);
  }

  public static DialogPlayCouponBinding bind(@NonNull View view) {
    // The view must already come from dialog_play_coupon. This call only wraps it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_play_coupon root, or the cast throws.
    return (DialogPlayCouponBinding)bind(component, view, R.layout.dialog_play_coupon);
  }
}
