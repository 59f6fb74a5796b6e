package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.fragment_message_list: one field per view with an id.
 */
public abstract class FragmentMessageListBinding extends ViewDataBinding {
  /**
   * Never null. All four views are handed in once by the subclass constructor.
   */
  @NonNull
  public final ImageView messageClean;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final EditText messageSearch;

  @NonNull
  public final SmartRefreshLayout messageSrl;

  /**
   * Parameters follow field-name order (clean, rv, search, srl), not layout order. Each caller
   * must match every slot to its argument.
   */
  protected FragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView messageClean, RecyclerView messageRv, EditText messageSearch, SmartRefreshLayout messageSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageClean = messageClean;
    this.messageRv = messageRv;
    this.messageSearch = messageSearch;
    this.messageSrl = messageSrl;
  }

  /**
   * Uses the default component. A non-null root supplies layout params whether or not the tree is
   * attached.
   */
  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_message_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the subclass registered for fragment_message_list and maps its views in one step.
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. Layout params from a parent are not applied, and the caller
   * attaches getRoot().
   */
  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_message_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_message_list inflation.
   */
  public static FragmentMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageListBinding)bind(component, view, R.layout.fragment_message_list);
  }
}
