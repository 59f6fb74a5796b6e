package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.hjq.bar.TitleBar;

import com.zalronia.doudou.R;

/**
 * Binding for activity_modify_nick: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityModifyNickBinding extends ViewDataBinding {
  @NonNull
  public final EditText modifyEtNick;

  @NonNull
  public final ImageView modifyIvClose;

  @NonNull
  public final TitleBar modifyNickBar;

  @NonNull
  public final TextView modifyTvNum;


  /**
   * The fields are final and set once here. The argument order must match the subclass casts, one
   * slot per view.
   */
  protected ActivityModifyNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText modifyEtNick,
      ImageView modifyIvClose,
      TitleBar modifyNickBar,
      TextView modifyTvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyEtNick = modifyEtNick;
    this.modifyIvClose = modifyIvClose;
    this.modifyNickBar = modifyNickBar;
    this.modifyTvNum = modifyTvNum;
  }

  @NonNull
  public static ActivityModifyNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_modify_nick and returns its binding. The cast holds only for that layout.
    return ViewDataBinding.<ActivityModifyNickBinding>inflateInternal(inflater, R.layout.activity_modify_nick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyNickBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root is never attached.
    return ViewDataBinding.<ActivityModifyNickBinding>inflateInternal(inflater, R.layout.activity_modify_nick, null, false, component);
  }

  /**
   * The view must be the root of activity_modify_nick. Otherwise the cast below fails.
   */
  public static ActivityModifyNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyNickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast ties the result to this layout's binding class.
    return (ActivityModifyNickBinding)bind(component, view, R.layout.activity_modify_nick);
  }
}
