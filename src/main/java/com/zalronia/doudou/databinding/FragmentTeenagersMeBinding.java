/*
 * Holds typed references to the views of the fragment_teenagers_me layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component forwards to its counterpart with DataBindingUtil's default
 * component. That counterpart calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id. The constructor only stores the views a subclass hands it, so every field is
 * final and set exactly once.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalronia.doudou.R;
import com.zalronia.doudou.base.weight.AvatarView;

/**
 * Abstract because the views are found by a concrete subclass, which locates them in the inflated
 * hierarchy and passes them up through the constructor.
 */
public abstract class FragmentTeenagersMeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentMeTeenagers;

  @NonNull
  public final LinearLayout idBody;

  @NonNull
  public final ImageView imagePretty;

  @NonNull
  public final ImageView ivAdorn;

  @NonNull
  public final ImageView ivLegalize;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final AvatarView teenagersMeAvatar;

  @NonNull
  public final TitleBar teenagersMeBar;

  @NonNull
  public final RelativeLayout teenagersMeLegalize;

  @NonNull
  public final RelativeLayout teenagersMeSetting;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ImageView tvUserSex;

  /**
   * The view parameters are assigned to fields of the same name in this exact order, so a caller
   * that swaps two arguments of one type, such as two of the five ImageViews, still compiles but
   * wires the wrong view to the field.
   */
  protected FragmentTeenagersMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentMeTeenagers, LinearLayout idBody, ImageView imagePretty,
      ImageView ivAdorn, ImageView ivLegalize, ImageView ivSetting, AvatarView teenagersMeAvatar,
      TitleBar teenagersMeBar, RelativeLayout teenagersMeLegalize,
      RelativeLayout teenagersMeSetting, TextView tvId, TextView tvNickName,
      ImageView tvUserSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMeTeenagers = fragmentMeTeenagers;
    this.idBody = idBody;
    this.imagePretty = imagePretty;
    this.ivAdorn = ivAdorn;
    this.ivLegalize = ivLegalize;
    this.ivSetting = ivSetting;
    this.teenagersMeAvatar = teenagersMeAvatar;
    this.teenagersMeBar = teenagersMeBar;
    this.teenagersMeLegalize = teenagersMeLegalize;
    this.teenagersMeSetting = teenagersMeSetting;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvUserSex = tvUserSex;
  }

  @NonNull
  public static FragmentTeenagersMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // params and leaves the inflated view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeenagersMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeenagersMeBinding>inflateInternal(inflater, R.layout.fragment_teenagers_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeenagersMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeenagersMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<FragmentTeenagersMeBinding>inflateInternal(inflater, R.layout.fragment_teenagers_me, null, false, component);
  }

  public static FragmentTeenagersMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeenagersMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding class to build for the view, and
    // the result is then cast to this type.
    return (FragmentTeenagersMeBinding)bind(component, view, R.layout.fragment_teenagers_me);
  }
}
