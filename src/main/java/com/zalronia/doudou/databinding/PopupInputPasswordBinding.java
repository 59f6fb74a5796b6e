package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the title, code input, counter and buttons of the room password popup.
 */
public abstract class PopupInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText popupInputNum;

  @NonNull
  public final TextView popupInputNumTv;

  @NonNull
  public final ImageView popupInputPasswordClose;

  @NonNull
  public final Button popupInputPasswordSubmit;

  @NonNull
  public final TextView popupInputPasswordTitle;

  /**
   * Parameters follow field-name order, not layout order; the subclass maps each slot into this
   * order.
   */
  protected PopupInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText popupInputNum,
      TextView popupInputNumTv,
      ImageView popupInputPasswordClose,
      Button popupInputPasswordSubmit,
      TextView popupInputPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupInputNum = popupInputNum;
    this.popupInputNumTv = popupInputNumTv;
    this.popupInputPasswordClose = popupInputPasswordClose;
    this.popupInputPasswordSubmit = popupInputPasswordSubmit;
    this.popupInputPasswordTitle = popupInputPasswordTitle;
  }

  @NonNull
  public static PopupInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands off to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_input_password through the binding library so the matching subclass is built.
    return ViewDataBinding.<PopupInputPasswordBinding>inflateInternal(inflater, R.layout.popup_input_password, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Acts like the three-argument form with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root itself, for example to a popup window.
    return ViewDataBinding.<PopupInputPasswordBinding>inflateInternal(inflater, R.layout.popup_input_password, null, false, component);
  }

  public static PopupInputPasswordBinding bind(@NonNull View view) {
    // Uses the default component; the view must already come from popup_input_password.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_input_password root, or the cast throws.
    return (PopupInputPasswordBinding)bind(component, view, R.layout.popup_input_password);
  }
}
