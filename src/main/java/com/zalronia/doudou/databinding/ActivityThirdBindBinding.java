package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.bar.TitleBar;

import com.zalronia.doudou.R;

/**
 * Binding for activity_third_bind: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityThirdBindBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar thirdBindBar;

  @NonNull
  public final LinearLayout thirdBindQq;

  @NonNull
  public final TextView thirdBindQqTv;

  @NonNull
  public final LinearLayout thirdBindWx;

  @NonNull
  public final TextView thirdBindWxTv;


  /**
   * Views are stored once. Parameters follow field order (bar, qq, qqTv, wx, wxTv), while their
   * slots run 1, 4, 5, 2, 3.
   */
  protected ActivityThirdBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar thirdBindBar,
      LinearLayout thirdBindQq,
      TextView thirdBindQqTv,
      LinearLayout thirdBindWx,
      TextView thirdBindWxTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdBindBar = thirdBindBar;
    this.thirdBindQq = thirdBindQq;
    this.thirdBindQqTv = thirdBindQqTv;
    this.thirdBindWx = thirdBindWx;
    this.thirdBindWxTv = thirdBindWxTv;
  }

  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root is left unattached and root only supplies layout
    // params.
    return ViewDataBinding.<ActivityThirdBindBinding>inflateInternal(inflater, R.layout.activity_third_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root element's layout params are not applied.
    return ViewDataBinding.<ActivityThirdBindBinding>inflateInternal(inflater, R.layout.activity_third_bind, null, false, component);
  }

  public static ActivityThirdBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_third_bind. The cast expects the lookup
    // for that layout to return this type.
    return (ActivityThirdBindBinding)bind(component, view, R.layout.activity_third_bind);
  }
}
