/*
 * Declares typed handles for the views of the fragment_room_son layout, plus the static entry
 * points that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_room_son, and bind casts the result of ViewDataBinding.bind on an existing
 * view. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * fields themselves are filled by a concrete subclass through the protected constructor.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronia.doudou.R;
import com.zalronia.doudou.base.weight.AvatarView;

public abstract class FragmentRoomSonBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView roomSonAvatar;

  @NonNull
  public final ConstraintLayout roomSonBottom;

  @NonNull
  public final TextView roomSonGap;

  @NonNull
  public final TextView roomSonGapNum;

  @NonNull
  public final TextView roomSonRanking;

  @NonNull
  public final RecyclerView roomSonRv;

  @NonNull
  public final SmartRefreshLayout roomSonSrl;

  @NonNull
  public final TextView roomSonUserNike;

  /**
   * Each field is final and set once here. Callers must pass views already cast to each field's
   * type, and _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentRoomSonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView roomSonAvatar, ConstraintLayout roomSonBottom, TextView roomSonGap,
      TextView roomSonGapNum, TextView roomSonRanking, RecyclerView roomSonRv,
      SmartRefreshLayout roomSonSrl, TextView roomSonUserNike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomSonAvatar = roomSonAvatar;
    this.roomSonBottom = roomSonBottom;
    this.roomSonGap = roomSonGap;
    this.roomSonGapNum = roomSonGapNum;
    this.roomSonRanking = roomSonRanking;
    this.roomSonRv = roomSonRv;
    this.roomSonSrl = roomSonSrl;
    this.roomSonUserNike = roomSonUserNike;
  }

  /**
   * When attachToParent is true the root is added to parent; either way, a non-null parent
   * supplies the root's layout params.
   */
  @NonNull
  public static FragmentRoomSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomSonBinding>inflateInternal(inflater, R.layout.fragment_room_son, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentRoomSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomSonBinding>inflateInternal(inflater, R.layout.fragment_room_son, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static FragmentRoomSonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding returned for this view belongs to fragment_room_son.
   */
  @Deprecated
  public static FragmentRoomSonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomSonBinding)bind(component, view, R.layout.fragment_room_son);
  }
}
