package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.opensource.svgaplayer.SVGAImageView;
import com.zalronia.doudou.business.widget.ScrollTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the animated banner and scrolling text of the all-room gift notice.
 */
public abstract class DialogGiftAllServiceLevelOneBinding extends ViewDataBinding {
  /**
   * The SVGA banner view inside the notice.
   */
  @NonNull
  public final SVGAImageView svgGiftBanner;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * Arguments follow field order: svgGiftBanner, then tvContent.
   */
  protected DialogGiftAllServiceLevelOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgGiftBanner,
      ScrollTextView tvContent) {
    // The Impl passes 0 observables, since the layout binds nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.svgGiftBanner = svgGiftBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogGiftAllServiceLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, otherwise the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftAllServiceLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_gift_all_service_level_one through the binding library so the matching subclass is built.
    return ViewDataBinding.<DialogGiftAllServiceLevelOneBinding>inflateInternal(inflater, R.layout.dialog_gift_all_service_level_one, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftAllServiceLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftAllServiceLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the root element take effect only once it is added.
    return ViewDataBinding.<DialogGiftAllServiceLevelOneBinding>inflateInternal(inflater, R.layout.dialog_gift_all_service_level_one, null, false, component);
  }

  public static DialogGiftAllServiceLevelOneBinding bind(@NonNull View view) {
    // Finds or builds the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftAllServiceLevelOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_gift_all_service_level_one root, or the cast throws.
    return (DialogGiftAllServiceLevelOneBinding)bind(component, view, R.layout.dialog_gift_all_service_level_one);
  }
}
