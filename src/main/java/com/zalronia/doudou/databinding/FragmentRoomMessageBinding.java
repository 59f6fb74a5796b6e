package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the tabs, pager and action icons of fragment_room_message.
 */
public abstract class FragmentRoomMessageBinding extends ViewDataBinding {
  /**
   * All four views are assigned once in the constructor. They follow the field order, not the
   * order of the layout.
   */
  @NonNull
  public final ImageView fragmentMessageClean;

  @NonNull
  public final ImageView fragmentMessageCs;

  @NonNull
  public final TabLayout fragmentMessageTabLayout;

  @NonNull
  public final ViewPager2 fragmentMessageVp2;

  protected FragmentRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentMessageClean,
      ImageView fragmentMessageCs,
      TabLayout fragmentMessageTabLayout,
      ViewPager2 fragmentMessageVp2) {
    // The base class sizes its observable tracking from the local field count; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMessageClean = fragmentMessageClean;
    this.fragmentMessageCs = fragmentMessageCs;
    this.fragmentMessageTabLayout = fragmentMessageTabLayout;
    this.fragmentMessageVp2 = fragmentMessageVp2;
  }

  @NonNull
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so one set through DataBindingUtil also
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_room_message through the binding library so the matching subclass is built.
    return ViewDataBinding.<FragmentRoomMessageBinding>inflateInternal(inflater, R.layout.fragment_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against one, and the view is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses the same layout as the attachable overload, with the parent forced to null and
    // attach forced to false.
    return ViewDataBinding.<FragmentRoomMessageBinding>inflateInternal(inflater, R.layout.fragment_room_message, null, false, component);
  }

  public static FragmentRoomMessageBinding bind(@NonNull View view) {
    // The view must already be the root of fragment_room_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_room_message root, or the cast throws.
    return (FragmentRoomMessageBinding)bind(component, view, R.layout.fragment_room_message);
  }
}
