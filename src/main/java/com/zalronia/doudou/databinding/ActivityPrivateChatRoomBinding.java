/*
 * Gives typed access to the views of the activity_private_chat_room layout, and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate paths end in ViewDataBinding.inflateInternal with R.layout.activity_private_chat_room.
 * The bind path ends in ViewDataBinding.bind with the same layout id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * Object-typed overloads. A concrete subclass resolves the views from the inflated tree and passes
 * them to the protected constructor.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

import org.libpag.PAGView;

/**
 * Holds no state except the view references, and only a subclass that supplies those views can
 * create an instance.
 */
public abstract class ActivityPrivateChatRoomBinding extends ViewDataBinding {
  /**
   * All ten view fields are final and set once by the constructor, so a binding points at the same
   * views for its whole life; chatMessageIvPag is a libpag PAGView, not a platform widget.
   */
  @NonNull
  public final ImageView activityPrivateChatBack;

  @NonNull
  public final FrameLayout activityPrivateChatContainer;

  @NonNull
  public final Button activityPrivateChatFocusOn;

  @NonNull
  public final ImageView activityPrivateChatMore;

  @NonNull
  public final LinearLayout activityPrivateChatRoom;

  @NonNull
  public final TextView activityPrivateChatUserNike;

  @NonNull
  public final PAGView chatMessageIvPag;

  @NonNull
  public final ConstraintLayout fragmentMessageChatClNotify;

  @NonNull
  public final LinearLayout privateView;

  @NonNull
  public final View topV;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views arrive in alphabetical order of
   * the field names, not in layout order, so a subclass must match them by position.
   */
  protected ActivityPrivateChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityPrivateChatBack, FrameLayout activityPrivateChatContainer,
      Button activityPrivateChatFocusOn, ImageView activityPrivateChatMore,
      LinearLayout activityPrivateChatRoom, TextView activityPrivateChatUserNike,
      PAGView chatMessageIvPag, ConstraintLayout fragmentMessageChatClNotify,
      LinearLayout privateView, View topV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrivateChatBack = activityPrivateChatBack;
    this.activityPrivateChatContainer = activityPrivateChatContainer;
    this.activityPrivateChatFocusOn = activityPrivateChatFocusOn;
    this.activityPrivateChatMore = activityPrivateChatMore;
    this.activityPrivateChatRoom = activityPrivateChatRoom;
    this.activityPrivateChatUserNike = activityPrivateChatUserNike;
    this.chatMessageIvPag = chatMessageIvPag;
    this.fragmentMessageChatClNotify = fragmentMessageChatClNotify;
    this.privateView = privateView;
    this.topV = topV;
  }

  @NonNull
  public static ActivityPrivateChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the inflated tree gets no layout parameters from a parent, and attachToRoot
    // only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivateChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivateChatRoomBinding>inflateInternal(inflater, R.layout.activity_private_chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the three-argument form with root null and attachToRoot false, so the caller
    // must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivateChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivateChatRoomBinding>inflateInternal(inflater, R.layout.activity_private_chat_room, null, false, component);
  }

  public static ActivityPrivateChatRoomBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_private_chat_room, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPrivateChatRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed on as an Object, and the binding that comes back is cast down to
    // this type.
    return (ActivityPrivateChatRoomBinding)bind(component, view, R.layout.activity_private_chat_room);
  }
}
