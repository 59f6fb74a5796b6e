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
 * Binding for R.layout.item_navigation: one field per view with an id.
 */
public abstract class ItemNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemNavigationIcon;

  @NonNull
  public final TextView itemNavigationTitle;

  /**
   * Each view is assigned once and never changes; the subclass fills them from its id map, so each
   * view's type in the layout must match or its cast throws.
   */
  protected ItemNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemNavigationIcon, TextView itemNavigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNavigationIcon = itemNavigationIcon;
    this.itemNavigationTitle = itemNavigationTitle;
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so bindings made here use the same one as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_navigation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; a null root gives no parent to take
    // layout params from.
    return ViewDataBinding.<ItemNavigationBinding>inflateInternal(inflater, R.layout.item_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_navigation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemNavigationBinding>inflateInternal(inflater, R.layout.item_navigation, null, false, component);
  }

  public static ItemNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_navigation, or the cast throws.
    return (ItemNavigationBinding)bind(component, view, R.layout.item_navigation);
  }
}
