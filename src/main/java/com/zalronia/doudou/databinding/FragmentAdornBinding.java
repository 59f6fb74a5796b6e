package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronia.doudou.base.weight.AvatarView;

import com.zalronia.doudou.R;

/**
 * Binding for fragment_adorn: the views the code reaches, as final fields fixed at construction.
 */
public abstract class FragmentAdornBinding extends ViewDataBinding {
  /**
   * A custom view class; the slot cast throws if the layout uses another type at this id.
   */
  @NonNull
  public final AvatarView adornAvatar;

  @NonNull
  public final TextView adornBtn;

  @NonNull
  public final TextView adornCurrent;

  @NonNull
  public final LinearLayout adornNoData;

  @NonNull
  public final RecyclerView adornRv;

  /**
   * The refresh container from the SmartRefreshLayout library; the list in slot 7 sits after it in
   * layout order.
   */
  @NonNull
  public final SmartRefreshLayout adornSrl;

  @NonNull
  public final TextView adornTime;

  @NonNull
  public final TextView adornTip;


  /**
   * Fields and parameters are alphabetical. The subclass picks each view from its layout slot, so
   * the two orders differ.
   */
  protected FragmentAdornBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView adornAvatar,
      TextView adornBtn,
      TextView adornCurrent,
      LinearLayout adornNoData,
      RecyclerView adornRv,
      SmartRefreshLayout adornSrl,
      TextView adornTime,
      TextView adornTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adornAvatar = adornAvatar;
    this.adornBtn = adornBtn;
    this.adornCurrent = adornCurrent;
    this.adornNoData = adornNoData;
    this.adornRv = adornRv;
    this.adornSrl = adornSrl;
    this.adornTime = adornTime;
    this.adornTip = adornTip;
  }

  @NonNull
  public static FragmentAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if the app registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the fragment view.
    return ViewDataBinding.<FragmentAdornBinding>inflateInternal(inflater, R.layout.fragment_adorn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root keeps its own layout params.
    return ViewDataBinding.<FragmentAdornBinding>inflateInternal(inflater, R.layout.fragment_adorn, null, false, component);
  }

  public static FragmentAdornBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdornBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_adorn, or the cast throws.
    return (FragmentAdornBinding)bind(component, view, R.layout.fragment_adorn);
  }
}
