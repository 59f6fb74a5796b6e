package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the mic invitation popup; no view is read by code.
 */
public abstract class PopupMicInvitationBinding extends ViewDataBinding {
  /**
   * The layout has only the root, so no view fields are kept.
   */
  protected PopupMicInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupMicInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands off to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMicInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_mic_invitation through the binding library so the matching subclass is built.
    return ViewDataBinding.<PopupMicInvitationBinding>inflateInternal(inflater, R.layout.popup_mic_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMicInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Acts like the three-argument form with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMicInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view itself.
    return ViewDataBinding.<PopupMicInvitationBinding>inflateInternal(inflater, R.layout.popup_mic_invitation, null, false, component);
  }

  public static PopupMicInvitationBinding bind(@NonNull View view) {
    // Uses the default component; the view must already come from popup_mic_invitation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMicInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_mic_invitation root, or the cast throws.
    return (PopupMicInvitationBinding)bind(component, view, R.layout.popup_mic_invitation);
  }
}
