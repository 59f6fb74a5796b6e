/*
 * Binds the activity_room_modify_input layout, exposing a title bar, an EditText, an ImageView and
 * a TextView as final non-null fields. The static inflate overloads create the tree from
 * R.layout.activity_room_modify_input through ViewDataBinding.inflateInternal. The bind overloads
 * attach a binding to a tree that already exists. The shorter overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take an explicit component.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalronia.doudou.R;

public abstract class ActivityRoomModifyInputBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar roomModifyBar;

  @NonNull
  public final EditText roomModifyEt;

  @NonNull
  public final ImageView roomModifyIvClose;

  @NonNull
  public final TextView roomModifyTvNum;

  /**
   * Parameter order is alphabetical by field name, not the slot order the subclass uses, so the
   * subclass must map each found view to the right parameter.
   */
  protected ActivityRoomModifyInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar roomModifyBar, EditText roomModifyEt,
      ImageView roomModifyIvClose, TextView roomModifyTvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomModifyBar = roomModifyBar;
    this.roomModifyEt = roomModifyEt;
    this.roomModifyIvClose = roomModifyIvClose;
    this.roomModifyTvNum = roomModifyTvNum;
  }

  @NonNull
  public static ActivityRoomModifyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root for layout parameters and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomModifyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomModifyInputBinding>inflateInternal(inflater, R.layout.activity_room_modify_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomModifyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomModifyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomModifyInputBinding>inflateInternal(inflater, R.layout.activity_room_modify_input, null, false, component);
  }

  public static ActivityRoomModifyInputBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomModifyInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRoomModifyInputBinding)bind(component, view, R.layout.activity_room_modify_input);
  }
}
