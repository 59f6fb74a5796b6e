package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the totals, prize list and buttons of the play-fun result popup.
 */
public abstract class PopupRewardResultsBinding extends ViewDataBinding {
  /**
   * Seven final view fields are set once in the constructor. Their parameters are in field name
   * order, which differs from their order in the layout.
   */
  @NonNull
  public final TextView rewardCouponNum;

  /**
   * rewardResultsBg and rewardResultsClose are ImageViews and rewardRv is a RecyclerView. The rest
   * are TextViews, so a type change in the layout must be matched here.
   */
  @NonNull
  public final ImageView rewardResultsBg;

  @NonNull
  public final TextView rewardResultsBtn;

  @NonNull
  public final ImageView rewardResultsClose;

  @NonNull
  public final TextView rewardResultsTitle;

  @NonNull
  public final RecyclerView rewardRv;

  @NonNull
  public final TextView rewardValue;

  /**
   * _localFieldCount counts the observable fields being watched. The subclass passes 0, so no
   * field change ever triggers a rebind.
   */
  protected PopupRewardResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rewardCouponNum,
      ImageView rewardResultsBg,
      TextView rewardResultsBtn,
      ImageView rewardResultsClose,
      TextView rewardResultsTitle,
      RecyclerView rewardRv,
      TextView rewardValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardCouponNum = rewardCouponNum;
    this.rewardResultsBg = rewardResultsBg;
    this.rewardResultsBtn = rewardResultsBtn;
    this.rewardResultsClose = rewardResultsClose;
    this.rewardResultsTitle = rewardResultsTitle;
    this.rewardRv = rewardRv;
    this.rewardValue = rewardValue;
  }

  /**
   * Uses the default DataBindingComponent. root gives layout params and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static PopupRewardResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRewardResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_reward_results through the binding library so the matching subclass is built.
    return ViewDataBinding.<PopupRewardResultsBinding>inflateInternal(inflater, R.layout.popup_reward_results, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params of the FrameLayout root are not applied and the view is not
   * attached.
   */
  @NonNull
  public static PopupRewardResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRewardResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRewardResultsBinding>inflateInternal(inflater, R.layout.popup_reward_results, null, false, component);
  }

  /**
   * Binds with the default component. The view must already be a popup_reward_results root.
   */
  public static PopupRewardResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRewardResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_reward_results root, or the cast throws.
    return (PopupRewardResultsBinding)bind(component, view, R.layout.popup_reward_results);
  }
}
