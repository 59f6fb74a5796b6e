package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronia.doudou.R;

/**
 * Binding for popup_tips: the views the code reaches, as final fields fixed at construction.
 */
public abstract class PopupTipsBinding extends ViewDataBinding {
  /**
   * The close icon, list, save button and title are final and set once in the constructor.
   */
  @NonNull
  public final ImageView popupTipsClose;

  @NonNull
  public final RecyclerView popupTipsRv;

  @NonNull
  public final Button popupTipsSave;

  @NonNull
  public final TextView popupTipsTitle;


  /**
   * Parameters follow field-name order; the subclass reorders its slots onto them.
   * _localFieldCount is 0 here.
   */
  protected PopupTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popupTipsClose,
      RecyclerView popupTipsRv,
      Button popupTipsSave,
      TextView popupTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupTipsClose = popupTipsClose;
    this.popupTipsRv = popupTipsRv;
    this.popupTipsSave = popupTipsSave;
    this.popupTipsTitle = popupTipsTitle;
  }

  /**
   * Uses the default component. attachToRoot true adds the inflated popup to root.
   */
  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTipsBinding>inflateInternal(inflater, R.layout.popup_tips, root, attachToRoot, component);
  }

  /**
   * A null parent means the root's XML layout params are not applied, and the caller attaches the
   * view.
   */
  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTipsBinding>inflateInternal(inflater, R.layout.popup_tips, null, false, component);
  }

  /**
   * Wraps an already inflated popup_tips view. A root of another layout fails the cast in the
   * overload below.
   */
  public static PopupTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupTipsBinding)bind(component, view, R.layout.popup_tips);
  }
}
