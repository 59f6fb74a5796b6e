package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import com.hjq.bar.TitleBar;

import com.zalronia.doudou.R;

/**
 * Binding for activity_feedback: the views the code reaches, as final fields fixed at construction.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Never null: the four fields are assigned once in the constructor.
   */
  @NonNull
  public final TitleBar feedbackBar;

  @NonNull
  public final Button feedbackBtn;

  @NonNull
  public final EditText feedbackContact;

  @NonNull
  public final EditText feedbackContent;


  /**
   * Parameters are in alphabetical order (bar, btn, contact, content), while the layout puts
   * content before contact, so the subclass maps them by slot.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar feedbackBar,
      Button feedbackBtn,
      EditText feedbackContact,
      EditText feedbackContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackBar = feedbackBar;
    this.feedbackBtn = feedbackBtn;
    this.feedbackContact = feedbackContact;
    this.feedbackContent = feedbackContent;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the binding library so the layout's own subclass is returned. Root may be
    // null only if attachToRoot is false.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Binds a root that is already inflated; it creates no views.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Only an activity_feedback root gives an object this cast accepts.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
