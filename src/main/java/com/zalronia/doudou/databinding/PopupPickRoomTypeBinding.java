package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the room type list of the pick room type popup.
 */
public abstract class PopupPickRoomTypeBinding extends ViewDataBinding {
  /**
   * Final and set once. This is the only view in popup_pick_room_type that the code reaches.
   */
  @NonNull
  public final RecyclerView pickRoomTypeRecycler;

  /**
   * _localFieldCount counts the observable fields being watched. The subclass passes 0.
   */
  protected PopupPickRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pickRoomTypeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickRoomTypeRecycler = pickRoomTypeRecycler;
  }

  /**
   * Uses the default DataBindingComponent. root gives layout params and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static PopupPickRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPickRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_pick_room_type through the binding library so the matching subclass is built.
    return ViewDataBinding.<PopupPickRoomTypeBinding>inflateInternal(inflater, R.layout.popup_pick_room_type, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params of the root element are not applied and the view is not
   * attached.
   */
  @NonNull
  public static PopupPickRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPickRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupPickRoomTypeBinding>inflateInternal(inflater, R.layout.popup_pick_room_type, null, false, component);
  }

  /**
   * Binds with the default component. The view must already be a popup_pick_room_type root.
   */
  public static PopupPickRoomTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPickRoomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_pick_room_type root, or the cast throws.
    return (PopupPickRoomTypeBinding)bind(component, view, R.layout.popup_pick_room_type);
  }
}
