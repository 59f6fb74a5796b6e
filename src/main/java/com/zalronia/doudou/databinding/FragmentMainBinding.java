package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.fragment_main: one field per view with an id.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentMainMyRoom;

  @NonNull
  public final DslTabLayout fragmentMainTabLayout;

  @NonNull
  public final ImageView fragmentMainTopLeaderboard;

  @NonNull
  public final ImageView fragmentMainTopSearch;

  @NonNull
  public final ViewPager2 fragmentMainViewPager;

  /**
   * The parameters run in field-name order. The subclass passes its slots positionally in this
   * order, so reordering them here moves views between fields.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fragmentMainMyRoom, DslTabLayout fragmentMainTabLayout, ImageView fragmentMainTopLeaderboard, ImageView fragmentMainTopSearch, ViewPager2 fragmentMainViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMainMyRoom = fragmentMainMyRoom;
    this.fragmentMainTabLayout = fragmentMainTabLayout;
    this.fragmentMainTopLeaderboard = fragmentMainTopLeaderboard;
    this.fragmentMainTopSearch = fragmentMainTopSearch;
    this.fragmentMainViewPager = fragmentMainViewPager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; only the four-argument overload lets a caller pass another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root and the binding is still
    // returned.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot resolve the layout params on the root of the layout.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_main.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
