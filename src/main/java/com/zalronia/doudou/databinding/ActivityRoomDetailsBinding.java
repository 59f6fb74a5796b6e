/*
 * Exposes the 21 views of the activity_room_details layout as final, non-null fields: 13
 * TextViews, plus a TitleBar, two RoundedImageViews, a LabelsView, two ConstraintLayouts, a
 * RelativeLayout and a plain View. A subclass builds the views and passes them to the protected
 * constructor, which assigns each once. Callers obtain an instance from the static inflate
 * overloads, which create new views from R.layout.activity_room_details, or from bind, which wraps
 * views already inflated from that layout. Each overload without a component argument forwards to
 * its deprecated counterpart using DataBindingUtil.getDefaultComponent().
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.hjq.bar.TitleBar;
import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;

public abstract class ActivityRoomDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar roomDetailsBar;

  @NonNull
  public final TextView roomDetailsCollectionNo;

  @NonNull
  public final TextView roomDetailsCollectionTv;

  @NonNull
  public final TextView roomDetailsCollectionYes;

  @NonNull
  public final ConstraintLayout roomDetailsGuild;

  @NonNull
  public final TextView roomDetailsGuildId;

  @NonNull
  public final RoundedImageView roomDetailsGuildIv;

  @NonNull
  public final TextView roomDetailsGuildName;

  @NonNull
  public final TextView roomDetailsId;

  @NonNull
  public final RoundedImageView roomDetailsIv;

  @NonNull
  public final LabelsView roomDetailsManager;

  @NonNull
  public final ConstraintLayout roomDetailsManagerCl;

  @NonNull
  public final TextView roomDetailsManagerTip;

  @NonNull
  public final TextView roomDetailsManagerTitle;

  @NonNull
  public final TextView roomDetailsMoney;

  @NonNull
  public final TextView roomDetailsOwner;

  @NonNull
  public final TextView roomDetailsShare;

  @NonNull
  public final RelativeLayout roomDetailsStream;

  @NonNull
  public final TextView roomDetailsTitle;

  @NonNull
  public final TextView roomDetailsVisitor;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View roomDetailsVisitorLine;

  /**
   * Parameters are positional and in the same order as the fields; with 13 TextView parameters, a
   * subclass that swaps two of them still compiles but attaches the wrong views.
   */
  protected ActivityRoomDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar roomDetailsBar, TextView roomDetailsCollectionNo, TextView roomDetailsCollectionTv,
      TextView roomDetailsCollectionYes, ConstraintLayout roomDetailsGuild,
      TextView roomDetailsGuildId, RoundedImageView roomDetailsGuildIv,
      TextView roomDetailsGuildName, TextView roomDetailsId, RoundedImageView roomDetailsIv,
      LabelsView roomDetailsManager, ConstraintLayout roomDetailsManagerCl,
      TextView roomDetailsManagerTip, TextView roomDetailsManagerTitle,
      TextView roomDetailsMoney, TextView roomDetailsOwner, TextView roomDetailsShare,
      RelativeLayout roomDetailsStream, TextView roomDetailsTitle, TextView roomDetailsVisitor,
      View roomDetailsVisitorLine) {
    // Passes _localFieldCount to ViewDataBinding, which sizes its local field observer tracking
    // from it before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.roomDetailsBar = roomDetailsBar;
    this.roomDetailsCollectionNo = roomDetailsCollectionNo;
    this.roomDetailsCollectionTv = roomDetailsCollectionTv;
    this.roomDetailsCollectionYes = roomDetailsCollectionYes;
    this.roomDetailsGuild = roomDetailsGuild;
    this.roomDetailsGuildId = roomDetailsGuildId;
    this.roomDetailsGuildIv = roomDetailsGuildIv;
    this.roomDetailsGuildName = roomDetailsGuildName;
    this.roomDetailsId = roomDetailsId;
    this.roomDetailsIv = roomDetailsIv;
    this.roomDetailsManager = roomDetailsManager;
    this.roomDetailsManagerCl = roomDetailsManagerCl;
    this.roomDetailsManagerTip = roomDetailsManagerTip;
    this.roomDetailsManagerTitle = roomDetailsManagerTitle;
    this.roomDetailsMoney = roomDetailsMoney;
    this.roomDetailsOwner = roomDetailsOwner;
    this.roomDetailsShare = roomDetailsShare;
    this.roomDetailsStream = roomDetailsStream;
    this.roomDetailsTitle = roomDetailsTitle;
    this.roomDetailsVisitor = roomDetailsVisitor;
    this.roomDetailsVisitorLine = roomDetailsVisitorLine;
  }

  @NonNull
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has called
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<ActivityRoomDetailsBinding>inflateInternal(inflater, R.layout.activity_room_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and does not attach, so the returned root view has no parent.
    return ViewDataBinding.<ActivityRoomDetailsBinding>inflateInternal(inflater, R.layout.activity_room_details, null, false, bindingComponent);
  }

  public static ActivityRoomDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_room_details layout; the inherited bind's result is
    // cast to this type.
    return (ActivityRoomDetailsBinding)bind(bindingComponent, view, R.layout.activity_room_details);
  }
}
