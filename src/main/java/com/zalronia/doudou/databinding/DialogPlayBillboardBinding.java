package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the close button, tabs and pager of the play-fun ranks dialog.
 */
public abstract class DialogPlayBillboardBinding extends ViewDataBinding {
  /**
   * Non-null because every configuration of the layout contains this view.
   */
  @NonNull
  public final TabLayout billboardTl;

  @NonNull
  public final ViewPager2 billboardVp2;

  @NonNull
  public final ImageView couponClose;

  /**
   * The three views come in alphabetical order of field name. The implementing class passes slots
   * 2, 3 and 1 to fit.
   */
  protected DialogPlayBillboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout billboardTl,
      ViewPager2 billboardVp2,
      ImageView couponClose) {
    // The count of observed fields, which the implementation sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.billboardTl = billboardTl;
    this.billboardVp2 = billboardVp2;
    this.couponClose = couponClose;
  }

  @NonNull
  public static DialogPlayBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot false, the inflated view is returned without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_play_billboard through the binding library so the matching subclass is built.
    return ViewDataBinding.<DialogPlayBillboardBinding>inflateInternal(inflater, R.layout.dialog_play_billboard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPlayBillboardBinding>inflateInternal(inflater, R.layout.dialog_play_billboard, null, false, component);
  }

  public static DialogPlayBillboardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_play_billboard; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayBillboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_play_billboard root, or the cast throws.
    return (DialogPlayBillboardBinding)bind(component, view, R.layout.dialog_play_billboard);
  }
}
