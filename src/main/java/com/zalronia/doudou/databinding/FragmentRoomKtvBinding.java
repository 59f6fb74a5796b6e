package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the KTV room page; no view is read by code.
 */
public abstract class FragmentRoomKtvBinding extends ViewDataBinding {
  /**
   * There are no view fields. Only the root is held, and callers reach it through getRoot().
   */
  protected FragmentRoomKtvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRoomKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so one set through DataBindingUtil also
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_room_ktv through the binding library so the matching subclass is built.
    return ViewDataBinding.<FragmentRoomKtvBinding>inflateInternal(inflater, R.layout.fragment_room_ktv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomKtvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomKtvBinding>inflateInternal(inflater, R.layout.fragment_room_ktv, null, false, component);
  }

  public static FragmentRoomKtvBinding bind(@NonNull View view) {
    // The view must already be the root of fragment_room_ktv.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomKtvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_room_ktv root, or the cast throws.
    return (FragmentRoomKtvBinding)bind(component, view, R.layout.fragment_room_ktv);
  }
}
