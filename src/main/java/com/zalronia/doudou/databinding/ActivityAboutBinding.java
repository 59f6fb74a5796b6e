package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.hjq.bar.TitleBar;

import com.zalronia.doudou.R;

/**
 * Binding for activity_about: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Every field is non-null. The layout must hold a view of the matching id and type, or binding
   * fails with a cast or null error.
   */
  @NonNull
  public final TitleBar aboutBar;

  @NonNull
  public final TextView aboutCurrentVersion;

  @NonNull
  public final TextView aboutFeedback;

  @NonNull
  public final TextView aboutHelp;

  @NonNull
  public final TextView aboutPlatform;

  @NonNull
  public final TextView aboutPrivacy;

  @NonNull
  public final TextView aboutUser;


  /**
   * The argument order is bar, current version, feedback, help, platform, privacy, user. It
   * differs from the index order of the ids, so whatever builds this binding must pass the views
   * in this order.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar aboutBar,
      TextView aboutCurrentVersion,
      TextView aboutFeedback,
      TextView aboutHelp,
      TextView aboutPlatform,
      TextView aboutPrivacy,
      TextView aboutUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBar = aboutBar;
    this.aboutCurrentVersion = aboutCurrentVersion;
    this.aboutFeedback = aboutFeedback;
    this.aboutHelp = aboutHelp;
    this.aboutPlatform = aboutPlatform;
    this.aboutPrivacy = aboutPrivacy;
    this.aboutUser = aboutUser;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The views are inflated without a parent and are not attached.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * view must come from activity_about.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
