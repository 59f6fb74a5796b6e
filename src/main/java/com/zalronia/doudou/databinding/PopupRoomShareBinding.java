package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the four share targets of the room share popup.
 */
public abstract class PopupRoomShareBinding extends ViewDataBinding {
  /**
   * The four share views are final and set once in the constructor from the inflated
   * popup_room_share.
   */
  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQz;

  @NonNull
  public final TextView shareWf;

  @NonNull
  public final TextView shareWx;

  /**
   * The subclass passes 0 for _localFieldCount, as nothing is observed. Views arrive in field-name
   * order, not layout order.
   */
  protected PopupRoomShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareQq,
      TextView shareQz,
      TextView shareWf,
      TextView shareWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareQq = shareQq;
    this.shareQz = shareQz;
    this.shareWf = shareWf;
    this.shareWx = shareWx;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static PopupRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_room_share through the binding library so the matching subclass is built.
    return ViewDataBinding.<PopupRoomShareBinding>inflateInternal(inflater, R.layout.popup_room_share, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout params on the layout's root view.
   */
  @NonNull
  public static PopupRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRoomShareBinding>inflateInternal(inflater, R.layout.popup_room_share, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static PopupRoomShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRoomShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_room_share root, or the cast throws.
    return (PopupRoomShareBinding)bind(component, view, R.layout.popup_room_share);
  }
}
