package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zalronia.doudou.base.weight.AvatarView;

import com.zalronia.doudou.R;

/**
 * Binding for fragment_me: the views the code reaches, as final fields fixed at construction.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentMeAdorn;

  /**
   * Typed as plain View, like vTop, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View fragmentMeAdornTip;

  @NonNull
  public final AvatarView fragmentMeAvatar;

  @NonNull
  public final Banner fragmentMeBanner;

  @NonNull
  public final TextView fragmentMeConvert;

  @NonNull
  public final TextView fragmentMeCs;

  @NonNull
  public final TextView fragmentMeEntryMyRoom;

  @NonNull
  public final TextView fragmentMeEntryMyWallet;

  @NonNull
  public final TextView fragmentMeLegalize;

  @NonNull
  public final TextView fragmentMeLevel;

  @NonNull
  public final LinearLayout fragmentMeLlGold;

  @NonNull
  public final TextView fragmentMeSetting;

  @NonNull
  public final TextView fragmentMeTalent;

  @NonNull
  public final TextView fragmentMeTvGold;

  @NonNull
  public final TextView fragmentMeUnion;

  @NonNull
  public final ImageView imagePretty;

  /**
   * The declared types count, not the name prefixes: llHomepageGo is a TextView, and tvUserSex
   * below is an ImageView.
   */
  @NonNull
  public final TextView llHomepageGo;

  @NonNull
  public final LinearLayout meDataCl;

  @NonNull
  public final ProgressBar meDataPb;

  @NonNull
  public final TextView meDataTv;

  @NonNull
  public final LinearLayout meFansRl;

  @NonNull
  public final LinearLayout meFollowRl;

  @NonNull
  public final RecyclerView meRvLevel;

  @NonNull
  public final SmartRefreshLayout meSrl;

  @NonNull
  public final LinearLayout meVisitorRl;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansNumUn;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowNumUn;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ImageView tvUserSex;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvVisitorNumUn;

  @NonNull
  public final View vTop;

  @NonNull
  public final TextView vgFavorites;


  /**
   * There are 36 views, and 25 of them share the type TextView. If two of those arguments are
   * swapped here or in the subclass call, it still compiles and casts, but it binds the wrong view
   * with no error.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentMeAdorn,
      View fragmentMeAdornTip,
      AvatarView fragmentMeAvatar,
      Banner fragmentMeBanner,
      TextView fragmentMeConvert,
      TextView fragmentMeCs,
      TextView fragmentMeEntryMyRoom,
      TextView fragmentMeEntryMyWallet,
      TextView fragmentMeLegalize,
      TextView fragmentMeLevel,
      LinearLayout fragmentMeLlGold,
      TextView fragmentMeSetting,
      TextView fragmentMeTalent,
      TextView fragmentMeTvGold,
      TextView fragmentMeUnion,
      ImageView imagePretty,
      TextView llHomepageGo,
      LinearLayout meDataCl,
      ProgressBar meDataPb,
      TextView meDataTv,
      LinearLayout meFansRl,
      LinearLayout meFollowRl,
      RecyclerView meRvLevel,
      SmartRefreshLayout meSrl,
      LinearLayout meVisitorRl,
      TextView tvFansNum,
      TextView tvFansNumUn,
      TextView tvFollowNum,
      TextView tvFollowNumUn,
      TextView tvId,
      TextView tvNickName,
      ImageView tvUserSex,
      TextView tvVisitorNum,
      TextView tvVisitorNumUn,
      View vTop,
      TextView vgFavorites) {
    // The superclass records the component, the root and the local field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMeAdorn = fragmentMeAdorn;
    this.fragmentMeAdornTip = fragmentMeAdornTip;
    this.fragmentMeAvatar = fragmentMeAvatar;
    this.fragmentMeBanner = fragmentMeBanner;
    this.fragmentMeConvert = fragmentMeConvert;
    this.fragmentMeCs = fragmentMeCs;
    this.fragmentMeEntryMyRoom = fragmentMeEntryMyRoom;
    this.fragmentMeEntryMyWallet = fragmentMeEntryMyWallet;
    this.fragmentMeLegalize = fragmentMeLegalize;
    this.fragmentMeLevel = fragmentMeLevel;
    this.fragmentMeLlGold = fragmentMeLlGold;
    this.fragmentMeSetting = fragmentMeSetting;
    this.fragmentMeTalent = fragmentMeTalent;
    this.fragmentMeTvGold = fragmentMeTvGold;
    this.fragmentMeUnion = fragmentMeUnion;
    this.imagePretty = imagePretty;
    this.llHomepageGo = llHomepageGo;
    this.meDataCl = meDataCl;
    this.meDataPb = meDataPb;
    this.meDataTv = meDataTv;
    this.meFansRl = meFansRl;
    this.meFollowRl = meFollowRl;
    this.meRvLevel = meRvLevel;
    this.meSrl = meSrl;
    this.meVisitorRl = meVisitorRl;
    this.tvFansNum = tvFansNum;
    this.tvFansNumUn = tvFansNumUn;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowNumUn = tvFollowNumUn;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvUserSex = tvUserSex;
    this.tvVisitorNum = tvVisitorNum;
    this.tvVisitorNumUn = tvVisitorNumUn;
    this.vTop = vTop;
    this.vgFavorites = vgFavorites;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout params on the root are not resolved against one.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_me.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
