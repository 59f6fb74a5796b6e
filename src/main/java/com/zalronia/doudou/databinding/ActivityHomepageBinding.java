/*
 * Declares the abstract data-binding type for the activity_homepage layout, whose concrete
 * subclass receives each view already looked up from the inflated tree and keeps it in a public
 * final field. Callers therefore reach views through these fields instead of findViewById. The
 * static inflate overloads build a new tree from R.layout.activity_homepage, and the bind
 * overloads wrap a tree that is already inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and those call into
 * ViewDataBinding, which creates the subclass.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.bar.TitleBar;
import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;
import com.zalronia.doudou.base.weight.AvatarView;
import com.youth.banner.Banner;

public abstract class ActivityHomepageBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so a binding always points at the
   * same view objects for its whole life; the subclass fills this one from slot 1 of its mapped
   * view array.
   */
  @NonNull
  public final AppBarLayout homepageAbl;

  @NonNull
  public final AvatarView homepageAvatar;

  @NonNull
  public final Banner homepageBanner;

  /**
   * A TitleBar from an outside library, taken from slot 20 of the subclass's array, the slot that
   * R.id.homepage_bar maps to.
   */
  @NonNull
  public final TitleBar homepageBar;

  @NonNull
  public final CollapsingToolbarLayout homepageCtl;

  @NonNull
  public final ImageView homepageIvGuild;

  @NonNull
  public final ImageView homepageIvPretty;

  @NonNull
  public final ImageView homepageIvRoom;

  @NonNull
  public final ImageView homepageIvSex;

  @NonNull
  public final ImageView homepageIvVoiceBg;

  @NonNull
  public final LinearLayout homepageLlBottom;

  @NonNull
  public final LinearLayout homepageLlChat;

  @NonNull
  public final LinearLayout homepageLlFollow;

  @NonNull
  public final LinearLayout homepageLlGiftTips;

  @NonNull
  public final LinearLayout homepageLlGifts;

  @NonNull
  public final LinearLayout homepageLlOnline;

  @NonNull
  public final LinearLayout homepageLlRoom;

  @NonNull
  public final LinearLayout homepageLlTips;

  @NonNull
  public final LinearLayout homepageLlTipsAdd;

  @NonNull
  public final LinearLayout homepageLlVoice;

  @NonNull
  public final LinearLayout homepageLlVoiceAdd;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout fields around it, so the subclass's cast of
   * slot 33 must match the view type declared in the layout or construction fails.
   */
  @NonNull
  public final ConstraintLayout homepageLlVoiceShow;

  @NonNull
  public final RecyclerView homepageRvGifts;

  @NonNull
  public final RecyclerView homepageRvTips;

  @NonNull
  public final Toolbar homepageTb;

  @NonNull
  public final ConstraintLayout homepageTbCl;

  @NonNull
  public final RoundedImageView homepageTbHead;

  @NonNull
  public final TextView homepageTbId;

  @NonNull
  public final TextView homepageTbNike;

  @NonNull
  public final ImageView homepageTbOnline;

  @NonNull
  public final ConstraintLayout homepageTop;

  @NonNull
  public final TextView homepageTvFans;

  @NonNull
  public final TextView homepageTvFansNum;

  @NonNull
  public final TextView homepageTvFollow;

  @NonNull
  public final TextView homepageTvFollowNum;

  @NonNull
  public final TextView homepageTvGifts;

  @NonNull
  public final TextView homepageTvGuild;

  @NonNull
  public final TextView homepageTvId;

  @NonNull
  public final TextView homepageTvIntroduction;

  @NonNull
  public final TextView homepageTvNike;

  @NonNull
  public final TextView homepageTvTips;

  @NonNull
  public final TextView homepageTvVoice;

  /**
   * A Chronometer rather than a TextView; the subclass fills it from slot 35, the slot for
   * R.id.homepage_tv_voice_length.
   */
  @NonNull
  public final Chronometer homepageTvVoiceLength;

  /**
   * This field and the next have no homepage prefix, so they sort after the homepage fields in the
   * constructor's parameter list.
   */
  @NonNull
  public final LinearLayout idBody;

  @NonNull
  public final LinearLayout levelBody;

  @NonNull
  public final RecyclerView rvHomepageLevel;

  /**
   * Stores the views handed over by the subclass, one per field. Parameters follow field-name
   * order, not layout order, and many share a type (ImageView, LinearLayout, TextView), so passing
   * two of them in swapped order would still compile but would point each field at the other view.
   */
  protected ActivityHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout homepageAbl, AvatarView homepageAvatar, Banner homepageBanner,
      TitleBar homepageBar, CollapsingToolbarLayout homepageCtl, ImageView homepageIvGuild,
      ImageView homepageIvPretty, ImageView homepageIvRoom, ImageView homepageIvSex,
      ImageView homepageIvVoiceBg, LinearLayout homepageLlBottom, LinearLayout homepageLlChat,
      LinearLayout homepageLlFollow, LinearLayout homepageLlGiftTips,
      LinearLayout homepageLlGifts, LinearLayout homepageLlOnline, LinearLayout homepageLlRoom,
      LinearLayout homepageLlTips, LinearLayout homepageLlTipsAdd, LinearLayout homepageLlVoice,
      LinearLayout homepageLlVoiceAdd, ConstraintLayout homepageLlVoiceShow,
      RecyclerView homepageRvGifts, RecyclerView homepageRvTips, Toolbar homepageTb,
      ConstraintLayout homepageTbCl, RoundedImageView homepageTbHead, TextView homepageTbId,
      TextView homepageTbNike, ImageView homepageTbOnline, ConstraintLayout homepageTop,
      TextView homepageTvFans, TextView homepageTvFansNum, TextView homepageTvFollow,
      TextView homepageTvFollowNum, TextView homepageTvGifts, TextView homepageTvGuild,
      TextView homepageTvId, TextView homepageTvIntroduction, TextView homepageTvNike,
      TextView homepageTvTips, TextView homepageTvVoice, Chronometer homepageTvVoiceLength,
      LinearLayout idBody, LinearLayout levelBody, RecyclerView rvHomepageLevel) {
    // The subclass passes 0 as the local field count, since this layout has no observable objects
    // for the base class to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.homepageAbl = homepageAbl;
    this.homepageAvatar = homepageAvatar;
    this.homepageBanner = homepageBanner;
    this.homepageBar = homepageBar;
    this.homepageCtl = homepageCtl;
    this.homepageIvGuild = homepageIvGuild;
    this.homepageIvPretty = homepageIvPretty;
    this.homepageIvRoom = homepageIvRoom;
    this.homepageIvSex = homepageIvSex;
    this.homepageIvVoiceBg = homepageIvVoiceBg;
    this.homepageLlBottom = homepageLlBottom;
    this.homepageLlChat = homepageLlChat;
    this.homepageLlFollow = homepageLlFollow;
    this.homepageLlGiftTips = homepageLlGiftTips;
    this.homepageLlGifts = homepageLlGifts;
    this.homepageLlOnline = homepageLlOnline;
    this.homepageLlRoom = homepageLlRoom;
    this.homepageLlTips = homepageLlTips;
    this.homepageLlTipsAdd = homepageLlTipsAdd;
    this.homepageLlVoice = homepageLlVoice;
    this.homepageLlVoiceAdd = homepageLlVoiceAdd;
    this.homepageLlVoiceShow = homepageLlVoiceShow;
    this.homepageRvGifts = homepageRvGifts;
    this.homepageRvTips = homepageRvTips;
    this.homepageTb = homepageTb;
    this.homepageTbCl = homepageTbCl;
    this.homepageTbHead = homepageTbHead;
    this.homepageTbId = homepageTbId;
    this.homepageTbNike = homepageTbNike;
    this.homepageTbOnline = homepageTbOnline;
    this.homepageTop = homepageTop;
    this.homepageTvFans = homepageTvFans;
    this.homepageTvFansNum = homepageTvFansNum;
    this.homepageTvFollow = homepageTvFollow;
    this.homepageTvFollowNum = homepageTvFollowNum;
    this.homepageTvGifts = homepageTvGifts;
    this.homepageTvGuild = homepageTvGuild;
    this.homepageTvId = homepageTvId;
    this.homepageTvIntroduction = homepageTvIntroduction;
    this.homepageTvNike = homepageTvNike;
    this.homepageTvTips = homepageTvTips;
    this.homepageTvVoice = homepageTvVoice;
    this.homepageTvVoiceLength = homepageTvVoiceLength;
    this.idBody = idBody;
    this.levelBody = levelBody;
    this.rvHomepageLevel = rvHomepageLevel;
  }

  /**
   * Inflates into the given parent without naming a component; if attachToRoot is false, the
   * returned tree is left detached, and root only supplies layout parameters.
   */
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_homepage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_homepage and returns the binding that the runtime
    // builds for it; the type argument only sets the static return type.
    return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, root, attachToRoot, component);
  }

  /**
   * With no parent, the tree is built detached and the root view's layout parameters from the XML
   * are not applied by LayoutInflater.
   */
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_homepage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false directly, so this overload is the no-parent form of the four-argument
    // inflate.
    return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, null, false, component);
  }

  /**
   * For a view that is already inflated; the view must be the root of an activity_homepage tree
   * for the lookup by layout id to yield this binding type.
   */
  public static ActivityHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for R.layout.activity_homepage, and the cast narrows
    // it to this type.
    return (ActivityHomepageBinding)bind(component, view, R.layout.activity_homepage);
  }
}
