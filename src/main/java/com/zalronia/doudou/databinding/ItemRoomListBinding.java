/*
 * Gives typed access to the five child views of the item_room_list layout: a rounded avatar image
 * and four text views for room id, number, owner and title. Callers get an instance by inflating
 * the layout through one of the inflate overloads, or by wrapping an already inflated root with
 * bind. The overloads without a component argument all pass DataBindingUtil's default component to
 * the ones that take it. A concrete subclass supplies the views, and the fields never change after
 * construction.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;

public abstract class ItemRoomListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView itemRoomListRoomAvatar;

  @NonNull
  public final TextView itemRoomListRoomId;

  @NonNull
  public final TextView itemRoomListRoomNumber;

  @NonNull
  public final TextView itemRoomListRoomOwner;

  @NonNull
  public final TextView itemRoomListRoomTitle;

  /**
   * The fields are final and set only here, so a subclass must pass every view in this parameter
   * order. That order follows field names, not positions in the layout.
   */
  protected ItemRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView itemRoomListRoomAvatar, TextView itemRoomListRoomId,
      TextView itemRoomListRoomNumber, TextView itemRoomListRoomOwner,
      TextView itemRoomListRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoomListRoomAvatar = itemRoomListRoomAvatar;
    this.itemRoomListRoomId = itemRoomListRoomId;
    this.itemRoomListRoomNumber = itemRoomListRoomNumber;
    this.itemRoomListRoomOwner = itemRoomListRoomOwner;
    this.itemRoomListRoomTitle = itemRoomListRoomTitle;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, as LayoutInflater
   * does. With true, the inflated view is also added to root.
   */
  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomListBinding>inflateInternal(inflater, R.layout.item_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomListBinding>inflateInternal(inflater, R.layout.item_room_list, null, false, component);
  }

  public static ItemRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomListBinding)bind(component, view, R.layout.item_room_list);
  }
}
