package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the picture and name of a room type cell.
 */
public abstract class ItemPickRoomTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemPickRoomTypeImage;

  @NonNull
  public final TextView itemPickRoomTypeText;

  /**
   * The subclass passes both views from its id map; each cast there must match the view's type in
   * the layout.
   */
  protected ItemPickRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemPickRoomTypeImage,
      TextView itemPickRoomTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPickRoomTypeImage = itemPickRoomTypeImage;
    this.itemPickRoomTypeText = itemPickRoomTypeText;
  }

  @NonNull
  public static ItemPickRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands off to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_pick_room_type through the binding library so the matching subclass is built.
    return ViewDataBinding.<ItemPickRoomTypeBinding>inflateInternal(inflater, R.layout.item_pick_room_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Acts like the three-argument form with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params from one, and the caller must add the view
    // itself.
    return ViewDataBinding.<ItemPickRoomTypeBinding>inflateInternal(inflater, R.layout.item_pick_room_type, null, false, component);
  }

  public static ItemPickRoomTypeBinding bind(@NonNull View view) {
    // Uses the default component; the view must already come from item_pick_room_type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickRoomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a item_pick_room_type root, or the cast throws.
    return (ItemPickRoomTypeBinding)bind(component, view, R.layout.item_pick_room_type);
  }
}
