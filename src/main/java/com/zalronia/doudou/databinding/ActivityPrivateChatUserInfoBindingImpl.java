/*
 * Finds the chat user info layout's views and passes them to the abstract parent. A static
 * id-to-slot table lets mapBindings fill a sixteen-slot array from the root's view tree: slot 0
 * holds the root ConstraintLayout and slots 1 to 15 hold the id'd views. The layout has no
 * variables or observed fields, so binding work comes down to a dirty flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reports.
 */
package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class ActivityPrivateChatUserInfoBindingImpl extends ActivityPrivateChatUserInfoBinding {

    /**
     * No layouts are included, so there are no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the array index the private constructor reads. For example,
        // R.id.chat_info_top_switch maps to 8, so bindings[8] is cast to SwitchView and stored as
        // chatInfoTopSwitch; R.id.constraintLayout_option_msg maps to 6 and becomes the last
        // constructor argument. Slots must stay unique and below the array length.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_info_bar, 1);
        sViewsWithIds.put(R.id.chat_user_info, 2);
        sViewsWithIds.put(R.id.activity_private_chat_user_info_avatar, 3);
        sViewsWithIds.put(R.id.activity_private_chat_user_info_name, 4);
        sViewsWithIds.put(R.id.activity_private_chat_user_info_more, 5);
        sViewsWithIds.put(R.id.constraintLayout_option_msg, 6);
        sViewsWithIds.put(R.id.chat_info_top, 7);
        sViewsWithIds.put(R.id.chat_info_top_switch, 8);
        sViewsWithIds.put(R.id.activity_private_chat_user_info_mute, 9);
        sViewsWithIds.put(R.id.constraintLayout_option_edit, 10);
        sViewsWithIds.put(R.id.activity_private_chat_user_info_remark, 11);
        sViewsWithIds.put(R.id.chat_user_blacklist, 12);
        sViewsWithIds.put(R.id.chat_user_black_state, 13);
        sViewsWithIds.put(R.id.chat_info_clean, 14);
        sViewsWithIds.put(R.id.chat_info_report, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrivateChatUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root in slot 0 plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateChatUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so the local field count is zero.
        super(bindingComponent, root, 0
            , (com.itheima.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zalronia.doudou.base.weight.SwitchView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root view so it
        // can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidateAll schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit stands for everything; it overwrites the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Takes the lock the writers use, so a flag changed on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: the argument is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
