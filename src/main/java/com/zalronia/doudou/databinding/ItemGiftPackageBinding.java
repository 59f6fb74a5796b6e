/*
 * Exposes the three views of the gift package item layout, an image and two text views, as typed
 * fields. Static factories either inflate that layout or attach to a view that is already
 * inflated. The one-argument and three-argument forms pass the default binding component to their
 * deprecated counterparts, which hand the layout id to ViewDataBinding. A subclass built from the
 * layout fills the fields through the protected constructor.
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

import com.zalronia.doudou.R;

public abstract class ItemGiftPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemGiftPackageImage;

  @NonNull
  public final TextView itemGiftPackageName;

  @NonNull
  public final TextView itemGiftPackageNum;

  /**
   * Callers pass the views already found in the layout, and _localFieldCount goes to
   * ViewDataBinding unchanged as the number of observed fields.
   */
  protected ItemGiftPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemGiftPackageImage, TextView itemGiftPackageName, TextView itemGiftPackageNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGiftPackageImage = itemGiftPackageImage;
    this.itemGiftPackageName = itemGiftPackageName;
    this.itemGiftPackageNum = itemGiftPackageNum;
  }

  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; when it is false, parent only
    // supplies layout parameters and the caller adds the root itself.
    return ViewDataBinding.<ItemGiftPackageBinding>inflateInternal(inflater, R.layout.item_gift_package, parent, attachToParent, component);
  }

  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back detached and takes no layout parameters
    // from a container.
    return ViewDataBinding.<ItemGiftPackageBinding>inflateInternal(inflater, R.layout.item_gift_package, null, false, component);
  }

  @NonNull
  public static ItemGiftPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ItemGiftPackageBinding)bind(component, view, R.layout.item_gift_package);
  }
}
