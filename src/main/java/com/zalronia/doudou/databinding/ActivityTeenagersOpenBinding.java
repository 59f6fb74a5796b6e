package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.chaos.view.PinView;
import com.hjq.bar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.activity_teenagers_open: one field per view with an id.
 */
public abstract class ActivityTeenagersOpenBinding extends ViewDataBinding {
  @NonNull
  public final PinView firstCodePin;

  @NonNull
  public final TitleBar pwBar;

  @NonNull
  public final LinearLayout pwFirst;

  @NonNull
  public final LinearLayout pwSecond;

  @NonNull
  public final PinView secondCodePin;

  /**
   * Each view is assigned once here and never replaced. The subclass passes them in this parameter
   * order, which is alphabetical by field name and not the slot order of the layout.
   */
  protected ActivityTeenagersOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, PinView firstCodePin, TitleBar pwBar, LinearLayout pwFirst, LinearLayout pwSecond, PinView secondCodePin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCodePin = firstCodePin;
    this.pwBar = pwBar;
    this.pwFirst = pwFirst;
    this.pwSecond = pwSecond;
    this.secondCodePin = secondCodePin;
  }

  @NonNull
  public static ActivityTeenagersOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_teenagers_open, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeenagersOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the returned root view has no
    // parent yet.
    return ViewDataBinding.<ActivityTeenagersOpenBinding>inflateInternal(inflater, R.layout.activity_teenagers_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_teenagers_open, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeenagersOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the layout's root element are not applied.
    return ViewDataBinding.<ActivityTeenagersOpenBinding>inflateInternal(inflater, R.layout.activity_teenagers_open, null, false, component);
  }

  public static ActivityTeenagersOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTeenagersOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_teenagers_open. The cast assumes the
    // binding looked up for that layout is of this type.
    return (ActivityTeenagersOpenBinding)bind(component, view, R.layout.activity_teenagers_open);
  }
}
