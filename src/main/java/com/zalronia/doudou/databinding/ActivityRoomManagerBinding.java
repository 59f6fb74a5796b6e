package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the bar, empty tip and list of the room managers screen.
 */
public abstract class ActivityRoomManagerBinding extends ViewDataBinding {
  /**
   * The three fields are final and non-null, fixed when the binding is built.
   */
  @NonNull
  public final TitleBar roomManagerBar;

  @NonNull
  public final RecyclerView roomManagerRv;

  @NonNull
  public final TextView roomManagerTip;

  /**
   * The parameter order is bar, list, tip. The subclass passes slot 3 before slot 2 to fit this
   * order.
   */
  protected ActivityRoomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar roomManagerBar,
      RecyclerView roomManagerRv,
      TextView roomManagerTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomManagerBar = roomManagerBar;
    this.roomManagerRv = roomManagerRv;
    this.roomManagerTip = roomManagerTip;
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_room_manager through the binding library so the matching subclass is built.
    return ViewDataBinding.<ActivityRoomManagerBinding>inflateInternal(inflater, R.layout.activity_room_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout params until it is attached.
    return ViewDataBinding.<ActivityRoomManagerBinding>inflateInternal(inflater, R.layout.activity_room_manager, null, false, component);
  }

  public static ActivityRoomManagerBinding bind(@NonNull View view) {
    // The view must be an activity_room_manager root, or the cast in the overload below throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a activity_room_manager root, or the cast throws.
    return (ActivityRoomManagerBinding)bind(component, view, R.layout.activity_room_manager);
  }
}
