/*
 * Gives typed access to the fifteen id'd views of the activity_private_chat_user_info layout, and
 * provides static factories that inflate that layout or attach to an existing view from it.
 * Inflation goes through ViewDataBinding.inflateInternal and attaching through
 * ViewDataBinding.bind, both with R.layout.activity_private_chat_user_info. Calls without a
 * component use DataBindingUtil.getDefaultComponent() and route through the deprecated overloads
 * that take it as an Object. The concrete subclass resolves the views and passes them to the
 * protected constructor in a fixed order.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;
import com.zalronia.doudou.base.weight.SwitchView;

/**
 * Keeps no state of its own apart from view references; being abstract, it can only be created
 * through a subclass that finds those views.
 */
public abstract class ActivityPrivateChatUserInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. Besides platform widgets, the
   * fields include a RoundedImageView, a TitleBar from com.hjq.bar and the project's own
   * SwitchView, so changing one of those widget types in the layout also changes the field type
   * here.
   */
  @NonNull
  public final RoundedImageView activityPrivateChatUserInfoAvatar;

  @NonNull
  public final ImageView activityPrivateChatUserInfoMore;

  @NonNull
  public final RelativeLayout activityPrivateChatUserInfoMute;

  @NonNull
  public final TextView activityPrivateChatUserInfoName;

  @NonNull
  public final RelativeLayout activityPrivateChatUserInfoRemark;

  @NonNull
  public final TitleBar chatInfoBar;

  @NonNull
  public final RelativeLayout chatInfoClean;

  @NonNull
  public final RelativeLayout chatInfoReport;

  @NonNull
  public final RelativeLayout chatInfoTop;

  @NonNull
  public final SwitchView chatInfoTopSwitch;

  @NonNull
  public final TextView chatUserBlackState;

  @NonNull
  public final RelativeLayout chatUserBlacklist;

  @NonNull
  public final ConstraintLayout chatUserInfo;

  @NonNull
  public final ConstraintLayout constraintLayoutOptionEdit;

  @NonNull
  public final ConstraintLayout constraintLayoutOptionMsg;

  /**
   * The fifteen view parameters follow the alphabetical order of the field names, not their order
   * in the layout. Because several share the type RelativeLayout or ConstraintLayout, swapping two
   * arguments would still compile but would put the wrong views in the fields.
   */
  protected ActivityPrivateChatUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView activityPrivateChatUserInfoAvatar,
      ImageView activityPrivateChatUserInfoMore, RelativeLayout activityPrivateChatUserInfoMute,
      TextView activityPrivateChatUserInfoName,
      RelativeLayout activityPrivateChatUserInfoRemark, TitleBar chatInfoBar,
      RelativeLayout chatInfoClean, RelativeLayout chatInfoReport, RelativeLayout chatInfoTop,
      SwitchView chatInfoTopSwitch, TextView chatUserBlackState,
      RelativeLayout chatUserBlacklist, ConstraintLayout chatUserInfo,
      ConstraintLayout constraintLayoutOptionEdit, ConstraintLayout constraintLayoutOptionMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrivateChatUserInfoAvatar = activityPrivateChatUserInfoAvatar;
    this.activityPrivateChatUserInfoMore = activityPrivateChatUserInfoMore;
    this.activityPrivateChatUserInfoMute = activityPrivateChatUserInfoMute;
    this.activityPrivateChatUserInfoName = activityPrivateChatUserInfoName;
    this.activityPrivateChatUserInfoRemark = activityPrivateChatUserInfoRemark;
    this.chatInfoBar = chatInfoBar;
    this.chatInfoClean = chatInfoClean;
    this.chatInfoReport = chatInfoReport;
    this.chatInfoTop = chatInfoTop;
    this.chatInfoTopSwitch = chatInfoTopSwitch;
    this.chatUserBlackState = chatUserBlackState;
    this.chatUserBlacklist = chatUserBlacklist;
    this.chatUserInfo = chatUserInfo;
    this.constraintLayoutOptionEdit = constraintLayoutOptionEdit;
    this.constraintLayoutOptionMsg = constraintLayoutOptionMsg;
  }

  @NonNull
  public static ActivityPrivateChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives the inflated tree no parent layout parameters, and attachToRoot is only
    // acted on when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivateChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always wraps a fresh
    // activity_private_chat_user_info tree.
    return ViewDataBinding.<ActivityPrivateChatUserInfoBinding>inflateInternal(inflater, R.layout.activity_private_chat_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with root null and attachToRoot false, so the caller must attach the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivateChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivateChatUserInfoBinding>inflateInternal(inflater, R.layout.activity_private_chat_user_info, null, false, component);
  }

  public static ActivityPrivateChatUserInfoBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPrivateChatUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component stays typed as Object on its way to ViewDataBinding.bind, and the result is
    // cast down to this binding type.
    return (ActivityPrivateChatUserInfoBinding)bind(component, view, R.layout.activity_private_chat_user_info);
  }
}
