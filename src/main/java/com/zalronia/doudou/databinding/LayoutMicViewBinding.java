/*
 * Gives typed access to the nine child views of layout_mic_view: a seat avatar, a placeholder, a
 * clickable ConstraintLayout, name, number and heat-count text views, two image views and a
 * LinearLayout. The inflate overloads create the layout, optionally under a parent, and bind wraps
 * a root already inflated from it. Overloads without a component use DataBindingUtil's default
 * one. All fields are final and set once from the views a subclass supplies.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;
import com.zalronia.doudou.base.weight.AvatarView;

public abstract class LayoutMicViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBoss;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Placeholder is the ConstraintLayout helper that takes the position of whichever view is set as
   * its content. This class does not choose that view.
   */
  @NonNull
  public final Placeholder phAvatar;

  @NonNull
  public final AvatarView seatAvatar;

  @NonNull
  public final ConstraintLayout seatClick;

  @NonNull
  public final TextView seatHeatCount;

  @NonNull
  public final TextView seatName;

  @NonNull
  public final TextView seatNumber;

  @NonNull
  public final ImageView seatStatus;

  /**
   * Arguments follow field-name order. seatName and seatNumber share a type, as do ivBoss and
   * seatStatus, so swapping either pair still compiles but binds the wrong view.
   */
  protected LayoutMicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBoss, LinearLayout linearLayout, Placeholder phAvatar, AvatarView seatAvatar,
      ConstraintLayout seatClick, TextView seatHeatCount, TextView seatName, TextView seatNumber,
      ImageView seatStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoss = ivBoss;
    this.linearLayout = linearLayout;
    this.phAvatar = phAvatar;
    this.seatAvatar = seatAvatar;
    this.seatClick = seatClick;
    this.seatHeatCount = seatHeatCount;
    this.seatName = seatName;
    this.seatNumber = seatNumber;
    this.seatStatus = seatStatus;
  }

  @NonNull
  public static LayoutMicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMicViewBinding>inflateInternal(inflater, R.layout.layout_mic_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // parameters.
    return ViewDataBinding.<LayoutMicViewBinding>inflateInternal(inflater, R.layout.layout_mic_view, null, false, component);
  }

  public static LayoutMicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMicViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMicViewBinding)bind(component, view, R.layout.layout_mic_view);
  }
}
