package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zalronia.doudou.R;

/**
 * Binding for fragment_adorn_num: the views the code reaches, as final fields fixed at construction.
 */
public abstract class FragmentAdornNumBinding extends ViewDataBinding {
  /**
   * Fields are final and filled once in the constructor from the inflated layout.
   */
  @NonNull
  public final TextView adornBtn;

  @NonNull
  public final TextView adornCurrent;

  @NonNull
  public final LinearLayout adornNoData;

  /**
   * This is a plain View, not a TextView, so only generic View calls apply.
   */
  @NonNull
  public final View adornNumBg;

  @NonNull
  public final TextView adornNumTv;

  @NonNull
  public final RecyclerView adornRv;

  @NonNull
  public final SmartRefreshLayout adornSrl;

  @NonNull
  public final TextView adornTime;

  @NonNull
  public final TextView adornTip;


  /**
   * Parameters follow alphabetical field order, and the subclass supplies each from its own slot
   * number. The two lists must change together.
   */
  protected FragmentAdornNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adornBtn,
      TextView adornCurrent,
      LinearLayout adornNoData,
      View adornNumBg,
      TextView adornNumTv,
      RecyclerView adornRv,
      SmartRefreshLayout adornSrl,
      TextView adornTime,
      TextView adornTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adornBtn = adornBtn;
    this.adornCurrent = adornCurrent;
    this.adornNoData = adornNoData;
    this.adornNumBg = adornNumBg;
    this.adornNumTv = adornNumTv;
    this.adornRv = adornRv;
    this.adornSrl = adornSrl;
    this.adornTime = adornTime;
    this.adornTip = adornTip;
  }

  @NonNull
  public static FragmentAdornNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_adorn_num and returns its binding. If attachToRoot is false, root only
    // lends layout parameters.
    return ViewDataBinding.<FragmentAdornNumBinding>inflateInternal(inflater, R.layout.fragment_adorn_num, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdornNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdornNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout_ attributes wait until the view is added.
    return ViewDataBinding.<FragmentAdornNumBinding>inflateInternal(inflater, R.layout.fragment_adorn_num, null, false, component);
  }

  public static FragmentAdornNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdornNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_adorn_num works here, because the layout id selects the
    // binding.
    return (FragmentAdornNumBinding)bind(component, view, R.layout.fragment_adorn_num);
  }
}
