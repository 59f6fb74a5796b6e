/*
 * Gives typed access to the single Banner view of the home banner item layout. Static factories
 * inflate that layout or bind an existing view. Each short overload supplies DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload takes the component
 * explicitly and calls into ViewDataBinding with the layout id.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;
import com.youth.banner.Banner;

public abstract class ItemHomeBaseViewBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner itemHomeBaseViewBannerBanner;

  /**
   * The Banner comes from the subclass's view mapping, and the field count is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemHomeBaseViewBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner itemHomeBaseViewBannerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeBaseViewBannerBanner = itemHomeBaseViewBannerBanner;
  }

  @NonNull
  public static ItemHomeBaseViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; otherwise parent only shapes
    // its layout parameters.
    return ViewDataBinding.<ItemHomeBaseViewBannerBinding>inflateInternal(inflater, R.layout.item_home_base_view_banner, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHomeBaseViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a container, so the root is returned detached.
    return ViewDataBinding.<ItemHomeBaseViewBannerBinding>inflateInternal(inflater, R.layout.item_home_base_view_banner, null, false, component);
  }

  @NonNull
  public static ItemHomeBaseViewBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout id and casts the result to the banner binding type.
    return (ItemHomeBaseViewBannerBinding)bind(component, view, R.layout.item_home_base_view_banner);
  }
}
