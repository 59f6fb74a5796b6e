/*
 * Gives typed access to the sixteen views of the activity_set_login_pw layout: a TitleBar, a
 * commit Button, two TextViews, and three groups named current, first and second, each made of a
 * LinearLayout, an EditText, a RelativeLayout and an ImageView. Instances come from the static
 * inflate methods, which build the tree from R.layout.activity_set_login_pw, or from bind, which
 * wraps one already inflated. Both end in ViewDataBinding, which returns a concrete subclass that
 * sets all final fields in its constructor. Overloads with no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
public abstract class ActivitySetLoginPwBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once by the constructor and fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final TitleBar setLoginPwBar;

  @NonNull
  public final Button setLoginPwCommit;

  @NonNull
  public final LinearLayout setLoginPwCurrent;

  @NonNull
  public final EditText setLoginPwCurrentEt;

  @NonNull
  public final RelativeLayout setLoginPwCurrentEye;

  @NonNull
  public final ImageView setLoginPwCurrentEyeIcon;

  @NonNull
  public final LinearLayout setLoginPwFirst;

  @NonNull
  public final EditText setLoginPwFirstEt;

  @NonNull
  public final RelativeLayout setLoginPwFirstEye;

  @NonNull
  public final ImageView setLoginPwFirstEyeIcon;

  @NonNull
  public final TextView setLoginPwForget;

  @NonNull
  public final LinearLayout setLoginPwSecond;

  @NonNull
  public final EditText setLoginPwSecondEt;

  @NonNull
  public final RelativeLayout setLoginPwSecondEye;

  @NonNull
  public final ImageView setLoginPwSecondEyeIcon;

  @NonNull
  public final TextView setLoginPwTip;

  /**
   * Parameters follow field order. There are three parameters each of EditText, RelativeLayout,
   * ImageView and LinearLayout, plus two TextViews, so swapping two arguments of one type compiles
   * but attaches views to the wrong fields.
   */
  protected ActivitySetLoginPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar setLoginPwBar, Button setLoginPwCommit, LinearLayout setLoginPwCurrent,
      EditText setLoginPwCurrentEt, RelativeLayout setLoginPwCurrentEye,
      ImageView setLoginPwCurrentEyeIcon, LinearLayout setLoginPwFirst,
      EditText setLoginPwFirstEt, RelativeLayout setLoginPwFirstEye,
      ImageView setLoginPwFirstEyeIcon, TextView setLoginPwForget, LinearLayout setLoginPwSecond,
      EditText setLoginPwSecondEt, RelativeLayout setLoginPwSecondEye,
      ImageView setLoginPwSecondEyeIcon, TextView setLoginPwTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setLoginPwBar = setLoginPwBar;
    this.setLoginPwCommit = setLoginPwCommit;
    this.setLoginPwCurrent = setLoginPwCurrent;
    this.setLoginPwCurrentEt = setLoginPwCurrentEt;
    this.setLoginPwCurrentEye = setLoginPwCurrentEye;
    this.setLoginPwCurrentEyeIcon = setLoginPwCurrentEyeIcon;
    this.setLoginPwFirst = setLoginPwFirst;
    this.setLoginPwFirstEt = setLoginPwFirstEt;
    this.setLoginPwFirstEye = setLoginPwFirstEye;
    this.setLoginPwFirstEyeIcon = setLoginPwFirstEyeIcon;
    this.setLoginPwForget = setLoginPwForget;
    this.setLoginPwSecond = setLoginPwSecond;
    this.setLoginPwSecondEt = setLoginPwSecondEt;
    this.setLoginPwSecondEye = setLoginPwSecondEye;
    this.setLoginPwSecondEyeIcon = setLoginPwSecondEyeIcon;
    this.setLoginPwTip = setLoginPwTip;
  }

  @NonNull
  public static ActivitySetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_login_pw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated tree to this binding type; component may be null.
    return ViewDataBinding.<ActivitySetLoginPwBinding>inflateInternal(inflater, R.layout.activity_set_login_pw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetLoginPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root has no container layout parameters until added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_login_pw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetLoginPwBinding>inflateInternal(inflater, R.layout.activity_set_login_pw, null, false, component);
  }

  public static ActivitySetLoginPwBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_set_login_pw.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySetLoginPwBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the superclass bind returns the general binding type.
    return (ActivitySetLoginPwBinding)bind(component, view, R.layout.activity_set_login_pw);
  }
}
