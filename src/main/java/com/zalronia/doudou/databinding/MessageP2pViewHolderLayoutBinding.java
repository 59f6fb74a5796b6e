/*
 * Exposes the views of a one-to-one conversation list row as public final fields. The row has a
 * swipe container, a menu of three text actions (topping, disturb, delete), and the row content:
 * an avatar, name, sex icon, last message, time, mute icon and unread count. Static inflate
 * overloads end in inflateInternal with message_p2p_view_holder_layout, and bind wraps an already
 * inflated view; forms without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * supplies every view through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.zalronia.doudou.R;
import com.zalronia.doudou.base.weight.AvatarView;

public abstract class MessageP2pViewHolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView chatDelete;

  @NonNull
  public final TextView chatDisturb;

  /**
   * This is the container of the three action views that the swipe container reveals; in the shown
   * subclass it is slot 1 and the actions are slots 2 to 4.
   */
  @NonNull
  public final LinearLayout chatMenu;

  /**
   * In the shown subclass this field is the binding's root view (slot 0), the same object
   * getRoot() returns.
   */
  @NonNull
  public final SwipeLayout chatSwipeLayout;

  @NonNull
  public final TextView chatTopping;

  @NonNull
  public final TextView conversationMessageTv;

  @NonNull
  public final ImageView conversationMuteIv;

  @NonNull
  public final TextView conversationNameTv;

  @NonNull
  public final ImageView conversationSexIv;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final ConstraintLayout conversationTimeFl;

  @NonNull
  public final TextView conversationUnreadTv;

  /**
   * Despite its name, this is an inner LinearLayout (slot 5 in the shown subclass) and not the
   * binding's root, which is chatSwipeLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  protected MessageP2pViewHolderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, TextView chatDelete, TextView chatDisturb,
      LinearLayout chatMenu, SwipeLayout chatSwipeLayout, TextView chatTopping,
      TextView conversationMessageTv, ImageView conversationMuteIv, TextView conversationNameTv,
      ImageView conversationSexIv, TextView conversationTime, ConstraintLayout conversationTimeFl,
      TextView conversationUnreadTv, LinearLayout rootView) {
    // The shown subclass passes 0 because the row tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.chatDelete = chatDelete;
    this.chatDisturb = chatDisturb;
    this.chatMenu = chatMenu;
    this.chatSwipeLayout = chatSwipeLayout;
    this.chatTopping = chatTopping;
    this.conversationMessageTv = conversationMessageTv;
    this.conversationMuteIv = conversationMuteIv;
    this.conversationNameTv = conversationNameTv;
    this.conversationSexIv = conversationSexIv;
    this.conversationTime = conversationTime;
    this.conversationTimeFl = conversationTimeFl;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @NonNull
  public static MessageP2pViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageP2pViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given it supplies layout params, which matters for a list row; attachToRoot
    // decides whether the row is added to it.
    return ViewDataBinding.<MessageP2pViewHolderLayoutBinding>inflateInternal(inflater, R.layout.message_p2p_view_holder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageP2pViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageP2pViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent, so it gets no container layout params.
    return ViewDataBinding.<MessageP2pViewHolderLayoutBinding>inflateInternal(inflater, R.layout.message_p2p_view_holder_layout, null, false, component);
  }

  @NonNull
  public static MessageP2pViewHolderLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated message_p2p_view_holder_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageP2pViewHolderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is resolved by layout id and cast to this type.
    return (MessageP2pViewHolderLayoutBinding)bind(component, view, R.layout.message_p2p_view_holder_layout);
  }
}
