/*
 * Declares the four views of the dialog_luxury_bag layout (a close image, a background image, a
 * TextView and a RecyclerView) as public final fields. It also provides the static inflate and
 * bind factories that build a binding for that layout through ViewDataBinding. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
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

public abstract class DialogLuxuryBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chargeClose;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final TextView dialogBtn;

  @NonNull
  public final RecyclerView dialogRv;

  /**
   * Views are stored in parameter order. chargeClose and dialogBg are both ImageView, so a caller
   * that swapped them would still compile.
   */
  protected DialogLuxuryBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chargeClose, ImageView dialogBg, TextView dialogBtn, RecyclerView dialogRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeClose = chargeClose;
    this.dialogBg = dialogBg;
    this.dialogBtn = dialogBtn;
    this.dialogRv = dialogRv;
  }

  @NonNull
  public static DialogLuxuryBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both three-argument and four-argument inflate paths end here, passing root and attachToRoot
   * through unchanged.
   */
  @NonNull
  @Deprecated
  public static DialogLuxuryBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuxuryBagBinding>inflateInternal(inflater, R.layout.dialog_luxury_bag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuxuryBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuxuryBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<DialogLuxuryBagBinding>inflateInternal(inflater, R.layout.dialog_luxury_bag, null, false, component);
  }

  public static DialogLuxuryBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, matching the view against
   * dialog_luxury_bag.
   */
  @Deprecated
  public static DialogLuxuryBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuxuryBagBinding)bind(component, view, R.layout.dialog_luxury_bag);
  }
}
