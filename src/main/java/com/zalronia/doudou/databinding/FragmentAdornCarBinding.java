package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zalronia.doudou.R;

/**
 * Binding for fragment_adorn_car: the views the code reaches, as final fields fixed at construction.
 */
public abstract class FragmentAdornCarBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor; the binding never swaps a view
   * after inflation.
   */
  @NonNull
  public final TextView adornBtn;

  @NonNull
  public final TextView adornCurrent;

  @NonNull
  public final ImageView adornIv;

  @NonNull
  public final LinearLayout adornNoData;

  @NonNull
  public final RecyclerView adornRv;

  @NonNull
  public final SmartRefreshLayout adornSrl;

  @NonNull
  public final SVGAImageView adornSvg;

  @NonNull
  public final TextView adornTime;

  @NonNull
  public final TextView adornTip;


  /**
   * Parameters follow alphabetical field order, not layout order. The subclass fills each one from
   * its own slot, so reordering here means changing the casts there too.
   */
  protected FragmentAdornCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adornBtn,
      TextView adornCurrent,
      ImageView adornIv,
      LinearLayout adornNoData,
      RecyclerView adornRv,
      SmartRefreshLayout adornSrl,
      SVGAImageView adornSvg,
      TextView adornTime,
      TextView adornTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adornBtn = adornBtn;
    this.adornCurrent = adornCurrent;
    this.adornIv = adornIv;
    this.adornNoData = adornNoData;
    this.adornRv = adornRv;
    this.adornSrl = adornSrl;
    this.adornSvg = adornSvg;
    this.adornTime = adornTime;
    this.adornTip = adornTip;
  }

  @NonNull
  public static FragmentAdornCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_adorn_car and returns the binding for that layout. When attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAdornCarBinding>inflateInternal(inflater, R.layout.fragment_adorn_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdornCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against until the view
    // is added somewhere.
    return ViewDataBinding.<FragmentAdornCarBinding>inflateInternal(inflater, R.layout.fragment_adorn_car, null, false, component);
  }

  public static FragmentAdornCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdornCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_adorn_car inflation, because the layout id decides
    // which binding class is built.
    return (FragmentAdornCarBinding)bind(component, view, R.layout.fragment_adorn_car);
  }
}
