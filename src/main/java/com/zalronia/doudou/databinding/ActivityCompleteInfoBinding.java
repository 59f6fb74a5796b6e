/*
 * Holds typed references to the activity_complete_info layout: gender choice containers and their
 * icons, nickname and invite code inputs, a birthday text, a commit button, a progress bar and a
 * nested ViewLoginHeadBinding for an included header. The static inflate and bind factories route
 * into ViewDataBinding with R.layout.activity_complete_info. The runtime's concrete subclass
 * supplies every field through the protected constructor, so the fields are set once and never
 * reassigned.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public abstract class ActivityCompleteInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeInfoBirthday;

  @NonNull
  public final ConstraintLayout completeInfoChoseFemale;

  @NonNull
  public final ConstraintLayout completeInfoChoseMale;

  @NonNull
  public final Button completeInfoCommit;

  @NonNull
  public final ImageView completeInfoFemale;

  @NonNull
  public final ImageView completeInfoFemaleIv;

  @NonNull
  public final EditText completeInfoInviteCode;

  @NonNull
  public final ImageView completeInfoMale;

  @NonNull
  public final ImageView completeInfoMaleIv;

  @NonNull
  public final EditText completeInfoNickName;

  @NonNull
  public final RelativeLayout completeInfoNickNameChange;

  @NonNull
  public final ProgressBar forgotProgress;

  /**
   * Unlike the other fields this holds a binding, not a view; reach the header's views through
   * that binding's own fields.
   */
  @NonNull
  public final ViewLoginHeadBinding headInclude;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so when the layout changes each view must be matched to its parameter by name.
   */
  protected ActivityCompleteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completeInfoBirthday, ConstraintLayout completeInfoChoseFemale,
      ConstraintLayout completeInfoChoseMale, Button completeInfoCommit,
      ImageView completeInfoFemale, ImageView completeInfoFemaleIv,
      EditText completeInfoInviteCode, ImageView completeInfoMale, ImageView completeInfoMaleIv,
      EditText completeInfoNickName, RelativeLayout completeInfoNickNameChange,
      ProgressBar forgotProgress, ViewLoginHeadBinding headInclude) {
    // _localFieldCount is the number of observable slots; the concrete subclass passes 1,
    // reserving one slot for the included header.
    super(_bindingComponent, _root, _localFieldCount);
    this.completeInfoBirthday = completeInfoBirthday;
    this.completeInfoChoseFemale = completeInfoChoseFemale;
    this.completeInfoChoseMale = completeInfoChoseMale;
    this.completeInfoCommit = completeInfoCommit;
    this.completeInfoFemale = completeInfoFemale;
    this.completeInfoFemaleIv = completeInfoFemaleIv;
    this.completeInfoInviteCode = completeInfoInviteCode;
    this.completeInfoMale = completeInfoMale;
    this.completeInfoMaleIv = completeInfoMaleIv;
    this.completeInfoNickName = completeInfoNickName;
    this.completeInfoNickNameChange = completeInfoNickNameChange;
    this.forgotProgress = forgotProgress;
    this.headInclude = headInclude;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; either way the binding wraps
    // the layout's own root view.
    return ViewDataBinding.<ActivityCompleteInfoBinding>inflateInternal(inflater, R.layout.activity_complete_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the XML root's layout parameters are dropped, so the caller must supply
    // them when adding the view.
    return ViewDataBinding.<ActivityCompleteInfoBinding>inflateInternal(inflater, R.layout.activity_complete_info, null, false, component);
  }

  public static ActivityCompleteInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id, so view must be the root of an
    // activity_complete_info tree for this cast to hold.
    return (ActivityCompleteInfoBinding)bind(component, view, R.layout.activity_complete_info);
  }
}
