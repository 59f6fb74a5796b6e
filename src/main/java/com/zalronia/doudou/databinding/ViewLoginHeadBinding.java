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

/**
 * Binding for R.layout.view_login_head: one field per view with an id.
 */
public abstract class ViewLoginHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewHeadBack;

  @NonNull
  public final TextView viewHeadDes;

  @NonNull
  public final TextView viewHeadTitle;

  protected ViewLoginHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView viewHeadBack, TextView viewHeadDes, TextView viewHeadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHeadBack = viewHeadBack;
    this.viewHeadDes = viewHeadDes;
    this.viewHeadTitle = viewHeadTitle;
  }

  @NonNull
  public static ViewLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_login_head, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoginHeadBinding>inflateInternal(inflater, R.layout.view_login_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoginHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_login_head, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoginHeadBinding>inflateInternal(inflater, R.layout.view_login_head, null, false, component);
  }

  public static ViewLoginHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewLoginHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLoginHeadBinding)bind(component, view, R.layout.view_login_head);
  }
}
