package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the tabs and pager of the room charm ranks.
 */
public abstract class FragmentRoomCharmBinding extends ViewDataBinding {
  /**
   * Both views are set once in the constructor and stay the same for the life of the binding.
   */
  @NonNull
  public final DslTabLayout roomCharmTl;

  @NonNull
  public final ViewPager2 roomCharmVp2;

  protected FragmentRoomCharmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout roomCharmTl,
      ViewPager2 roomCharmVp2) {
    // The base class uses the local field count to size its observable tracking; the subclass
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.roomCharmTl = roomCharmTl;
    this.roomCharmVp2 = roomCharmVp2;
  }

  @NonNull
  public static FragmentRoomCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so one set through DataBindingUtil also
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_room_charm through the binding library so the matching subclass is built.
    return ViewDataBinding.<FragmentRoomCharmBinding>inflateInternal(inflater, R.layout.fragment_room_charm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomCharmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not resolved against a parent, and
    // the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomCharmBinding>inflateInternal(inflater, R.layout.fragment_room_charm, null, false, component);
  }

  public static FragmentRoomCharmBinding bind(@NonNull View view) {
    // The view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomCharmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_room_charm root, or the cast throws.
    return (FragmentRoomCharmBinding)bind(component, view, R.layout.fragment_room_charm);
  }
}
