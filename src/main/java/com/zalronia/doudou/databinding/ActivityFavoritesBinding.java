/*
 * Exposes the back ImageView, the TabLayout and the ViewPager2 of activity_favorites as final
 * fields. Static inflate and bind factories pass R.layout.activity_favorites to ViewDataBinding,
 * and the concrete subclass from the data binding runtime sets the fields through the protected
 * constructor. Nothing here links the tabs to the pager or sets an adapter, so callers must wire
 * both.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalronia.doudou.R;

public abstract class ActivityFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoritesBack;

  @NonNull
  public final TabLayout favoritesTabLayout;

  /**
   * A ViewPager2 shows no pages until the caller gives it an adapter.
   */
  @NonNull
  public final ViewPager2 vp2;

  protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoritesBack, TabLayout favoritesTabLayout, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesBack = favoritesBack;
    this.favoritesTabLayout = favoritesTabLayout;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; the binding wraps the layout's root
    // view either way.
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout parameters are not applied to the returned view.
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
  }

  public static ActivityFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id, so view must be the root of an
    // activity_favorites tree for this cast to hold.
    return (ActivityFavoritesBinding)bind(component, view, R.layout.activity_favorites);
  }
}
