package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zalronia.doudou.room.view.giftpanel.GiftViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Holds the gift panel's views; the click variable is the panel's click listener.
 */
public abstract class FragmentGiftPanelBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor.
   */
  @NonNull
  public final LinearLayout boxMembers;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivGiftDesc;

  /**
   * This is a TextView despite the iv prefix.
   */
  @NonNull
  public final TextView ivSendAll;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final RecyclerView rvMember;

  /**
   * This is an ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvAllMic;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvClickSend;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRedDiamon;

  @NonNull
  public final ImageView vFirstCharge;

  @NonNull
  public final LinearLayout vgGiftDesc;

  @NonNull
  public final TextView vgMemberEmpty;

  @NonNull
  public final GiftViewPager vpGift;

  /**
   * Null until setClick is called. getClick returns it exactly as stored.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Seventeen views, passed in alphabetical field order. The subclass must supply them in this
   * same order.
   */
  protected FragmentGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxMembers,
      MagicIndicator indicator,
      ImageView ivGiftDesc,
      TextView ivSendAll,
      LinearLayout llNick,
      RecyclerView rvMember,
      ImageView tvAllMic,
      TextView tvCharge,
      TextView tvClickSend,
      TextView tvGiftDesc,
      TextView tvGoldNum,
      TextView tvNum,
      TextView tvRedDiamon,
      ImageView vFirstCharge,
      LinearLayout vgGiftDesc,
      TextView vgMemberEmpty,
      GiftViewPager vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxMembers = boxMembers;
    this.indicator = indicator;
    this.ivGiftDesc = ivGiftDesc;
    this.ivSendAll = ivSendAll;
    this.llNick = llNick;
    this.rvMember = rvMember;
    this.tvAllMic = tvAllMic;
    this.tvCharge = tvCharge;
    this.tvClickSend = tvClickSend;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGoldNum = tvGoldNum;
    this.tvNum = tvNum;
    this.tvRedDiamon = tvRedDiamon;
    this.vFirstCharge = vFirstCharge;
    this.vgGiftDesc = vgGiftDesc;
    this.vgMemberEmpty = vgMemberEmpty;
    this.vpGift = vpGift;
  }

  /**
   * Implemented by the subclass. The listener may be null.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns null when no listener has been set.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_gift_panel through the binding library so the matching subclass is built.
    return ViewDataBinding.<FragmentGiftPanelBinding>inflateInternal(inflater, R.layout.fragment_gift_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentGiftPanelBinding>inflateInternal(inflater, R.layout.fragment_gift_panel, null, false, component);
  }

  public static FragmentGiftPanelBinding bind(@NonNull View view) {
    // Binds the existing view using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_gift_panel root, or the cast throws.
    return (FragmentGiftPanelBinding)bind(component, view, R.layout.fragment_gift_panel);
  }
}
