package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.zalronia.doudou.base.weight.SwitchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the name, content, switch and buttons of the welcome robot popup.
 */
public abstract class PopupWelcomeRobotBinding extends ViewDataBinding {
  @NonNull
  public final TextView popupWelcomeRobotCancel;

  @NonNull
  public final EditText popupWelcomeRobotContent;

  @NonNull
  public final TextView popupWelcomeRobotContentLength;

  @NonNull
  public final EditText popupWelcomeRobotName;

  @NonNull
  public final TextView popupWelcomeRobotNameLength;

  @NonNull
  public final TextView popupWelcomeRobotSave;

  @NonNull
  public final SwitchView popupWelcomeRobotSwitch;

  protected PopupWelcomeRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupWelcomeRobotCancel,
      EditText popupWelcomeRobotContent,
      TextView popupWelcomeRobotContentLength,
      EditText popupWelcomeRobotName,
      TextView popupWelcomeRobotNameLength,
      TextView popupWelcomeRobotSave,
      SwitchView popupWelcomeRobotSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupWelcomeRobotCancel = popupWelcomeRobotCancel;
    this.popupWelcomeRobotContent = popupWelcomeRobotContent;
    this.popupWelcomeRobotContentLength = popupWelcomeRobotContentLength;
    this.popupWelcomeRobotName = popupWelcomeRobotName;
    this.popupWelcomeRobotNameLength = popupWelcomeRobotNameLength;
    this.popupWelcomeRobotSave = popupWelcomeRobotSave;
    this.popupWelcomeRobotSwitch = popupWelcomeRobotSwitch;
  }

  @NonNull
  public static PopupWelcomeRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWelcomeRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_welcome_robot through the binding library so the matching subclass is built.
    return ViewDataBinding.<PopupWelcomeRobotBinding>inflateInternal(inflater, R.layout.popup_welcome_robot, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWelcomeRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWelcomeRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWelcomeRobotBinding>inflateInternal(inflater, R.layout.popup_welcome_robot, null, false, component);
  }

  public static PopupWelcomeRobotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWelcomeRobotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_welcome_robot root, or the cast throws.
    return (PopupWelcomeRobotBinding)bind(component, view, R.layout.popup_welcome_robot);
  }
}
