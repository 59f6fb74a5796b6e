/*
 * Declares typed references to the views of the activity_play_fun layout and static entry points
 * that build a binding for it. Every field is final and is filled once by the protected
 * constructor, which a subclass calls with views it has already located and cast. The inflate
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which pass R.layout.activity_play_fun to inflateInternal. The bind
 * overloads follow the same pattern for a view that is already inflated, passing the layout id to
 * ViewDataBinding's static bind.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;
import com.zalronia.doudou.base.weight.CircleProgressView;
import com.zalronia.doudou.base.weight.RewardView;
import com.zalronia.doudou.room.view.play.raffleview.LuckyDrawLayout;
import com.youth.banner.Banner;

public abstract class ActivityPlayFunBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so a reference read from this
     * binding stays the same for the binding's whole life.
     */
    @NonNull
    public final com.zalronia.doudou.room.view.play.raffleview.LuckyDrawLayout luckyDrawLayout;
    @NonNull
    public final View playFunAsk;
    @NonNull
    public final ImageView playFunAskIv;
    @NonNull
    public final ImageView playFunBillboard;
    @NonNull
    public final ImageView playFunBoxChest;
    @NonNull
    public final ImageView playFunBtn;
    @NonNull
    public final ImageView playFunChest;
    @NonNull
    public final CircleProgressView playFunChestPb;
    @NonNull
    public final ImageView playFunCouponBg;
    @NonNull
    public final ImageView playFunEffect;
    @NonNull
    public final ImageView playFunFrequencyAdd;
    @NonNull
    public final ImageView playFunFrequencyBg;
    @NonNull
    public final ImageView playFunFrequencySub;
    @NonNull
    public final ConstraintLayout playFunLdl;
    @NonNull
    public final ImageView playFunLight;
    @NonNull
    public final ImageView playFunLogo;
    @NonNull
    public final TextView playFunLucky;
    @NonNull
    public final TextView playFunNext;
    @NonNull
    public final Banner playFunNotice;
    @NonNull
    public final ImageView playFunNoticeBg;
    @NonNull
    public final EditText playFunNumEt;
    @NonNull
    public final ImageView playFunPbBg;
    @NonNull
    public final ImageView playFunRecord;
    @NonNull
    public final ConstraintLayout playFunRoot;
    @NonNull
    public final ImageView playFunRule;
    @NonNull
    public final View playFunTop;
    /**
     * Twelve RewardView fields, prizeIndex0 to prizeIndex11, are declared in name order. That
     * order places prizeIndex10 and prizeIndex11 between prizeIndex1 and prizeIndex2, both here
     * and in the constructor's parameter list.
     */
    @NonNull
    public final RewardView prizeIndex0;
    @NonNull
    public final RewardView prizeIndex1;
    @NonNull
    public final RewardView prizeIndex10;
    @NonNull
    public final RewardView prizeIndex11;
    @NonNull
    public final RewardView prizeIndex2;
    @NonNull
    public final RewardView prizeIndex3;
    @NonNull
    public final RewardView prizeIndex4;
    @NonNull
    public final RewardView prizeIndex5;
    @NonNull
    public final RewardView prizeIndex6;
    @NonNull
    public final RewardView prizeIndex7;
    @NonNull
    public final RewardView prizeIndex8;
    @NonNull
    public final RewardView prizeIndex9;
    /**
     * The four roomFun fields come last, after the prize views, and are also the last four
     * constructor parameters.
     */
    @NonNull
    public final ImageView roomFunCouponBtn;
    @NonNull
    public final ImageView roomFunCouponIcon;
    @NonNull
    public final TextView roomFunCouponNum;
    @NonNull
    public final TextView roomFunCouponNumTv;

    /**
     * The parameter order must match the argument order in the subclass's super call exactly. Many
     * parameters share a type, such as the ImageViews and the twelve RewardViews, so swapping two
     * of them still compiles but wires a view to the wrong field. _localFieldCount is the number
     * of observable fields the binding tracks.
     */
    protected ActivityPlayFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LuckyDrawLayout luckyDrawLayout, View playFunAsk, ImageView playFunAskIv,
        ImageView playFunBillboard, ImageView playFunBoxChest, ImageView playFunBtn,
        ImageView playFunChest, CircleProgressView playFunChestPb, ImageView playFunCouponBg,
        ImageView playFunEffect, ImageView playFunFrequencyAdd, ImageView playFunFrequencyBg,
        ImageView playFunFrequencySub, ConstraintLayout playFunLdl, ImageView playFunLight,
        ImageView playFunLogo, TextView playFunLucky, TextView playFunNext, Banner playFunNotice,
        ImageView playFunNoticeBg, EditText playFunNumEt, ImageView playFunPbBg,
        ImageView playFunRecord, ConstraintLayout playFunRoot, ImageView playFunRule,
        View playFunTop, RewardView prizeIndex0, RewardView prizeIndex1, RewardView prizeIndex10,
        RewardView prizeIndex11, RewardView prizeIndex2, RewardView prizeIndex3,
        RewardView prizeIndex4, RewardView prizeIndex5, RewardView prizeIndex6,
        RewardView prizeIndex7, RewardView prizeIndex8, RewardView prizeIndex9,
        ImageView roomFunCouponBtn, ImageView roomFunCouponIcon, TextView roomFunCouponNum,
        TextView roomFunCouponNumTv) {
        // ViewDataBinding receives the component, the root and the observed-field count before the
        // view fields are stored; the views themselves are stored without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.luckyDrawLayout = luckyDrawLayout;
        this.playFunAsk = playFunAsk;
        this.playFunAskIv = playFunAskIv;
        this.playFunBillboard = playFunBillboard;
        this.playFunBoxChest = playFunBoxChest;
        this.playFunBtn = playFunBtn;
        this.playFunChest = playFunChest;
        this.playFunChestPb = playFunChestPb;
        this.playFunCouponBg = playFunCouponBg;
        this.playFunEffect = playFunEffect;
        this.playFunFrequencyAdd = playFunFrequencyAdd;
        this.playFunFrequencyBg = playFunFrequencyBg;
        this.playFunFrequencySub = playFunFrequencySub;
        this.playFunLdl = playFunLdl;
        this.playFunLight = playFunLight;
        this.playFunLogo = playFunLogo;
        this.playFunLucky = playFunLucky;
        this.playFunNext = playFunNext;
        this.playFunNotice = playFunNotice;
        this.playFunNoticeBg = playFunNoticeBg;
        this.playFunNumEt = playFunNumEt;
        this.playFunPbBg = playFunPbBg;
        this.playFunRecord = playFunRecord;
        this.playFunRoot = playFunRoot;
        this.playFunRule = playFunRule;
        this.playFunTop = playFunTop;
        this.prizeIndex0 = prizeIndex0;
        this.prizeIndex1 = prizeIndex1;
        this.prizeIndex10 = prizeIndex10;
        this.prizeIndex11 = prizeIndex11;
        this.prizeIndex2 = prizeIndex2;
        this.prizeIndex3 = prizeIndex3;
        this.prizeIndex4 = prizeIndex4;
        this.prizeIndex5 = prizeIndex5;
        this.prizeIndex6 = prizeIndex6;
        this.prizeIndex7 = prizeIndex7;
        this.prizeIndex8 = prizeIndex8;
        this.prizeIndex9 = prizeIndex9;
        this.roomFunCouponBtn = roomFunCouponBtn;
        this.roomFunCouponIcon = roomFunCouponIcon;
        this.roomFunCouponNum = roomFunCouponNum;
        this.roomFunCouponNumTv = roomFunCouponNumTv;
    }

    /**
     * Fetches the default component, which may be null, and forwards it to the four-argument
     * overload.
     */
    @NonNull
    public static ActivityPlayFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlayFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_play_fun and returns the binding created for
        // it. When attachToRoot is false, root only supplies layout params and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityPlayFunBinding>inflateInternal(
                        inflater, R.layout.activity_play_fun, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlayFunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlayFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayFunBinding>inflateInternal(
                        inflater, R.layout.activity_play_fun, null, false, component);
    }

    /**
     * Applies to a view already inflated from activity_play_fun, using the default component.
     */
    public static ActivityPlayFunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlayFunBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id to ViewDataBinding's static bind, then narrows the returned binding
        // to this type.
        return (ActivityPlayFunBinding)bind(component, view, R.layout.activity_play_fun);
    }
}
