/*
 * Gives typed access to the eleven id'd views of the activity_report layout, and provides static
 * factories to inflate that layout or bind to a view already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_report. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and call the deprecated ones that
 * accept it as an Object. A concrete subclass supplies the view instances through the protected
 * constructor.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;

/**
 * Has no state beyond the view references; only a subclass that resolves the views can create it.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor. They include two RecyclerViews and an
   * EditText next to plain TextViews, so code that needs list adapters or typed input reaches them
   * through these fields.
   */
  @NonNull
  public final RoundedImageView reportAvatar;

  @NonNull
  public final TitleBar reportBar;

  @NonNull
  public final EditText reportEt;

  @NonNull
  public final TextView reportEtNum;

  @NonNull
  public final TextView reportId;

  @NonNull
  public final LinearLayout reportLlProof;

  @NonNull
  public final TextView reportNike;

  @NonNull
  public final TextView reportPicNum;

  @NonNull
  public final RecyclerView reportRvPicture;

  @NonNull
  public final RecyclerView reportRvType;

  @NonNull
  public final Button reportSubmit;

  /**
   * The view parameters follow the alphabetical order of the field names. Five are TextView or
   * RecyclerView, so arguments swapped within one type would compile but bind the wrong views.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView reportAvatar, TitleBar reportBar, EditText reportEt, TextView reportEtNum,
      TextView reportId, LinearLayout reportLlProof, TextView reportNike, TextView reportPicNum,
      RecyclerView reportRvPicture, RecyclerView reportRvType, Button reportSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportAvatar = reportAvatar;
    this.reportBar = reportBar;
    this.reportEt = reportEt;
    this.reportEtNum = reportEtNum;
    this.reportId = reportId;
    this.reportLlProof = reportLlProof;
    this.reportNike = reportNike;
    this.reportPicNum = reportPicNum;
    this.reportRvPicture = reportRvPicture;
    this.reportRvType = reportRvType;
    this.reportSubmit = reportSubmit;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives the tree no parent layout parameters, and attachToRoot only applies when
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to root null and attachToRoot false, so the caller must place the returned root
    // view in a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_report view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The Object component goes straight to ViewDataBinding.bind, and the result is cast down to
    // this type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
