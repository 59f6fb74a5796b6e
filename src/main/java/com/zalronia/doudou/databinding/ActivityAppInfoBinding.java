package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.TextView;
import com.hjq.bar.TitleBar;

import com.zalronia.doudou.R;

/**
 * Binding for activity_app_info: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityAppInfoBinding extends ViewDataBinding {
  /**
   * The fields are final and fixed at construction. appInfoCopy is a Button and appInfoTv is a
   * TextView.
   */
  @NonNull
  public final TitleBar appInfoBar;

  @NonNull
  public final Button appInfoCopy;

  @NonNull
  public final TextView appInfoTv;


  /**
   * Parameters are in name order, which puts appInfoCopy before appInfoTv. A subclass must pass
   * them in that order.
   */
  protected ActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar appInfoBar,
      Button appInfoCopy,
      TextView appInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appInfoBar = appInfoBar;
    this.appInfoCopy = appInfoCopy;
    this.appInfoTv = appInfoTv;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used. When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through unchanged.
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, null, false, component);
  }

  public static ActivityAppInfoBinding bind(@NonNull View view) {
    // view must be the root of an activity_app_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching this class.
    return (ActivityAppInfoBinding)bind(component, view, R.layout.activity_app_info);
  }
}
