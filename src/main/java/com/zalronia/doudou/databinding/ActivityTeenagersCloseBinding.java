package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.chaos.view.PinView;
import com.hjq.bar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.activity_teenagers_close: one field per view with an id.
 */
public abstract class ActivityTeenagersCloseBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar closeBar;

  @NonNull
  public final PinView closeCodePin;

  @NonNull
  public final TextView closeForget;

  /**
   * The parameters are in field-name order, which here matches slot order 1 to 3. The pin view is
   * a PinView, not a plain TextView.
   */
  protected ActivityTeenagersCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar closeBar, PinView closeCodePin, TextView closeForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBar = closeBar;
    this.closeCodePin = closeCodePin;
    this.closeForget = closeForget;
  }

  @NonNull
  public static ActivityTeenagersCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, if one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_teenagers_close, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeenagersCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to root and bound there. A null root drops the
    // XML root's layout params.
    return ViewDataBinding.<ActivityTeenagersCloseBinding>inflateInternal(inflater, R.layout.activity_teenagers_close, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_teenagers_close, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeenagersCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_ attributes wait until the view is added to one.
    return ViewDataBinding.<ActivityTeenagersCloseBinding>inflateInternal(inflater, R.layout.activity_teenagers_close, null, false, component);
  }

  public static ActivityTeenagersCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTeenagersCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so the view must be the root of an inflated
    // activity_teenagers_close.
    return (ActivityTeenagersCloseBinding)bind(component, view, R.layout.activity_teenagers_close);
  }
}
