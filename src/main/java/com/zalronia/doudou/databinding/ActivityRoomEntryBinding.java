package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the loading animation views of activity_room_entry.
 */
public abstract class ActivityRoomEntryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers may cache these references.
   */
  @NonNull
  public final PAGView roomEntryPagView;

  @NonNull
  public final ImageView roomEntryWebp;

  /**
   * The parameter order must match the casts in the subclass, which passes slot 2 first and slot 1
   * second.
   */
  protected ActivityRoomEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGView roomEntryPagView,
      ImageView roomEntryWebp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomEntryPagView = roomEntryPagView;
    this.roomEntryWebp = roomEntryWebp;
  }

  @NonNull
  public static ActivityRoomEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_room_entry through the binding library so the matching subclass is built.
    return ViewDataBinding.<ActivityRoomEntryBinding>inflateInternal(inflater, R.layout.activity_room_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout params until it is attached.
    return ViewDataBinding.<ActivityRoomEntryBinding>inflateInternal(inflater, R.layout.activity_room_entry, null, false, component);
  }

  public static ActivityRoomEntryBinding bind(@NonNull View view) {
    // The view must be an activity_room_entry root, or the cast in the overload below throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a activity_room_entry root, or the cast throws.
    return (ActivityRoomEntryBinding)bind(component, view, R.layout.activity_room_entry);
  }
}
