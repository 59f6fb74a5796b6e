/*
 * Exposes the nine MicView seats of layout_mic_private, roomMic0 to roomMic8, and a LinearLayout
 * as final typed fields. Callers create an instance through the inflate overloads or wrap an
 * existing root with bind. The class offers no array or index lookup, so a seat number has to be
 * mapped to one of the nine named fields. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;
import com.zalronia.doudou.room.view.mic.MicView;

public abstract class LayoutMicPrivateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MicView roomMic0;

  @NonNull
  public final MicView roomMic1;

  @NonNull
  public final MicView roomMic2;

  @NonNull
  public final MicView roomMic3;

  @NonNull
  public final MicView roomMic4;

  @NonNull
  public final MicView roomMic5;

  @NonNull
  public final MicView roomMic6;

  @NonNull
  public final MicView roomMic7;

  @NonNull
  public final MicView roomMic8;

  /**
   * The subclass must pass linearLayout first and then the seats in numeric order. All seats share
   * one type, so a wrong order still compiles and silently swaps seats.
   */
  protected LayoutMicPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, MicView roomMic0, MicView roomMic1, MicView roomMic2,
      MicView roomMic3, MicView roomMic4, MicView roomMic5, MicView roomMic6, MicView roomMic7,
      MicView roomMic8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.roomMic0 = roomMic0;
    this.roomMic1 = roomMic1;
    this.roomMic2 = roomMic2;
    this.roomMic3 = roomMic3;
    this.roomMic4 = roomMic4;
    this.roomMic5 = roomMic5;
    this.roomMic6 = roomMic6;
    this.roomMic7 = roomMic7;
    this.roomMic8 = roomMic8;
  }

  @NonNull
  public static LayoutMicPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMicPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only lends
    // its layout parameters.
    return ViewDataBinding.<LayoutMicPrivateBinding>inflateInternal(inflater, R.layout.layout_mic_private, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMicPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMicPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMicPrivateBinding>inflateInternal(inflater, R.layout.layout_mic_private, null, false, component);
  }

  public static LayoutMicPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMicPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_mic_private without creating new views.
    return (LayoutMicPrivateBinding)bind(component, view, R.layout.layout_mic_private);
  }
}
