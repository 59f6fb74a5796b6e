package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the close button, tab switches and pager of the play-fun record dialog.
 */
public abstract class DialogPlayRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recordClose;

  @NonNull
  public final TextView recordTabLeft;

  @NonNull
  public final TextView recordTabRight;

  @NonNull
  public final TabLayout recordTl;

  @NonNull
  public final ViewPager2 recordVp2;

  /**
   * The five views arrive in alphabetical field order. The implementing class happens to hold them
   * in slots 1 to 5 in that same order.
   */
  protected DialogPlayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recordClose,
      TextView recordTabLeft,
      TextView recordTabRight,
      TabLayout recordTl,
      ViewPager2 recordVp2) {
    // The count of observable fields the base class tracks, which the implementation passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recordClose = recordClose;
    this.recordTabLeft = recordTabLeft;
    this.recordTabRight = recordTabRight;
    this.recordTl = recordTl;
    this.recordVp2 = recordVp2;
  }

  @NonNull
  public static DialogPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params. The view is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_play_record through the binding library so the matching subclass is built.
    return ViewDataBinding.<DialogPlayRecordBinding>inflateInternal(inflater, R.layout.dialog_play_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component stands in here and may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPlayRecordBinding>inflateInternal(inflater, R.layout.dialog_play_record, null, false, component);
  }

  public static DialogPlayRecordBinding bind(@NonNull View view) {
    // Works only on a view already inflated from dialog_play_record. Nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_play_record root, or the cast throws.
    return (DialogPlayRecordBinding)bind(component, view, R.layout.dialog_play_record);
  }
}
