package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.view_login_foot: one field per view with an id.
 */
public abstract class ViewLoginFootBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewFootOneKey;

  @NonNull
  public final ImageView viewFootQq;

  @NonNull
  public final ImageView viewFootWechat;

  protected ViewLoginFootBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView viewFootOneKey, ImageView viewFootQq, ImageView viewFootWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFootOneKey = viewFootOneKey;
    this.viewFootQq = viewFootQq;
    this.viewFootWechat = viewFootWechat;
  }

  @NonNull
  public static ViewLoginFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_login_foot, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewLoginFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoginFootBinding>inflateInternal(inflater, R.layout.view_login_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoginFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_login_foot, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewLoginFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoginFootBinding>inflateInternal(inflater, R.layout.view_login_foot, null, false, component);
  }

  public static ViewLoginFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewLoginFootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLoginFootBinding)bind(component, view, R.layout.view_login_foot);
  }
}
