package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import com.hjq.bar.TitleBar;

import com.zalronia.doudou.R;

/**
 * Binding for activity_modify_sign: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityModifySignBinding extends ViewDataBinding {
  @NonNull
  public final EditText modifyEtSign;

  @NonNull
  public final TitleBar modifySignBar;

  @NonNull
  public final TextView modifyTvNum;


  /**
   * The fields are final and set once here. The argument order must match the subclass casts, one
   * slot per view.
   */
  protected ActivityModifySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText modifyEtSign,
      TitleBar modifySignBar,
      TextView modifyTvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyEtSign = modifyEtSign;
    this.modifySignBar = modifySignBar;
    this.modifyTvNum = modifyTvNum;
  }

  @NonNull
  public static ActivityModifySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_modify_sign and returns its binding. The cast holds only for that layout.
    return ViewDataBinding.<ActivityModifySignBinding>inflateInternal(inflater, R.layout.activity_modify_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root is never attached.
    return ViewDataBinding.<ActivityModifySignBinding>inflateInternal(inflater, R.layout.activity_modify_sign, null, false, component);
  }

  /**
   * The view must be the root of activity_modify_sign. Otherwise the cast below fails.
   */
  public static ActivityModifySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast ties the result to this layout's binding class.
    return (ActivityModifySignBinding)bind(component, view, R.layout.activity_modify_sign);
  }
}
