package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.fragment_message_chat: one field per view with an id.
 */
public abstract class FragmentMessageChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentMessageChatClNotify;

  @NonNull
  public final TextView fragmentMessageChatNotifyOpen;

  @NonNull
  public final ImageView fragmentMessageChatNotifyTipClose;

  /**
   * Declared as FrameLayout, so only FrameLayout and ViewGroup methods are reachable without a
   * cast.
   */
  @NonNull
  public final FrameLayout messageChatConversationContainer;

  @NonNull
  public final LinearLayout messageChatNh;

  @NonNull
  public final RecyclerView messageChatRvOnline;

  /**
   * The parameters run in field-name order. A caller must pass the six views in exactly this
   * order: a ConstraintLayout, TextView, ImageView, FrameLayout, LinearLayout and RecyclerView.
   */
  protected FragmentMessageChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout fragmentMessageChatClNotify, TextView fragmentMessageChatNotifyOpen, ImageView fragmentMessageChatNotifyTipClose, FrameLayout messageChatConversationContainer, LinearLayout messageChatNh, RecyclerView messageChatRvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMessageChatClNotify = fragmentMessageChatClNotify;
    this.fragmentMessageChatNotifyOpen = fragmentMessageChatNotifyOpen;
    this.fragmentMessageChatNotifyTipClose = fragmentMessageChatNotifyTipClose;
    this.messageChatConversationContainer = messageChatConversationContainer;
    this.messageChatNh = messageChatNh;
    this.messageChatRvOnline = messageChatRvOnline;
  }

  @NonNull
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; use the four-argument overload to pass another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_message_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root and the binding is still
    // returned.
    return ViewDataBinding.<FragmentMessageChatBinding>inflateInternal(inflater, R.layout.fragment_message_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_message_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot resolve the layout params on the root of the layout.
    return ViewDataBinding.<FragmentMessageChatBinding>inflateInternal(inflater, R.layout.fragment_message_chat, null, false, component);
  }

  public static FragmentMessageChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMessageChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_message_chat.
    return (FragmentMessageChatBinding)bind(component, view, R.layout.fragment_message_chat);
  }
}
