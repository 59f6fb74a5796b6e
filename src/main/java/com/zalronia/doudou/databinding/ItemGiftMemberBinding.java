/*
 * Holds the avatar and mic-label views of one item_gift_member cell plus a bindable selected flag.
 * A caller inflates or binds the cell through the static factories, then calls setSelected. The
 * subclass's setter stores the flag and schedules a rebind that recolours both views. getSelected
 * reports the last flag stored.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalronia.doudou.R;

public abstract class ItemGiftMemberBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvMic;

  /**
   * Defaults to false, so a cell that is never set renders in its unselected colours once bound.
   */
  @Bindable
  protected boolean mSelected;

  /**
   * The avatar is passed before the mic label, and a subclass must supply them in that order.
   */
  protected ItemGiftMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, TextView tvMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvMic = tvMic;
  }

  /**
   * Implementations must store the flag and request a rebind, since the colours are only applied
   * during a binding pass.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    // Returns false until setSelected(true) has been called.
    return mSelected;
  }

  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class is created for the inflated view.
    return ViewDataBinding.<ItemGiftMemberBinding>inflateInternal(inflater, R.layout.item_gift_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the cell without a parent, so it is not attached.
    return ViewDataBinding.<ItemGiftMemberBinding>inflateInternal(inflater, R.layout.item_gift_member, null, false, component);
  }

  public static ItemGiftMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this class by the item_gift_member layout id.
    return (ItemGiftMemberBinding)bind(component, view, R.layout.item_gift_member);
  }
}
