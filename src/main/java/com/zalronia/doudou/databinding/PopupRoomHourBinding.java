/*
 * Declares the typed view fields for the popup_room_hour layout and the static entry points that
 * produce a binding for it. inflate builds a new view tree from that layout, and bind attaches a
 * binding to a tree that already exists. Both paths go through ViewDataBinding, which creates the
 * concrete subclass, and that subclass calls the protected constructor with the views it found.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;
import com.zalronia.doudou.base.weight.AvatarView;

public abstract class PopupRoomHourBinding extends ViewDataBinding {
  /**
   * Views are exposed as final public fields, so callers reach them directly, and the layout must
   * keep a matching id for each one.
   */
  @NonNull
  public final ImageView roomHourAsk;

  @NonNull
  public final AvatarView roomHourAvatar;

  /**
   * Typed as plain View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View roomHourBottom;

  @NonNull
  public final TextView roomHourGap;

  @NonNull
  public final TextView roomHourGapNum;

  @NonNull
  public final TextView roomHourGifts;

  /**
   * Typed as ConstraintLayout rather than a generic group, so a change of element type in the
   * layout also means changing this field.
   */
  @NonNull
  public final ConstraintLayout roomHourLast;

  /**
   * The list fields come in three parallel sets, first, second and third, and each set has one
   * View, one RoundedImageView and one TextView.
   */
  @NonNull
  public final TextView roomHourListFirstNike;

  @NonNull
  public final RoundedImageView roomHourListFirstRiv;

  @NonNull
  public final View roomHourListFirstV;

  @NonNull
  public final TextView roomHourListSecondNike;

  @NonNull
  public final RoundedImageView roomHourListSecondRiv;

  @NonNull
  public final View roomHourListSecondV;

  @NonNull
  public final TextView roomHourListThirdNike;

  @NonNull
  public final RoundedImageView roomHourListThirdRiv;

  @NonNull
  public final View roomHourListThirdV;

  @NonNull
  public final TextView roomHourListTop;

  @NonNull
  public final TextView roomHourRanking;

  /**
   * This is the only RecyclerView in the binding; its adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView roomHourRv;

  @NonNull
  public final TextView roomHourShow;

  @NonNull
  public final TextView roomHourSurplus;

  @NonNull
  public final TextView roomHourTitle;

  @NonNull
  public final TextView roomHourUserNike;

  /**
   * The parameters are listed in alphabetical order by field name, and the subclass must pass the
   * views in exactly this order, because the types alone do not tell the many TextView arguments
   * apart.
   */
  protected PopupRoomHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roomHourAsk, AvatarView roomHourAvatar, View roomHourBottom, TextView roomHourGap,
      TextView roomHourGapNum, TextView roomHourGifts, ConstraintLayout roomHourLast,
      TextView roomHourListFirstNike, RoundedImageView roomHourListFirstRiv, View roomHourListFirstV,
      TextView roomHourListSecondNike, RoundedImageView roomHourListSecondRiv, View roomHourListSecondV,
      TextView roomHourListThirdNike, RoundedImageView roomHourListThirdRiv, View roomHourListThirdV,
      TextView roomHourListTop, TextView roomHourRanking, RecyclerView roomHourRv,
      TextView roomHourShow, TextView roomHourSurplus, TextView roomHourTitle,
      TextView roomHourUserNike) {
    // The local field count is passed on to the framework, which sizes its listener tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.roomHourAsk = roomHourAsk;
    this.roomHourAvatar = roomHourAvatar;
    this.roomHourBottom = roomHourBottom;
    this.roomHourGap = roomHourGap;
    this.roomHourGapNum = roomHourGapNum;
    this.roomHourGifts = roomHourGifts;
    this.roomHourLast = roomHourLast;
    this.roomHourListFirstNike = roomHourListFirstNike;
    this.roomHourListFirstRiv = roomHourListFirstRiv;
    this.roomHourListFirstV = roomHourListFirstV;
    this.roomHourListSecondNike = roomHourListSecondNike;
    this.roomHourListSecondRiv = roomHourListSecondRiv;
    this.roomHourListSecondV = roomHourListSecondV;
    this.roomHourListThirdNike = roomHourListThirdNike;
    this.roomHourListThirdRiv = roomHourListThirdRiv;
    this.roomHourListThirdV = roomHourListThirdV;
    this.roomHourListTop = roomHourListTop;
    this.roomHourRanking = roomHourRanking;
    this.roomHourRv = roomHourRv;
    this.roomHourShow = roomHourShow;
    this.roomHourSurplus = roomHourSurplus;
    this.roomHourTitle = roomHourTitle;
    this.roomHourUserNike = roomHourUserNike;
  }

  @NonNull
  public static PopupRoomHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRoomHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when root is null, no parent
    // LayoutParams are built for the top view.
    return ViewDataBinding.<PopupRoomHourBinding>inflateInternal(inflater, R.layout.popup_room_hour, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRoomHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload that has no parent, so the returned root is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRoomHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false means the layout_ attributes on the popup's root are
    // not turned into LayoutParams until a caller adds the view to a container.
    return ViewDataBinding.<PopupRoomHourBinding>inflateInternal(inflater, R.layout.popup_room_hour, null, false, component);
  }

  public static PopupRoomHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRoomHourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework picking the binding class registered for
    // R.layout.popup_room_hour; a view from another layout does not give this type.
    return (PopupRoomHourBinding)bind(component, view, R.layout.popup_room_hour);
  }
}
