/*
 * Implements the homepage binding: a static table maps each view id in the layout to a slot,
 * mapBindings fills an array with the views it finds at those ids, and the private constructor
 * casts each slot into the matching base-class field. The layout declares no variables,
 * expressions or observables, so setVariable, onFieldChange and executeBindings never touch a
 * view. Only the dirty-flag bookkeeping stays active. The constructor ends with invalidateAll,
 * which sets a single flag and schedules a rebind; the next executeBindings clears the flag, after
 * which hasPendingBindings reports false until invalidateAll is called again.
 */
package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class ActivityHomepageBindingImpl extends ActivityHomepageBinding {

    /**
     * Null because this layout has no include tags, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots in the binding array; slot 0, the root, is absent because mapBindings
     * places the root there on its own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots run from 1 to 46 with no gaps, so the array needs 47 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homepage_abl, 1);
        sViewsWithIds.put(R.id.homepage_ctl, 2);
        sViewsWithIds.put(R.id.homepage_banner, 3);
        sViewsWithIds.put(R.id.homepage_top, 4);
        sViewsWithIds.put(R.id.homepage_avatar, 5);
        sViewsWithIds.put(R.id.homepage_tv_nike, 6);
        sViewsWithIds.put(R.id.homepage_iv_sex, 7);
        sViewsWithIds.put(R.id.homepage_ll_online, 8);
        sViewsWithIds.put(R.id.idBody, 9);
        sViewsWithIds.put(R.id.homepage_iv_pretty, 10);
        sViewsWithIds.put(R.id.homepage_tv_id, 11);
        sViewsWithIds.put(R.id.levelBody, 12);
        sViewsWithIds.put(R.id.rv_homepage_level, 13);
        sViewsWithIds.put(R.id.homepage_tv_introduction, 14);
        sViewsWithIds.put(R.id.homepage_tv_fans, 15);
        sViewsWithIds.put(R.id.homepage_tv_fans_num, 16);
        sViewsWithIds.put(R.id.homepage_tv_follow, 17);
        sViewsWithIds.put(R.id.homepage_tv_follow_num, 18);
        sViewsWithIds.put(R.id.homepage_tb, 19);
        sViewsWithIds.put(R.id.homepage_bar, 20);
        sViewsWithIds.put(R.id.homepage_tb_cl, 21);
        sViewsWithIds.put(R.id.homepage_tb_head, 22);
        sViewsWithIds.put(R.id.homepage_tb_online, 23);
        sViewsWithIds.put(R.id.homepage_tb_nike, 24);
        sViewsWithIds.put(R.id.homepage_tb_id, 25);
        sViewsWithIds.put(R.id.homepage_iv_guild, 26);
        sViewsWithIds.put(R.id.homepage_tv_guild, 27);
        sViewsWithIds.put(R.id.homepage_ll_room, 28);
        sViewsWithIds.put(R.id.homepage_iv_room, 29);
        sViewsWithIds.put(R.id.homepage_ll_voice, 30);
        sViewsWithIds.put(R.id.homepage_tv_voice, 31);
        sViewsWithIds.put(R.id.homepage_ll_voice_add, 32);
        sViewsWithIds.put(R.id.homepage_ll_voice_show, 33);
        sViewsWithIds.put(R.id.homepage_iv_voice_bg, 34);
        sViewsWithIds.put(R.id.homepage_tv_voice_length, 35);
        sViewsWithIds.put(R.id.homepage_ll_tips, 36);
        sViewsWithIds.put(R.id.homepage_tv_tips, 37);
        sViewsWithIds.put(R.id.homepage_ll_tips_add, 38);
        sViewsWithIds.put(R.id.homepage_rv_tips, 39);
        sViewsWithIds.put(R.id.homepage_ll_gifts, 40);
        sViewsWithIds.put(R.id.homepage_tv_gifts, 41);
        sViewsWithIds.put(R.id.homepage_rv_gifts, 42);
        sViewsWithIds.put(R.id.homepage_ll_gift_tips, 43);
        sViewsWithIds.put(R.id.homepage_ll_bottom, 44);
        sViewsWithIds.put(R.id.homepage_ll_follow, 45);
        sViewsWithIds.put(R.id.homepage_ll_chat, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 47 passed to mapBindings is the array size: slot 0 for the root plus slots 1 to 46 from
     * sViewsWithIds.
     */
    public ActivityHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field's type in the base constructor's parameter order. For example,
     * R.id.homepage_bar maps to slot 20, so bindings[20] becomes homepageBar as a TitleBar. If the
     * view at an id has another type, this cast throws a ClassCastException.
     */
    private ActivityHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.zalronia.doudou.base.weight.AvatarView) bindings[5]
            , (com.youth.banner.Banner) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Chronometer) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Slot 0 holds the root LinearLayout; clearing its tag leaves the view tag free for app
        // code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of a binding for that view return
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    /**
     * Replaces whatever flags are set with the single bit 0x1, which is the only flag this binding
     * uses. The field starts with all bits set, so this call also narrows that initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them, so it returns true only between an invalidation and the next executeBindings.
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

    /**
     * Accepts any id and value without storing anything and returns true; the layout declares no
     * variables for it to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count is 0, so no observable is registered and there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags; with no binding expressions in the layout, there is nothing to
     * write to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
