/*
 * Gives typed access to the fifteen views of the activity_set_pay_pw layout: a TitleBar, a commit
 * Button, a TextView, and three groups named current, first and second, each a LinearLayout, an
 * EditText, a RelativeLayout and an ImageView. Instances come from the static inflate methods,
 * which build the tree from R.layout.activity_set_pay_pw, or from bind, which wraps one already
 * inflated. Both end in ViewDataBinding, which returns a concrete subclass that sets all final
 * fields in its constructor. Overloads with no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that accept it.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalronia.doudou.R;

/**
 * Abstract: a subclass fills the fields, and the static methods below return that subclass.
 */
public abstract class ActivitySetPayPwBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once by the constructor and fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final TitleBar setPayPwBar;

  @NonNull
  public final Button setPayPwCommit;

  @NonNull
  public final LinearLayout setPayPwCurrent;

  @NonNull
  public final EditText setPayPwCurrentEt;

  @NonNull
  public final RelativeLayout setPayPwCurrentEye;

  @NonNull
  public final ImageView setPayPwCurrentEyeIcon;

  @NonNull
  public final LinearLayout setPayPwFirst;

  @NonNull
  public final EditText setPayPwFirstEt;

  @NonNull
  public final RelativeLayout setPayPwFirstEye;

  @NonNull
  public final ImageView setPayPwFirstEyeIcon;

  @NonNull
  public final TextView setPayPwForget;

  @NonNull
  public final LinearLayout setPayPwSecond;

  @NonNull
  public final EditText setPayPwSecondEt;

  @NonNull
  public final RelativeLayout setPayPwSecondEye;

  @NonNull
  public final ImageView setPayPwSecondEyeIcon;

  /**
   * Parameters follow field order. Three parameters each share the types EditText, RelativeLayout,
   * ImageView and LinearLayout, so swapping two of one type compiles but binds views to the wrong
   * fields.
   */
  protected ActivitySetPayPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar setPayPwBar, Button setPayPwCommit, LinearLayout setPayPwCurrent,
      EditText setPayPwCurrentEt, RelativeLayout setPayPwCurrentEye,
      ImageView setPayPwCurrentEyeIcon, LinearLayout setPayPwFirst, EditText setPayPwFirstEt,
      RelativeLayout setPayPwFirstEye, ImageView setPayPwFirstEyeIcon, TextView setPayPwForget,
      LinearLayout setPayPwSecond, EditText setPayPwSecondEt, RelativeLayout setPayPwSecondEye,
      ImageView setPayPwSecondEyeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setPayPwBar = setPayPwBar;
    this.setPayPwCommit = setPayPwCommit;
    this.setPayPwCurrent = setPayPwCurrent;
    this.setPayPwCurrentEt = setPayPwCurrentEt;
    this.setPayPwCurrentEye = setPayPwCurrentEye;
    this.setPayPwCurrentEyeIcon = setPayPwCurrentEyeIcon;
    this.setPayPwFirst = setPayPwFirst;
    this.setPayPwFirstEt = setPayPwFirstEt;
    this.setPayPwFirstEye = setPayPwFirstEye;
    this.setPayPwFirstEyeIcon = setPayPwFirstEyeIcon;
    this.setPayPwForget = setPayPwForget;
    this.setPayPwSecond = setPayPwSecond;
    this.setPayPwSecondEt = setPayPwSecondEt;
    this.setPayPwSecondEye = setPayPwSecondEye;
    this.setPayPwSecondEyeIcon = setPayPwSecondEyeIcon;
  }

  @NonNull
  public static ActivitySetPayPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_pay_pw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetPayPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated tree to this binding type; component may be null.
    return ViewDataBinding.<ActivitySetPayPwBinding>inflateInternal(inflater, R.layout.activity_set_pay_pw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPayPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root has no container layout parameters until added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_pay_pw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetPayPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPayPwBinding>inflateInternal(inflater, R.layout.activity_set_pay_pw, null, false, component);
  }

  public static ActivitySetPayPwBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_set_pay_pw.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySetPayPwBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the superclass bind returns the general binding type.
    return (ActivitySetPayPwBinding)bind(component, view, R.layout.activity_set_pay_pw);
  }
}
