package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.bar.TitleBar;

import com.zalronia.doudou.R;

/**
 * Binding for activity_about_help: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityAboutHelpBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor, so it always refers to a view of the one
   * layout this binding was built from.
   */
  @NonNull
  public final TextView helpAppInfo;

  @NonNull
  public final TitleBar helpBar;

  @NonNull
  public final LinearLayout helpCacheClean;

  @NonNull
  public final TextView helpCacheNum;

  @NonNull
  public final TextView helpContact;

  @NonNull
  public final TextView helpFeedback;

  @NonNull
  public final TextView helpUpdateLog;


  /**
   * Views arrive in alphabetical field order, not layout order. A subclass must pass each one in
   * the matching position, or a field gets the wrong view.
   */
  protected ActivityAboutHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpAppInfo,
      TitleBar helpBar,
      LinearLayout helpCacheClean,
      TextView helpCacheNum,
      TextView helpContact,
      TextView helpFeedback,
      TextView helpUpdateLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpAppInfo = helpAppInfo;
    this.helpBar = helpBar;
    this.helpCacheClean = helpCacheClean;
    this.helpCacheNum = helpCacheNum;
    this.helpContact = helpContact;
    this.helpFeedback = helpFeedback;
    this.helpUpdateLog = helpUpdateLog;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. This overload always uses the
   * default component.
   */
  @NonNull
  public static ActivityAboutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through as given, and null is accepted.
    return ViewDataBinding.<ActivityAboutHelpBinding>inflateInternal(inflater, R.layout.activity_about_help, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout root is not attached, and its layout_ attributes have no parent to
   * be resolved against.
   */
  @NonNull
  public static ActivityAboutHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutHelpBinding>inflateInternal(inflater, R.layout.activity_about_help, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_about_help layout.
   */
  public static ActivityAboutHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutHelpBinding)bind(component, view, R.layout.activity_about_help);
  }
}
