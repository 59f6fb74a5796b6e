package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;
import com.youth.banner.Banner;

import com.zalronia.doudou.R;

/**
 * Binding for activity_wallet: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar title;

  @NonNull
  public final Banner walletBanner;

  @NonNull
  public final TextView walletBill;

  @NonNull
  public final TextView walletDiamondsCount;

  @NonNull
  public final TextView walletDiamondsIv;

  @NonNull
  public final TextView walletGoldBeanCount;

  @NonNull
  public final ImageView walletIvAgree;

  @NonNull
  public final RecyclerView walletRv;

  @NonNull
  public final TextView walletTvAgree;


  /**
   * Parameters follow the fields in name order, not slot order. For example, walletGoldBeanCount
   * comes from slot 2 but is passed sixth.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar title,
      Banner walletBanner,
      TextView walletBill,
      TextView walletDiamondsCount,
      TextView walletDiamondsIv,
      TextView walletGoldBeanCount,
      ImageView walletIvAgree,
      RecyclerView walletRv,
      TextView walletTvAgree) {
    // The Impl passes 0 here, since nothing in activity_wallet is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.walletBanner = walletBanner;
    this.walletBill = walletBill;
    this.walletDiamondsCount = walletDiamondsCount;
    this.walletDiamondsIv = walletDiamondsIv;
    this.walletGoldBeanCount = walletGoldBeanCount;
    this.walletIvAgree = walletIvAgree;
    this.walletRv = walletRv;
    this.walletTvAgree = walletTvAgree;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. A null root means no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_wallet for this binding type to be returned.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
