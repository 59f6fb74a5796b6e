/*
 * Exposes ten views of the home room card layout as public final fields: a background image,
 * several text views, two linear layouts and a RoundedImageView. Static factories inflate the
 * layout or bind an existing view. The overloads without a component pass DataBindingUtil's
 * default one to deprecated overloads, which name R.layout.item_home_base_view_room_card to
 * ViewDataBinding. A subclass that maps the layout's views supplies all ten to the protected
 * constructor in a fixed order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;

public abstract class ItemHomeBaseViewRoomCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHomeBaseViewCardBg;

  @NonNull
  public final ImageView itemHomeBaseViewCardIvMan;

  @NonNull
  public final ImageView itemHomeBaseViewCardIvSex;

  @NonNull
  public final LinearLayout itemHomeBaseViewCardLlHead;

  @NonNull
  public final LinearLayout itemHomeBaseViewCardLlInfo;

  @NonNull
  public final RoundedImageView itemHomeBaseViewCardRivHead;

  @NonNull
  public final TextView itemHomeBaseViewCardTvNike;

  @NonNull
  public final TextView itemHomeBaseViewCardTvNumber;

  @NonNull
  public final TextView itemHomeBaseViewCardTvTitle;

  @NonNull
  public final TextView itemHomeBaseViewCardTvType;

  /**
   * Parameters arrive in this order, and the subclass must match it when it pulls views from its
   * slot array. Swapping two views of the same type, such as two of the four TextViews or two of
   * the three ImageViews, would still compile but would wire the wrong view to a field.
   */
  protected ItemHomeBaseViewRoomCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemHomeBaseViewCardBg, ImageView itemHomeBaseViewCardIvMan,
      ImageView itemHomeBaseViewCardIvSex, LinearLayout itemHomeBaseViewCardLlHead,
      LinearLayout itemHomeBaseViewCardLlInfo, RoundedImageView itemHomeBaseViewCardRivHead,
      TextView itemHomeBaseViewCardTvNike, TextView itemHomeBaseViewCardTvNumber,
      TextView itemHomeBaseViewCardTvTitle, TextView itemHomeBaseViewCardTvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeBaseViewCardBg = itemHomeBaseViewCardBg;
    this.itemHomeBaseViewCardIvMan = itemHomeBaseViewCardIvMan;
    this.itemHomeBaseViewCardIvSex = itemHomeBaseViewCardIvSex;
    this.itemHomeBaseViewCardLlHead = itemHomeBaseViewCardLlHead;
    this.itemHomeBaseViewCardLlInfo = itemHomeBaseViewCardLlInfo;
    this.itemHomeBaseViewCardRivHead = itemHomeBaseViewCardRivHead;
    this.itemHomeBaseViewCardTvNike = itemHomeBaseViewCardTvNike;
    this.itemHomeBaseViewCardTvNumber = itemHomeBaseViewCardTvNumber;
    this.itemHomeBaseViewCardTvTitle = itemHomeBaseViewCardTvTitle;
    this.itemHomeBaseViewCardTvType = itemHomeBaseViewCardTvType;
  }

  @NonNull
  public static ItemHomeBaseViewRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; otherwise parent only supplies layout
    // parameters.
    return ViewDataBinding.<ItemHomeBaseViewRoomCardBinding>inflateInternal(inflater, R.layout.item_home_base_view_room_card, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHomeBaseViewRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no layout parameters from a parent.
    return ViewDataBinding.<ItemHomeBaseViewRoomCardBinding>inflateInternal(inflater, R.layout.item_home_base_view_room_card, null, false, component);
  }

  @NonNull
  public static ItemHomeBaseViewRoomCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBaseViewRoomCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id on the given view.
    return (ItemHomeBaseViewRoomCardBinding)bind(component, view, R.layout.item_home_base_view_room_card);
  }
}
