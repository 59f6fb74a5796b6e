package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.hjq.bar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.activity_teenagers_set: one field per view with an id.
 */
public abstract class ActivityTeenagersSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView teenagersAgree;

  @NonNull
  public final TitleBar teenagersBar;

  @NonNull
  public final Button teenagersBtn;

  @NonNull
  public final ImageView teenagersIv;

  /**
   * Fields are set once. The subclass supplies them in this order (agree, bar, btn, iv), which
   * differs from their slot order of 4, 1, 3, 2.
   */
  protected ActivityTeenagersSetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView teenagersAgree, TitleBar teenagersBar, Button teenagersBtn, ImageView teenagersIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenagersAgree = teenagersAgree;
    this.teenagersBar = teenagersBar;
    this.teenagersBtn = teenagersBtn;
    this.teenagersIv = teenagersIv;
  }

  @NonNull
  public static ActivityTeenagersSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_teenagers_set, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeenagersSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityTeenagersSetBinding>inflateInternal(inflater, R.layout.activity_teenagers_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_teenagers_set, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeenagersSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are dropped.
    return ViewDataBinding.<ActivityTeenagersSetBinding>inflateInternal(inflater, R.layout.activity_teenagers_set, null, false, component);
  }

  public static ActivityTeenagersSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTeenagersSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view inflated from activity_teenagers_set fits. The cast relies on the lookup
    // for that layout returning this type.
    return (ActivityTeenagersSetBinding)bind(component, view, R.layout.activity_teenagers_set);
  }
}
