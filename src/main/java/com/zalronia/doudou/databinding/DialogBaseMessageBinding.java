package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.dialog_base_message: one field per view with an id.
 */
public abstract class DialogBaseMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogBaseCenter;

  @NonNull
  public final TextView dialogBaseContent;

  @NonNull
  public final TextView dialogBaseLeft;

  /**
   * A LinearLayout container, held so code can reach it directly.
   */
  @NonNull
  public final LinearLayout dialogBaseOne;

  @NonNull
  public final TextView dialogBaseRight;

  @NonNull
  public final TextView dialogBaseTitle;

  @NonNull
  public final LinearLayout dialogBaseTwo;

  /**
   * Fields are passed in name order, not slot order. dialogBaseCenter is first although it sits in
   * slot 7.
   */
  protected DialogBaseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogBaseCenter, TextView dialogBaseContent, TextView dialogBaseLeft, LinearLayout dialogBaseOne, TextView dialogBaseRight, TextView dialogBaseTitle, LinearLayout dialogBaseTwo) {
    // _localFieldCount counts the tracked observables. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBaseCenter = dialogBaseCenter;
    this.dialogBaseContent = dialogBaseContent;
    this.dialogBaseLeft = dialogBaseLeft;
    this.dialogBaseOne = dialogBaseOne;
    this.dialogBaseRight = dialogBaseRight;
    this.dialogBaseTitle = dialogBaseTitle;
    this.dialogBaseTwo = dialogBaseTwo;
  }

  @NonNull
  public static DialogBaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_base_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog view to root. A non-null root with false only lends its
    // layout params.
    return ViewDataBinding.<DialogBaseMessageBinding>inflateInternal(inflater, R.layout.dialog_base_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for a caller that sets the content itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_base_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not applied until the view is
    // attached.
    return ViewDataBinding.<DialogBaseMessageBinding>inflateInternal(inflater, R.layout.dialog_base_message, null, false, component);
  }

  public static DialogBaseMessageBinding bind(@NonNull View view) {
    // Uses the default component to find or create the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBaseMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from dialog_base_message, as the result is cast to this
    // type.
    return (DialogBaseMessageBinding)bind(component, view, R.layout.dialog_base_message);
  }
}
