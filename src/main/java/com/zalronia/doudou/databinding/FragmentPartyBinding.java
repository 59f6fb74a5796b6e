package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.fragment_party: one field per view with an id.
 */
public abstract class FragmentPartyBinding extends ViewDataBinding {
  /**
   * Never null. All six views are assigned once in the constructor below.
   */
  @NonNull
  public final ImageView fragmentPartyBg;

  @NonNull
  public final ImageView fragmentPartyForeground;

  @NonNull
  public final RecyclerView fragmentPartyNavigationRecycler;

  @NonNull
  public final SmartRefreshLayout fragmentPartyRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameters follow field-name order (bg, foreground, navigation recycler, refresh layout, tab
   * layout, vp2). The subclass maps layout slots into this order.
   */
  protected FragmentPartyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fragmentPartyBg, ImageView fragmentPartyForeground, RecyclerView fragmentPartyNavigationRecycler, SmartRefreshLayout fragmentPartyRefreshLayout, TabLayout tabLayout, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPartyBg = fragmentPartyBg;
    this.fragmentPartyForeground = fragmentPartyForeground;
    this.fragmentPartyNavigationRecycler = fragmentPartyNavigationRecycler;
    this.fragmentPartyRefreshLayout = fragmentPartyRefreshLayout;
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  /**
   * Uses the default component. A given root supplies layout params even when attachToRoot is
   * false.
   */
  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_party, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the subclass registered for fragment_party, with all six views mapped.
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach. The caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_party, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params reach the new root.
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, null, false, component);
  }

  /**
   * The view must be a fragment_party root. The default component is used.
   */
  public static FragmentPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for the view.
    return (FragmentPartyBinding)bind(component, view, R.layout.fragment_party);
  }
}
