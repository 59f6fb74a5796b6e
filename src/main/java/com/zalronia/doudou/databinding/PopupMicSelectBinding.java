package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the name and seat list of the mic select popup.
 */
public abstract class PopupMicSelectBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor, so they always point into the same
   * inflated popup_mic_select tree.
   */
  @NonNull
  public final TextView micSelectName;

  @NonNull
  public final RecyclerView micSelectRv;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes 0
   * because nothing here is observed.
   */
  protected PopupMicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView micSelectName,
      RecyclerView micSelectRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.micSelectName = micSelectName;
    this.micSelectRv = micSelectRv;
  }

  /**
   * Uses the default DataBindingComponent. When root is given but attachToRoot is false, root only
   * supplies layout params and the view stays detached.
   */
  @NonNull
  public static PopupMicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_mic_select through the binding library so the matching subclass is built.
    return ViewDataBinding.<PopupMicSelectBinding>inflateInternal(inflater, R.layout.popup_mic_select, root, attachToRoot, component);
  }

  /**
   * There is no parent, so layout params from the root element are not applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static PopupMicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupMicSelectBinding>inflateInternal(inflater, R.layout.popup_mic_select, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static PopupMicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_mic_select root, or the cast throws.
    return (PopupMicSelectBinding)bind(component, view, R.layout.popup_mic_select);
  }
}
