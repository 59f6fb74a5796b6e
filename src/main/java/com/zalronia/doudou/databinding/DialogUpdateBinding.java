package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.dialog_update: one field per view with an id.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogGoWeb;

  @NonNull
  public final TextView dialogUpdateContent;

  @NonNull
  public final TextView dialogUpdateDownloadCancel;

  /**
   * The only non-text view besides the scroll container.
   */
  @NonNull
  public final ProgressBar dialogUpdateDownloadProgress;

  @NonNull
  public final TextView dialogUpdateDownloadStart;

  /**
   * Holds the content text; slot 2 comes before the content in slot 3.
   */
  @NonNull
  public final ScrollView dialogUpdateSv;

  @NonNull
  public final TextView dialogUpdateTitle;

  /**
   * Parameters are in alphabetical field order. The subclass maps each one from its layout slot,
   * so the two orders differ.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogGoWeb, TextView dialogUpdateContent, TextView dialogUpdateDownloadCancel, ProgressBar dialogUpdateDownloadProgress, TextView dialogUpdateDownloadStart, ScrollView dialogUpdateSv, TextView dialogUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogGoWeb = dialogGoWeb;
    this.dialogUpdateContent = dialogUpdateContent;
    this.dialogUpdateDownloadCancel = dialogUpdateDownloadCancel;
    this.dialogUpdateDownloadProgress = dialogUpdateDownloadProgress;
    this.dialogUpdateDownloadStart = dialogUpdateDownloadStart;
    this.dialogUpdateSv = dialogUpdateSv;
    this.dialogUpdateTitle = dialogUpdateTitle;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if the app registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params come from no container.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_update, or the cast in the overload throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
