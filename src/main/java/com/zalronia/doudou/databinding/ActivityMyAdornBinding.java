package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

import com.zalronia.doudou.R;

/**
 * Binding for activity_my_adorn: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityMyAdornBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar myAdornBar;

  @NonNull
  public final TabLayout myAdornTl;

  @NonNull
  public final ViewPager2 myAdornVp2;


  /**
   * Subclasses pass in the views already found in the inflated layout. The fields are final, so a
   * binding keeps pointing at the same views for its whole life.
   */
  protected ActivityMyAdornBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar myAdornBar,
      TabLayout myAdornTl,
      ViewPager2 myAdornVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAdornBar = myAdornBar;
    this.myAdornTl = myAdornTl;
    this.myAdornVp2 = myAdornVp2;
  }

  @NonNull
  public static ActivityMyAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityMyAdornBinding>inflateInternal(inflater, R.layout.activity_my_adorn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAdornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until a caller adds it to a view
    // group.
    return ViewDataBinding.<ActivityMyAdornBinding>inflateInternal(inflater, R.layout.activity_my_adorn, null, false, component);
  }

  public static ActivityMyAdornBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAdornBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_my_adorn layout, or the cast throws.
    return (ActivityMyAdornBinding)bind(component, view, R.layout.activity_my_adorn);
  }
}
