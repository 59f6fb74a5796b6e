/*
 * Holds the views of one item_gift row plus a bindable GiftInfo that a subclass copies into those
 * views. A caller inflates or binds the row through the static factories and then calls
 * setGiftInfo. That call stores the value in mGiftInfo and schedules a rebind, which writes the
 * name, price, count, picture and tags into the views. getGiftInfo returns the last value stored,
 * or null before any call.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;
import com.zalronia.doudou.room.bean.GiftInfo;

public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftNew;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llTags;

  /**
   * This field is named root but holds the layout's top-level ConstraintLayout. It is distinct
   * from the _root constructor argument only by name.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A plain View named selected, held as a generic View with no widget type.
   */
  @NonNull
  public final View selected;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected GiftInfo mGiftInfo;

  /**
   * Views are assigned to fields in parameter order, and the subclass must match it slot by slot.
   */
  protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftNew, ImageView ivGiftPic, LinearLayout layoutName, LinearLayout llTags,
      ConstraintLayout root, View selected, TextView tvGiftCount, TextView tvName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftNew = ivGiftNew;
    this.ivGiftPic = ivGiftPic;
    this.layoutName = layoutName;
    this.llTags = llTags;
    this.root = root;
    this.selected = selected;
    this.tvGiftCount = tvGiftCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * The implementation must store the value and trigger a rebind, because nothing else copies the
   * value into the views.
   */
  public abstract void setGiftInfo(@Nullable GiftInfo giftInfo);

  @Nullable
  public GiftInfo getGiftInfo() {
    // Returns null until setGiftInfo has been called, and null again if null was set.
    return mGiftInfo;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets a RecyclerView-style parent supply layout params
    // without the row being added to it immediately.
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a row with no parent, so it has no parent layout params until it is added to one.
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, component);
  }

  public static ItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the view is cast to this class according to the item_gift layout
    // id.
    return (ItemGiftBinding)bind(component, view, R.layout.item_gift);
  }
}
