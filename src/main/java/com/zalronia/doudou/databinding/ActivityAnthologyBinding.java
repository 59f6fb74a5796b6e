package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.hjq.bar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Binding for R.layout.activity_anthology: one field per view with an id.
 */
public abstract class ActivityAnthologyBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once, so it is never reassigned while the binding is alive.
   * anthologyStart is a Chronometer and anthologyPb is a ProgressBar.
   */
  @NonNull
  public final TextView anthologyAuthor;

  @NonNull
  public final TitleBar anthologyBar;

  @NonNull
  public final LinearLayout anthologyBottom;

  @NonNull
  public final TextView anthologyContent;

  @NonNull
  public final TextView anthologyEnd;

  @NonNull
  public final ImageView anthologyIv;

  @NonNull
  public final ProgressBar anthologyPb;

  @NonNull
  public final Chronometer anthologyStart;

  @NonNull
  public final TextView anthologyTitle;

  /**
   * Arguments run in alphabetical field order. A subclass that passes them in layout order instead
   * would bind, for example, anthologyAuthor to the title bar.
   */
  protected ActivityAnthologyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView anthologyAuthor, TitleBar anthologyBar, LinearLayout anthologyBottom, TextView anthologyContent, TextView anthologyEnd, ImageView anthologyIv, ProgressBar anthologyPb, Chronometer anthologyStart, TextView anthologyTitle) {
    // The local field count is passed up unchanged, and it is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.anthologyAuthor = anthologyAuthor;
    this.anthologyBar = anthologyBar;
    this.anthologyBottom = anthologyBottom;
    this.anthologyContent = anthologyContent;
    this.anthologyEnd = anthologyEnd;
    this.anthologyIv = anthologyIv;
    this.anthologyPb = anthologyPb;
    this.anthologyStart = anthologyStart;
    this.anthologyTitle = anthologyTitle;
  }

  @NonNull
  public static ActivityAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component. When attachToRoot is true, the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_anthology, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed on as it is.
    return ViewDataBinding.<ActivityAnthologyBinding>inflateInternal(inflater, R.layout.activity_anthology, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnthologyBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_anthology, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnthologyBinding>inflateInternal(inflater, R.layout.activity_anthology, null, false, component);
  }

  public static ActivityAnthologyBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_anthology layout, or the lookup fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAnthologyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id belonging to this class.
    return (ActivityAnthologyBinding)bind(component, view, R.layout.activity_anthology);
  }
}
