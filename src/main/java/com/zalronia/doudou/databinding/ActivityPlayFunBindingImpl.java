/*
 * Connects the activity_play_fun layout to ActivityPlayFunBinding by locating its views once and
 * passing them up as fields. The public constructor has mapBindings walk the tree under root into
 * a 43-slot array: slot 0 is the root ConstraintLayout and slots 1 to 42 are the views whose ids
 * sViewsWithIds maps. The private constructor casts each slot to its field's type in the order the
 * superclass parameters require. It then clears the root's tag, stores this binding on the root
 * and marks the binding dirty. The layout exposes no variables and observes no fields, so a rebind
 * does nothing but reset the dirty flag.
 */
package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalronia.doudou.R;

@SuppressWarnings("unchecked")
public class ActivityPlayFunBindingImpl extends ActivityPlayFunBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow view order in the layout, not name order. For example, prize_index_8
        // takes slot 19 and prize_index_7 takes slot 20, so the constructor reads bindings[20] for
        // prizeIndex7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_fun_top, 1);
        sViewsWithIds.put(R.id.play_fun_root, 2);
        sViewsWithIds.put(R.id.play_fun_billboard, 3);
        sViewsWithIds.put(R.id.play_fun_record, 4);
        sViewsWithIds.put(R.id.play_fun_rule, 5);
        sViewsWithIds.put(R.id.play_fun_effect, 6);
        sViewsWithIds.put(R.id.play_fun_logo, 7);
        sViewsWithIds.put(R.id.play_fun_notice_bg, 8);
        sViewsWithIds.put(R.id.play_fun_notice, 9);
        sViewsWithIds.put(R.id.play_fun_ldl, 10);
        sViewsWithIds.put(R.id.luckyDrawLayout, 11);
        sViewsWithIds.put(R.id.prize_index_0, 12);
        sViewsWithIds.put(R.id.prize_index_1, 13);
        sViewsWithIds.put(R.id.prize_index_2, 14);
        sViewsWithIds.put(R.id.prize_index_3, 15);
        sViewsWithIds.put(R.id.prize_index_4, 16);
        sViewsWithIds.put(R.id.prize_index_5, 17);
        sViewsWithIds.put(R.id.prize_index_6, 18);
        sViewsWithIds.put(R.id.prize_index_8, 19);
        sViewsWithIds.put(R.id.prize_index_7, 20);
        sViewsWithIds.put(R.id.prize_index_11, 21);
        sViewsWithIds.put(R.id.prize_index_10, 22);
        sViewsWithIds.put(R.id.prize_index_9, 23);
        sViewsWithIds.put(R.id.play_fun_light, 24);
        sViewsWithIds.put(R.id.play_fun_box_chest, 25);
        sViewsWithIds.put(R.id.play_fun_pb_bg, 26);
        sViewsWithIds.put(R.id.play_fun_ask, 27);
        sViewsWithIds.put(R.id.play_fun_ask_iv, 28);
        sViewsWithIds.put(R.id.play_fun_chest, 29);
        sViewsWithIds.put(R.id.play_fun_chest_pb, 30);
        sViewsWithIds.put(R.id.play_fun_lucky, 31);
        sViewsWithIds.put(R.id.play_fun_next, 32);
        sViewsWithIds.put(R.id.play_fun_frequency_bg, 33);
        sViewsWithIds.put(R.id.play_fun_frequency_sub, 34);
        sViewsWithIds.put(R.id.play_fun_num_et, 35);
        sViewsWithIds.put(R.id.play_fun_frequency_add, 36);
        sViewsWithIds.put(R.id.play_fun_btn, 37);
        sViewsWithIds.put(R.id.play_fun_coupon_bg, 38);
        sViewsWithIds.put(R.id.room_fun_coupon_icon, 39);
        sViewsWithIds.put(R.id.room_fun_coupon_num_tv, 40);
        sViewsWithIds.put(R.id.room_fun_coupon_num, 41);
        sViewsWithIds.put(R.id.room_fun_coupon_btn, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlayFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one more than the largest slot, 42, because slot 0 holds the root; mapping a view
        // to a slot above 42 would need a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityPlayFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Each cast must match the view class in the layout, or
        // construction throws ClassCastException. Following the map above, prizeIndex10 reads
        // bindings[22] and prizeIndex11 reads bindings[21].
        super(bindingComponent, root, 0
            , (com.zalronia.doudou.room.view.play.raffleview.LuckyDrawLayout) bindings[11]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[29]
            , (com.zalronia.doudou.base.weight.CircleProgressView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (com.zalronia.doudou.base.weight.RewardView) bindings[12]
            , (com.zalronia.doudou.base.weight.RewardView) bindings[13]
            , (com.zalronia.doudou.base.weight.RewardView) bindings[22]
            , (com.zalronia.doudou.base.weight.RewardView) bindings[21]
            , (com.zalronia.doudou.base.weight.RewardView) bindings[14]
            , (com.zalronia.doudou.base.weight.RewardView) bindings[15]
            , (com.zalronia.doudou.base.weight.RewardView) bindings[16]
            , (com.zalronia.doudou.base.weight.RewardView) bindings[17]
            , (com.zalronia.doudou.base.weight.RewardView) bindings[18]
            , (com.zalronia.doudou.base.weight.RewardView) bindings[20]
            , (com.zalronia.doudou.base.weight.RewardView) bindings[19]
            , (com.zalronia.doudou.base.weight.RewardView) bindings[23]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            );
        // The root is not listed in sViewsWithIds; mapBindings places it in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root, so DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // This call comes after every field is assigned, because requestRebind can lead to
        // executeBindings running on this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so the flag
        // stays set until then.
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings first runs, since the constructor sets
     * the flag through invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the result is true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, as the observed-field count of 0 shows, so this
        // method reports no change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so this only clears the flags under the same lock the
        // setters use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
