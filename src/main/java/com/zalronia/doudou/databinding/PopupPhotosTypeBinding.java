package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.zalronia.doudou.R;

/**
 * Binding for popup_photos_type: the views the code reaches, as final fields fixed at construction.
 */
public abstract class PopupPhotosTypeBinding extends ViewDataBinding {
  /**
   * The three views are final and set once in the constructor. The constructor takes them in field
   * name order, not layout order.
   */
  @NonNull
  public final TextView photosAlbum;

  @NonNull
  public final TextView photosClose;

  @NonNull
  public final TextView photosGraph;


  /**
   * _localFieldCount counts the observable fields being watched. The subclass passes 0.
   */
  protected PopupPhotosTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView photosAlbum,
      TextView photosClose,
      TextView photosGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photosAlbum = photosAlbum;
    this.photosClose = photosClose;
    this.photosGraph = photosGraph;
  }

  /**
   * Uses the default DataBindingComponent. root gives layout params and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static PopupPhotosTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPhotosTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupPhotosTypeBinding>inflateInternal(inflater, R.layout.popup_photos_type, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params of the root element are not applied.
   */
  @NonNull
  public static PopupPhotosTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPhotosTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupPhotosTypeBinding>inflateInternal(inflater, R.layout.popup_photos_type, null, false, component);
  }

  public static PopupPhotosTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated popup_photos_type, or the cast fails.
   */
  @Deprecated
  public static PopupPhotosTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupPhotosTypeBinding)bind(component, view, R.layout.popup_photos_type);
  }
}
