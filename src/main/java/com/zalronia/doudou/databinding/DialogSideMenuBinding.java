package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the list of the side menu dialog.
 */
public abstract class DialogSideMenuBinding extends ViewDataBinding {
  /**
   * The only view in dialog_side_menu that code reaches; it is taken from slot 1.
   */
  @NonNull
  public final RecyclerView dialogSideMenuRecycler;

  /**
   * The subclass passes the list from its mapped slot array; the field is final afterwards.
   */
  protected DialogSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dialogSideMenuRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSideMenuRecycler = dialogSideMenuRecycler;
  }

  @NonNull
  public static DialogSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if the app registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_side_menu through the binding library so the matching subclass is built.
    return ViewDataBinding.<DialogSideMenuBinding>inflateInternal(inflater, R.layout.dialog_side_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root keeps its own layout params.
    return ViewDataBinding.<DialogSideMenuBinding>inflateInternal(inflater, R.layout.dialog_side_menu, null, false, component);
  }

  public static DialogSideMenuBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_side_menu, or the cast in the overload
    // throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_side_menu root, or the cast throws.
    return (DialogSideMenuBinding)bind(component, view, R.layout.dialog_side_menu);
  }
}
