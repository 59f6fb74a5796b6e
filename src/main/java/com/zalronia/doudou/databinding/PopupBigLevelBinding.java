package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the background, badge, avatar and nick of the level-up popup.
 */
public abstract class PopupBigLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leveUpAvatar;

  @NonNull
  public final ImageView leveUpBackground;

  @NonNull
  public final ImageView leveUpImage;

  @NonNull
  public final TextView leveUpNick;

  /**
   * Parameters follow field-name order (avatar, background, image, nick), not layout order; the
   * subclass maps each slot to its place here.
   */
  protected PopupBigLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leveUpAvatar,
      ImageView leveUpBackground,
      ImageView leveUpImage,
      TextView leveUpNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leveUpAvatar = leveUpAvatar;
    this.leveUpBackground = leveUpBackground;
    this.leveUpImage = leveUpImage;
    this.leveUpNick = leveUpNick;
  }

  @NonNull
  public static PopupBigLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands off to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBigLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_big_level through the binding library so the matching subclass is built.
    return ViewDataBinding.<PopupBigLevelBinding>inflateInternal(inflater, R.layout.popup_big_level, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBigLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Acts like the three-argument form with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBigLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root must be added to a container or window by the caller.
    return ViewDataBinding.<PopupBigLevelBinding>inflateInternal(inflater, R.layout.popup_big_level, null, false, component);
  }

  public static PopupBigLevelBinding bind(@NonNull View view) {
    // Uses the default component; the view must already come from popup_big_level.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBigLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_big_level root, or the cast throws.
    return (PopupBigLevelBinding)bind(component, view, R.layout.popup_big_level);
  }
}
