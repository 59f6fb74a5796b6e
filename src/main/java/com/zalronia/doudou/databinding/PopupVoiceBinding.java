package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronia.doudou.R;

/**
 * Binding for popup_voice: the views the code reaches, as final fields fixed at construction.
 */
public abstract class PopupVoiceBinding extends ViewDataBinding {
  /**
   * The eight views are final and set once in the constructor.
   */
  @NonNull
  public final ImageView voiceClose;

  @NonNull
  public final ImageView voiceIvMicrophone;

  @NonNull
  public final LinearLayout voiceLlRemake;

  @NonNull
  public final LinearLayout voiceLlSubmit;

  @NonNull
  public final ProgressBar voicePb;

  /**
   * voiceTvLength holds a Chronometer, not a plain TextView.
   */
  @NonNull
  public final Chronometer voiceTvLength;

  @NonNull
  public final TextView voiceTvMicrophoneTip;

  @NonNull
  public final TextView voiceTvTip;


  /**
   * Parameters follow field-name order: close, microphone icon, the remake and submit rows,
   * progress bar, length, and the two tips. _localFieldCount sizes the observed-field table.
   */
  protected PopupVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView voiceClose,
      ImageView voiceIvMicrophone,
      LinearLayout voiceLlRemake,
      LinearLayout voiceLlSubmit,
      ProgressBar voicePb,
      Chronometer voiceTvLength,
      TextView voiceTvMicrophoneTip,
      TextView voiceTvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceClose = voiceClose;
    this.voiceIvMicrophone = voiceIvMicrophone;
    this.voiceLlRemake = voiceLlRemake;
    this.voiceLlSubmit = voiceLlSubmit;
    this.voicePb = voicePb;
    this.voiceTvLength = voiceTvLength;
    this.voiceTvMicrophoneTip = voiceTvMicrophoneTip;
    this.voiceTvTip = voiceTvTip;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated popup is added to
   * root.
   */
  @NonNull
  public static PopupVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through the binding library, so the returned object matches popup_voice.
   */
  @NonNull
  @Deprecated
  public static PopupVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupVoiceBinding>inflateInternal(inflater, R.layout.popup_voice, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so LayoutInflater drops the root view's XML layout params, and the caller
   * must attach the view.
   */
  @NonNull
  public static PopupVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupVoiceBinding>inflateInternal(inflater, R.layout.popup_voice, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static PopupVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a popup_voice root, or the cast throws.
   */
  @Deprecated
  public static PopupVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupVoiceBinding)bind(component, view, R.layout.popup_voice);
  }
}
