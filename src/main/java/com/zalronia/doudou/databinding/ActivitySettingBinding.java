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
import com.hjq.bar.TitleBar;

import com.zalronia.doudou.R;

/**
 * Binding for activity_setting: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingAbout;

  @NonNull
  public final TextView settingAccountSecurity;

  @NonNull
  public final TitleBar settingBar;

  @NonNull
  public final TextView settingBlack;

  @NonNull
  public final TextView settingCancellation;

  @NonNull
  public final TextView settingInformation;

  @NonNull
  public final TextView settingLegalize;

  @NonNull
  public final TextView settingLogout;

  @NonNull
  public final TextView settingSdk;

  @NonNull
  public final TextView settingTeenagers;

  /**
   * settingVersion is a LinearLayout, while the other entries are TextViews.
   */
  @NonNull
  public final LinearLayout settingVersion;

  /**
   * settingVersionTip is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View settingVersionTip;


  /**
   * The parameters run alphabetically by field name. Subclasses must pass views in this order, and
   * adding a field means inserting both a parameter and an assignment.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingAbout,
      TextView settingAccountSecurity,
      TitleBar settingBar,
      TextView settingBlack,
      TextView settingCancellation,
      TextView settingInformation,
      TextView settingLegalize,
      TextView settingLogout,
      TextView settingSdk,
      TextView settingTeenagers,
      LinearLayout settingVersion,
      View settingVersionTip) {
    // Every field is final and non-null, assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingAbout = settingAbout;
    this.settingAccountSecurity = settingAccountSecurity;
    this.settingBar = settingBar;
    this.settingBlack = settingBlack;
    this.settingCancellation = settingCancellation;
    this.settingInformation = settingInformation;
    this.settingLegalize = settingLegalize;
    this.settingLogout = settingLogout;
    this.settingSdk = settingSdk;
    this.settingTeenagers = settingTeenagers;
    this.settingVersion = settingVersion;
    this.settingVersionTip = settingVersionTip;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root has no layout params until added.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_setting, or the cast throws.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
