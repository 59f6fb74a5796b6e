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
 * Holds the title, picture, content list and adorn button of dialog_gift_package.
 */
public abstract class DialogGiftPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftPackageAdorn;

  @NonNull
  public final ImageView giftPackageImg;

  @NonNull
  public final RecyclerView giftPackageRecycler;

  @NonNull
  public final TextView giftPackageTitle;

  /**
   * Parameters follow the field names in alphabetical order, not the slot order of the layout. The
   * implementing class must pass its views in this order.
   */
  protected DialogGiftPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftPackageAdorn,
      ImageView giftPackageImg,
      RecyclerView giftPackageRecycler,
      TextView giftPackageTitle) {
    // _localFieldCount is the number of observable fields the binding tracks. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftPackageAdorn = giftPackageAdorn;
    this.giftPackageImg = giftPackageImg;
    this.giftPackageRecycler = giftPackageRecycler;
    this.giftPackageTitle = giftPackageTitle;
  }

  @NonNull
  public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set, and the overload below accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_gift_package through the binding library so the matching subclass is built.
    return ViewDataBinding.<DialogGiftPackageBinding>inflateInternal(inflater, R.layout.dialog_gift_package, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its layout_ attributes have no parent to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftPackageBinding>inflateInternal(inflater, R.layout.dialog_gift_package, null, false, component);
  }

  public static DialogGiftPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_gift_package root, or the cast throws.
    return (DialogGiftPackageBinding)bind(component, view, R.layout.dialog_gift_package);
  }
}
