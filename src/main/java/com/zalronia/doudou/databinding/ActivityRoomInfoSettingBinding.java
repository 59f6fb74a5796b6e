package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.bar.TitleBar;
import com.zalronia.doudou.base.weight.SwitchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the rows and switches of the room settings screen.
 */
public abstract class ActivityRoomInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout roomSettingRoomAvatar;

  @NonNull
  public final ImageView roomSettingRoomAvatarImage;

  @NonNull
  public final LinearLayout roomSettingRoomBackground;

  @NonNull
  public final LinearLayout roomSettingRoomBlackList;

  /**
   * This binding sets nothing on the three SwitchView fields or the text fields. Any state they
   * show is applied by callers.
   */
  @NonNull
  public final SwitchView roomSettingRoomHideInteractionSwitch;

  @NonNull
  public final LinearLayout roomSettingRoomLandlord;

  @NonNull
  public final SwitchView roomSettingRoomLandlordSwitch;

  @NonNull
  public final SwitchView roomSettingRoomLockSwitch;

  @NonNull
  public final LinearLayout roomSettingRoomManager;

  @NonNull
  public final LinearLayout roomSettingRoomName;

  @NonNull
  public final TextView roomSettingRoomNameText;

  @NonNull
  public final LinearLayout roomSettingRoomPassword;

  @NonNull
  public final TextView roomSettingRoomPasswordText;

  @NonNull
  public final LinearLayout roomSettingRoomTabooList;

  /**
   * The title field is named after the id R.id.title, so unlike its siblings it has no roomSetting
   * prefix.
   */
  @NonNull
  public final TitleBar title;

  /**
   * The parameters run alphabetically by field name, with title last. The subclass passes its
   * views in this exact order, so adding or reordering a parameter means reordering its casts too.
   */
  protected ActivityRoomInfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout roomSettingRoomAvatar,
      ImageView roomSettingRoomAvatarImage,
      LinearLayout roomSettingRoomBackground,
      LinearLayout roomSettingRoomBlackList,
      SwitchView roomSettingRoomHideInteractionSwitch,
      LinearLayout roomSettingRoomLandlord,
      SwitchView roomSettingRoomLandlordSwitch,
      SwitchView roomSettingRoomLockSwitch,
      LinearLayout roomSettingRoomManager,
      LinearLayout roomSettingRoomName,
      TextView roomSettingRoomNameText,
      LinearLayout roomSettingRoomPassword,
      TextView roomSettingRoomPasswordText,
      LinearLayout roomSettingRoomTabooList,
      TitleBar title) {
    // The local field count comes from the subclass, which passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and non-null, set only here. Views from the layout can't be swapped
    // later.
    this.roomSettingRoomAvatar = roomSettingRoomAvatar;
    this.roomSettingRoomAvatarImage = roomSettingRoomAvatarImage;
    this.roomSettingRoomBackground = roomSettingRoomBackground;
    this.roomSettingRoomBlackList = roomSettingRoomBlackList;
    this.roomSettingRoomHideInteractionSwitch = roomSettingRoomHideInteractionSwitch;
    this.roomSettingRoomLandlord = roomSettingRoomLandlord;
    this.roomSettingRoomLandlordSwitch = roomSettingRoomLandlordSwitch;
    this.roomSettingRoomLockSwitch = roomSettingRoomLockSwitch;
    this.roomSettingRoomManager = roomSettingRoomManager;
    this.roomSettingRoomName = roomSettingRoomName;
    this.roomSettingRoomNameText = roomSettingRoomNameText;
    this.roomSettingRoomPassword = roomSettingRoomPassword;
    this.roomSettingRoomPasswordText = roomSettingRoomPasswordText;
    this.roomSettingRoomTabooList = roomSettingRoomTabooList;
    this.title = title;
  }

  @NonNull
  public static ActivityRoomInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_room_info_setting through the binding library so the matching subclass is built.
    return ViewDataBinding.<ActivityRoomInfoSettingBinding>inflateInternal(inflater, R.layout.activity_room_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params until attached.
    return ViewDataBinding.<ActivityRoomInfoSettingBinding>inflateInternal(inflater, R.layout.activity_room_info_setting, null, false, component);
  }

  public static ActivityRoomInfoSettingBinding bind(@NonNull View view) {
    // The view must be the root of activity_room_info_setting, or the cast in the overload below
    // throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomInfoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a activity_room_info_setting root, or the cast throws.
    return (ActivityRoomInfoSettingBinding)bind(component, view, R.layout.activity_room_info_setting);
  }
}
