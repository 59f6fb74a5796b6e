package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronia.doudou.R;

/**
 * Binding for popup_select_sex: the views the code reaches, as final fields fixed at construction.
 */
public abstract class PopupSelectSexBinding extends ViewDataBinding {
  /**
   * The two images and four texts are final and set once in the constructor.
   */
  @NonNull
  public final ImageView sexIvBoy;

  @NonNull
  public final ImageView sexIvGirl;

  @NonNull
  public final TextView sexTvBoy;

  @NonNull
  public final TextView sexTvCancel;

  @NonNull
  public final TextView sexTvConfirm;

  @NonNull
  public final TextView sexTvGirl;


  /**
   * Parameters follow field-name order, so the subclass reorders its slots to match.
   * _localFieldCount is 0 here.
   */
  protected PopupSelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sexIvBoy,
      ImageView sexIvGirl,
      TextView sexTvBoy,
      TextView sexTvCancel,
      TextView sexTvConfirm,
      TextView sexTvGirl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sexIvBoy = sexIvBoy;
    this.sexIvGirl = sexIvGirl;
    this.sexTvBoy = sexTvBoy;
    this.sexTvCancel = sexTvCancel;
    this.sexTvConfirm = sexTvConfirm;
    this.sexTvGirl = sexTvGirl;
  }

  /**
   * Uses the default component. attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static PopupSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectSexBinding>inflateInternal(inflater, R.layout.popup_select_sex, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's XML layout params are not applied.
   */
  @NonNull
  public static PopupSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectSexBinding>inflateInternal(inflater, R.layout.popup_select_sex, null, false, component);
  }

  /**
   * Wraps an already inflated popup_select_sex view. A root of another layout fails the cast in
   * the overload below.
   */
  public static PopupSelectSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSelectSexBinding)bind(component, view, R.layout.popup_select_sex);
  }
}
