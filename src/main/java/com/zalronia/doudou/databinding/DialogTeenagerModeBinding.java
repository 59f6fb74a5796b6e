package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.dialog_teenager_mode: one field per view with an id.
 */
public abstract class DialogTeenagerModeBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the subclass's mapped array; slot 0 is the root.
   */
  @NonNull
  public final TextView dialogOpen;

  @NonNull
  public final TextView dialogTeenagerModeDismiss;

  /**
   * Arguments follow field order. The subclass supplies them from slots 1 and 2.
   */
  protected DialogTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogOpen, TextView dialogTeenagerModeDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOpen = dialogOpen;
    this.dialogTeenagerModeDismiss = dialogTeenagerModeDismiss;
  }

  @NonNull
  public static DialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if the app registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_teenager_mode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeenagerModeBinding>inflateInternal(inflater, R.layout.dialog_teenager_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_teenager_mode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTeenagerModeBinding>inflateInternal(inflater, R.layout.dialog_teenager_mode, null, false, component);
  }

  public static DialogTeenagerModeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_teenager_mode, or the cast throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogTeenagerModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTeenagerModeBinding)bind(component, view, R.layout.dialog_teenager_mode);
  }
}
