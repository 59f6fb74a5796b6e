package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.activity_sys_chat: one field per view with an id.
 */
public abstract class ActivitySysChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityPrivateChatContainer;

  @NonNull
  public final TitleBar sysChatBar;

  @NonNull
  public final RecyclerView sysChatRv;

  @NonNull
  public final SmartRefreshLayout sysChatSrl;

  /**
   * The parameters follow field-name order, not layout order. The container comes first even
   * though it is slot 4.
   */
  protected ActivitySysChatBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout activityPrivateChatContainer, TitleBar sysChatBar, RecyclerView sysChatRv, SmartRefreshLayout sysChatSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrivateChatContainer = activityPrivateChatContainer;
    this.sysChatBar = sysChatBar;
    this.sysChatRv = sysChatRv;
    this.sysChatSrl = sysChatSrl;
  }

  @NonNull
  public static ActivitySysChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, if one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sys_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySysChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to root, and the binding is made over the views
    // just added.
    return ViewDataBinding.<ActivitySysChatBinding>inflateInternal(inflater, R.layout.activity_sys_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySysChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sys_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySysChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the XML root are dropped until the view is attached.
    return ViewDataBinding.<ActivitySysChatBinding>inflateInternal(inflater, R.layout.activity_sys_chat, null, false, component);
  }

  public static ActivitySysChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySysChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so the view must be the root of an inflated
    // activity_sys_chat.
    return (ActivitySysChatBinding)bind(component, view, R.layout.activity_sys_chat);
  }
}
