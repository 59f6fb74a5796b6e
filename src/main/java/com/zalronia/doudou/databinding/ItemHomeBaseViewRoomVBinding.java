package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.itheima.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.item_home_base_view_room_v: one field per view with an id.
 */
public abstract class ItemHomeBaseViewRoomVBinding extends ViewDataBinding {
  /**
   * All eleven views are set once in the constructor. The fields are in name order, which is not
   * the order of their slots.
   */
  @NonNull
  public final ImageView imgAdvLeft;

  @NonNull
  public final SVGAImageView imgAdvLeftSvg;

  @NonNull
  public final RoundedImageView itemHomeBaseViewRoomVAvatar;

  @NonNull
  public final ImageView itemHomeBaseViewRoomVIvTop;

  @NonNull
  public final SVGAImageView itemHomeBaseViewRoomVIvWave;

  @NonNull
  public final LinearLayout itemHomeBaseViewRoomVLlHead;

  @NonNull
  public final TextView itemHomeBaseViewRoomVTvNumber;

  @NonNull
  public final ImageView itemHomeBaseViewRoomVTvTip;

  @NonNull
  public final TextView itemHomeBaseViewRoomVTvTitle;

  @NonNull
  public final ImageView temHomeBaseViewRoomIvSex;

  @NonNull
  public final TextView temHomeBaseViewRoomTvNike;

  /**
   * The parameters follow the field order. The subclass has to pass each slot to the parameter
   * with the same name.
   */
  protected ItemHomeBaseViewRoomVBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAdvLeft, SVGAImageView imgAdvLeftSvg, RoundedImageView itemHomeBaseViewRoomVAvatar, ImageView itemHomeBaseViewRoomVIvTop, SVGAImageView itemHomeBaseViewRoomVIvWave, LinearLayout itemHomeBaseViewRoomVLlHead, TextView itemHomeBaseViewRoomVTvNumber, ImageView itemHomeBaseViewRoomVTvTip, TextView itemHomeBaseViewRoomVTvTitle, ImageView temHomeBaseViewRoomIvSex, TextView temHomeBaseViewRoomTvNike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdvLeft = imgAdvLeft;
    this.imgAdvLeftSvg = imgAdvLeftSvg;
    this.itemHomeBaseViewRoomVAvatar = itemHomeBaseViewRoomVAvatar;
    this.itemHomeBaseViewRoomVIvTop = itemHomeBaseViewRoomVIvTop;
    this.itemHomeBaseViewRoomVIvWave = itemHomeBaseViewRoomVIvWave;
    this.itemHomeBaseViewRoomVLlHead = itemHomeBaseViewRoomVLlHead;
    this.itemHomeBaseViewRoomVTvNumber = itemHomeBaseViewRoomVTvNumber;
    this.itemHomeBaseViewRoomVTvTip = itemHomeBaseViewRoomVTvTip;
    this.itemHomeBaseViewRoomVTvTitle = itemHomeBaseViewRoomVTvTitle;
    this.temHomeBaseViewRoomIvSex = temHomeBaseViewRoomIvSex;
    this.temHomeBaseViewRoomTvNike = temHomeBaseViewRoomTvNike;
  }

  @NonNull
  public static ItemHomeBaseViewRoomVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so one set through DataBindingUtil also
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_base_view_room_v, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBaseViewRoomVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the layout through the binding library, so the matching subclass is built with
    // every view found.
    return ViewDataBinding.<ItemHomeBaseViewRoomVBinding>inflateInternal(inflater, R.layout.item_home_base_view_room_v, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBaseViewRoomVBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against one, and the view is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_base_view_room_v, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBaseViewRoomVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses the same layout as the attachable overload, with the parent forced to null and
    // attach forced to false.
    return ViewDataBinding.<ItemHomeBaseViewRoomVBinding>inflateInternal(inflater, R.layout.item_home_base_view_room_v, null, false, component);
  }

  public static ItemHomeBaseViewRoomVBinding bind(@NonNull View view) {
    // The default component is looked up on each call, as it is in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHomeBaseViewRoomVBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_home_base_view_room_v, or the cast throws.
    return (ItemHomeBaseViewRoomVBinding)bind(component, view, R.layout.item_home_base_view_room_v);
  }
}
