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
 * Holds the share, minimise and leave items and the room list of the side menu.
 */
public abstract class PopupSideMenuBinding extends ViewDataBinding {
  /**
   * The leave, minimise and share items and the room list are final and set once.
   */
  @NonNull
  public final TextView dialogSideMenuLeave;

  @NonNull
  public final TextView dialogSideMenuMini;

  @NonNull
  public final RecyclerView dialogSideMenuRv;

  @NonNull
  public final TextView dialogSideMenuShared;

  /**
   * Parameters are in field-name order, not the layout order; the subclass maps the slots onto
   * them. _localFieldCount is 0 here.
   */
  protected PopupSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogSideMenuLeave,
      TextView dialogSideMenuMini,
      RecyclerView dialogSideMenuRv,
      TextView dialogSideMenuShared) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSideMenuLeave = dialogSideMenuLeave;
    this.dialogSideMenuMini = dialogSideMenuMini;
    this.dialogSideMenuRv = dialogSideMenuRv;
    this.dialogSideMenuShared = dialogSideMenuShared;
  }

  /**
   * Uses the default component. attachToRoot true adds the inflated menu to root.
   */
  @NonNull
  public static PopupSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_side_menu through the binding library so the matching subclass is built.
    return ViewDataBinding.<PopupSideMenuBinding>inflateInternal(inflater, R.layout.popup_side_menu, root, attachToRoot, component);
  }

  /**
   * With a null parent and attachToRoot false, the caller must attach the view itself. The root's
   * XML layout params are dropped.
   */
  @NonNull
  public static PopupSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSideMenuBinding>inflateInternal(inflater, R.layout.popup_side_menu, null, false, component);
  }

  /**
   * Wraps a popup_side_menu view that is already inflated, without inflating again.
   */
  public static PopupSideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_side_menu root, or the cast throws.
    return (PopupSideMenuBinding)bind(component, view, R.layout.popup_side_menu);
  }
}
