/*
 * Exposes the five child views of item_user_list as typed final fields: an AvatarView, name and
 * room-id text views, a sex icon and a RecyclerView. The inflate overloads create the layout,
 * optionally inside a parent, and bind wraps a root view already inflated from item_user_list.
 * Overloads without a component argument use DataBindingUtil's default component, and the ones
 * that take a component are marked deprecated.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalronia.doudou.R;
import com.zalronia.doudou.base.weight.AvatarView;

public abstract class ItemUserListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemUserListRoomId;

  /**
   * AvatarView comes from the app's base.weight package. If the layout replaces it with another
   * class, the subclass's cast fails when the binding is constructed.
   */
  @NonNull
  public final AvatarView itemUserListUserAvatar;

  @NonNull
  public final TextView itemUserListUserName;

  @NonNull
  public final RecyclerView itemUserListUserRv;

  @NonNull
  public final ImageView itemUserListUserSex;

  protected ItemUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemUserListRoomId, AvatarView itemUserListUserAvatar,
      TextView itemUserListUserName, RecyclerView itemUserListUserRv,
      ImageView itemUserListUserSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUserListRoomId = itemUserListRoomId;
    this.itemUserListUserAvatar = itemUserListUserAvatar;
    this.itemUserListUserName = itemUserListUserName;
    this.itemUserListUserRv = itemUserListUserRv;
    this.itemUserListUserSex = itemUserListUserSex;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not deal with binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserListBinding>inflateInternal(inflater, R.layout.item_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserListBinding>inflateInternal(inflater, R.layout.item_user_list, null, false, component);
  }

  public static ItemUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the view. The cast assumes
    // that this id maps to an ItemUserListBinding.
    return (ItemUserListBinding)bind(component, view, R.layout.item_user_list);
  }
}
