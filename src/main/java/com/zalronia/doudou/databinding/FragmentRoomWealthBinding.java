/*
 * Holds the tab strip and pager of the fragment_room_wealth layout and provides the static ways to
 * get a binding. The inflate overloads route to inflateInternal with
 * R.layout.fragment_room_wealth, and the shorter ones supply DataBindingUtil's default component.
 * bind wraps a view that is already inflated. A concrete subclass fills the two fields through the
 * protected constructor.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.zalronia.doudou.R;

public abstract class FragmentRoomWealthBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout roomWealthTl;

  @NonNull
  public final ViewPager2 roomWealthVp2;

  /**
   * Both views are stored once and never reassigned. This class does not link the tabs to the
   * pager.
   */
  protected FragmentRoomWealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout roomWealthTl, ViewPager2 roomWealthVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomWealthTl = roomWealthTl;
    this.roomWealthVp2 = roomWealthVp2;
  }

  /**
   * attachToParent decides whether the root is added to parent; a non-null parent still supplies
   * layout params.
   */
  @NonNull
  public static FragmentRoomWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomWealthBinding>inflateInternal(inflater, R.layout.fragment_room_wealth, parent, attachToParent, component);
  }

  /**
   * A parentless inflate: the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentRoomWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomWealthBinding>inflateInternal(inflater, R.layout.fragment_room_wealth, null, false, component);
  }

  public static FragmentRoomWealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_room_wealth.
   */
  @Deprecated
  public static FragmentRoomWealthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomWealthBinding)bind(component, view, R.layout.fragment_room_wealth);
  }
}
