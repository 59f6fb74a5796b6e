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
 * Holds the room gift list dialog; no view is read by code.
 */
public abstract class DialogRoomGiftListBinding extends ViewDataBinding {
  /**
   * No view in the layout has an id, so the constructor takes no view arguments.
   */
  protected DialogRoomGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoomGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if the app registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_room_gift_list through the binding library so the matching subclass is built.
    return ViewDataBinding.<DialogRoomGiftListBinding>inflateInternal(inflater, R.layout.dialog_room_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from one.
    return ViewDataBinding.<DialogRoomGiftListBinding>inflateInternal(inflater, R.layout.dialog_room_gift_list, null, false, component);
  }

  public static DialogRoomGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_room_gift_list root, or the cast throws.
    return (DialogRoomGiftListBinding)bind(component, view, R.layout.dialog_room_gift_list);
  }
}
