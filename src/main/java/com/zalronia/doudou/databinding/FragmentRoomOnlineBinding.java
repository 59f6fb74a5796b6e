package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the refresh layout (the root) and the online list of fragment_room_online.
 */
public abstract class FragmentRoomOnlineBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor and never replaced afterwards.
   */
  @NonNull
  public final RecyclerView roomOnlineRv;

  @NonNull
  public final SmartRefreshLayout roomOnlineSrl;

  protected FragmentRoomOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roomOnlineRv,
      SmartRefreshLayout roomOnlineSrl) {
    // The base class sizes its observable tracking from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.roomOnlineRv = roomOnlineRv;
    this.roomOnlineSrl = roomOnlineSrl;
  }

  @NonNull
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so one set through DataBindingUtil also
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_room_online through the binding library so the matching subclass is built.
    return ViewDataBinding.<FragmentRoomOnlineBinding>inflateInternal(inflater, R.layout.fragment_room_online, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the refresh layout are not resolved, and the view
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses the same layout as the attachable overload, with the parent forced to null and
    // attach forced to false.
    return ViewDataBinding.<FragmentRoomOnlineBinding>inflateInternal(inflater, R.layout.fragment_room_online, null, false, component);
  }

  public static FragmentRoomOnlineBinding bind(@NonNull View view) {
    // The view must already be the refresh layout at the root of fragment_room_online.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_room_online root, or the cast throws.
    return (FragmentRoomOnlineBinding)bind(component, view, R.layout.fragment_room_online);
  }
}
