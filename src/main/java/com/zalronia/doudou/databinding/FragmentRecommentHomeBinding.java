package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.fragment_recomment_home: one field per view with an id.
 */
public abstract class FragmentRecommentHomeBinding extends ViewDataBinding {
  /**
   * Never null. Assigned once by the subclass constructor.
   */
  @NonNull
  public final RecyclerView partyRv;

  @NonNull
  public final SmartRefreshLayout partySrl;

  /**
   * Parameters are in field order: the list first, then the refresh layout.
   */
  protected FragmentRecommentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView partyRv, SmartRefreshLayout partySrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partyRv = partyRv;
    this.partySrl = partySrl;
  }

  /**
   * Uses the default component. A given root supplies layout params even without attaching.
   */
  @NonNull
  public static FragmentRecommentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recomment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecommentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the subclass registered for fragment_recomment_home and maps its two views.
    return ViewDataBinding.<FragmentRecommentHomeBinding>inflateInternal(inflater, R.layout.fragment_recomment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The caller must attach getRoot().
   */
  @NonNull
  public static FragmentRecommentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recomment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecommentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommentHomeBinding>inflateInternal(inflater, R.layout.fragment_recomment_home, null, false, component);
  }

  /**
   * The view must be a fragment_recomment_home root.
   */
  public static FragmentRecommentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRecommentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view.
    return (FragmentRecommentHomeBinding)bind(component, view, R.layout.fragment_recomment_home);
  }
}
