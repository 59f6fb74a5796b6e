/*
 * Declares the 35 views of the dialog_mic_user_info layout as public final fields, plus the static
 * factories that produce a binding for it. The field types follow the layout: progress bars with
 * companion text views, ConstraintLayout containers each paired with an ImageView icon field,
 * LinearLayout groups with RecyclerViews, and one AvatarView from the app's base.weight package.
 * The constructor only stores the views it is handed. The inflate and bind overloads reach
 * ViewDataBinding.inflateInternal and bind with R.layout.dialog_mic_user_info, using
 * DataBindingUtil's default component when none is passed.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronia.doudou.R;
import com.zalronia.doudou.base.weight.AvatarView;

public abstract class DialogMicUserInfoBinding extends ViewDataBinding {
  /**
   * charmPb and charmPbTv are separate ProgressBar and TextView fields, as wealthPb and wealthPbTv
   * are. Nothing here links a bar's progress to its text, so callers set each one themselves.
   */
  @NonNull
  public final ProgressBar charmPb;

  @NonNull
  public final TextView charmPbTv;

  /**
   * dialogMicUserAt, dialogMicUserChat, dialogMicUserGift and dialogMicUserGoHome are each a
   * ConstraintLayout with a separate ImageView icon field, so a container and its icon can be
   * reached independently.
   */
  @NonNull
  public final ConstraintLayout dialogMicUserAt;

  @NonNull
  public final ImageView dialogMicUserAtIcon;

  /**
   * Typed as the app's AvatarView rather than ImageView, so the constructor accepts only that
   * class, or a subclass, for this slot.
   */
  @NonNull
  public final AvatarView dialogMicUserAvatar;

  @NonNull
  public final ConstraintLayout dialogMicUserChat;

  @NonNull
  public final ImageView dialogMicUserChatIcon;

  @NonNull
  public final ImageView dialogMicUserFollow;

  @NonNull
  public final ConstraintLayout dialogMicUserGift;

  @NonNull
  public final ImageView dialogMicUserGiftIcon;

  @NonNull
  public final ConstraintLayout dialogMicUserGoHome;

  @NonNull
  public final ImageView dialogMicUserGoHomeIcon;

  @NonNull
  public final ImageView dialogMicUserGuild;

  @NonNull
  public final TextView dialogMicUserId;

  @NonNull
  public final ImageView dialogMicUserNew;

  @NonNull
  public final TextView dialogMicUserNike;

  @NonNull
  public final LinearLayout dialogMicUserNikeLl;

  /**
   * One of three LinearLayout option groups (Manager, Mic, User). The first two each have their
   * own RecyclerView field.
   */
  @NonNull
  public final LinearLayout dialogMicUserOptionManager;

  @NonNull
  public final RecyclerView dialogMicUserOptionManagerRv;

  @NonNull
  public final LinearLayout dialogMicUserOptionMic;

  @NonNull
  public final RecyclerView dialogMicUserOptionMicRv;

  @NonNull
  public final LinearLayout dialogMicUserOptionUser;

  @NonNull
  public final ImageView dialogMicUserReport;

  @NonNull
  public final ImageView dialogMicUserSex;

  @NonNull
  public final TextView dialogMicUserSign;

  /**
   * A RecyclerView like the option lists, so it needs its own adapter and layout manager before
   * showing items.
   */
  @NonNull
  public final RecyclerView dialogMicUserTalent;

  @NonNull
  public final ImageView dialogRoomUserCharmIv;

  @NonNull
  public final ImageView dialogRoomUserWealthIv;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * textView, textView2, textView6 and textView7 differ only by suffix, so check the layout ids
   * before using one.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ProgressBar wealthPb;

  @NonNull
  public final TextView wealthPbTv;

  /**
   * Thirty-five views arrive in field order. Many share the ImageView, TextView or LinearLayout
   * types, so a caller that swapped two of them would still compile but would bind the wrong view.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogMicUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar charmPb, TextView charmPbTv, ConstraintLayout dialogMicUserAt,
      ImageView dialogMicUserAtIcon, AvatarView dialogMicUserAvatar,
      ConstraintLayout dialogMicUserChat, ImageView dialogMicUserChatIcon,
      ImageView dialogMicUserFollow, ConstraintLayout dialogMicUserGift,
      ImageView dialogMicUserGiftIcon, ConstraintLayout dialogMicUserGoHome,
      ImageView dialogMicUserGoHomeIcon, ImageView dialogMicUserGuild, TextView dialogMicUserId,
      ImageView dialogMicUserNew, TextView dialogMicUserNike, LinearLayout dialogMicUserNikeLl,
      LinearLayout dialogMicUserOptionManager, RecyclerView dialogMicUserOptionManagerRv,
      LinearLayout dialogMicUserOptionMic, RecyclerView dialogMicUserOptionMicRv,
      LinearLayout dialogMicUserOptionUser, ImageView dialogMicUserReport,
      ImageView dialogMicUserSex, TextView dialogMicUserSign, RecyclerView dialogMicUserTalent,
      ImageView dialogRoomUserCharmIv, ImageView dialogRoomUserWealthIv,
      LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView6,
      TextView textView7, ProgressBar wealthPb, TextView wealthPbTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charmPb = charmPb;
    this.charmPbTv = charmPbTv;
    this.dialogMicUserAt = dialogMicUserAt;
    this.dialogMicUserAtIcon = dialogMicUserAtIcon;
    this.dialogMicUserAvatar = dialogMicUserAvatar;
    this.dialogMicUserChat = dialogMicUserChat;
    this.dialogMicUserChatIcon = dialogMicUserChatIcon;
    this.dialogMicUserFollow = dialogMicUserFollow;
    this.dialogMicUserGift = dialogMicUserGift;
    this.dialogMicUserGiftIcon = dialogMicUserGiftIcon;
    this.dialogMicUserGoHome = dialogMicUserGoHome;
    this.dialogMicUserGoHomeIcon = dialogMicUserGoHomeIcon;
    this.dialogMicUserGuild = dialogMicUserGuild;
    this.dialogMicUserId = dialogMicUserId;
    this.dialogMicUserNew = dialogMicUserNew;
    this.dialogMicUserNike = dialogMicUserNike;
    this.dialogMicUserNikeLl = dialogMicUserNikeLl;
    this.dialogMicUserOptionManager = dialogMicUserOptionManager;
    this.dialogMicUserOptionManagerRv = dialogMicUserOptionManagerRv;
    this.dialogMicUserOptionMic = dialogMicUserOptionMic;
    this.dialogMicUserOptionMicRv = dialogMicUserOptionMicRv;
    this.dialogMicUserOptionUser = dialogMicUserOptionUser;
    this.dialogMicUserReport = dialogMicUserReport;
    this.dialogMicUserSex = dialogMicUserSex;
    this.dialogMicUserSign = dialogMicUserSign;
    this.dialogMicUserTalent = dialogMicUserTalent;
    this.dialogRoomUserCharmIv = dialogRoomUserCharmIv;
    this.dialogRoomUserWealthIv = dialogRoomUserWealthIv;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.wealthPb = wealthPb;
    this.wealthPbTv = wealthPbTv;
  }

  /**
   * With attachToRoot true the view is added to root. With false, root only supplies layout
   * parameters and the caller adds the view later.
   */
  @NonNull
  public static DialogMicUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component as Object. The non-deprecated overloads supply
   * DataBindingUtil.getDefaultComponent(), which is null unless set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMicUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMicUserInfoBinding>inflateInternal(inflater, R.layout.dialog_mic_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMicUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root view is inflated without any container.
    return ViewDataBinding.<DialogMicUserInfoBinding>inflateInternal(inflater, R.layout.dialog_mic_user_info, null, false, component);
  }

  public static DialogMicUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_mic_user_info. The layout id tells
   * ViewDataBinding.bind which layout to match the view against.
   */
  @Deprecated
  public static DialogMicUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMicUserInfoBinding)bind(component, view, R.layout.dialog_mic_user_info);
  }
}
