/*
 * Maps the conversation row layout onto the fields of MessageP2pViewHolderLayoutBinding.
 * mapBindings fills 14 slots: slot 0 is the root SwipeLayout, and slots 1 to 13 come from the id
 * table. The private constructor casts each slot straight into a parent field, so the root is kept
 * as chatSwipeLayout rather than as a separate private field. The binding has no variables or
 * observable fields, so its cycle is one dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalronia.doudou.R;

public class MessageP2pViewHolderLayoutBindingImpl extends MessageP2pViewHolderLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the swipe menu and its actions, and slots 5 to 13 hold the row
        // content; each slot must match its cast in the private constructor.
        sViewsWithIds.put(R.id.chat_menu, 1);
        sViewsWithIds.put(R.id.chat_topping, 2);
        sViewsWithIds.put(R.id.chat_disturb, 3);
        sViewsWithIds.put(R.id.chat_delete, 4);
        sViewsWithIds.put(R.id.root_view, 5);
        sViewsWithIds.put(R.id.avatar_view, 6);
        sViewsWithIds.put(R.id.conversation_time_fl, 7);
        sViewsWithIds.put(R.id.conversation_sex_iv, 8);
        sViewsWithIds.put(R.id.conversation_name_tv, 9);
        sViewsWithIds.put(R.id.conversation_message_tv, 10);
        sViewsWithIds.put(R.id.conversation_time, 11);
        sViewsWithIds.put(R.id.conversation_mute_iv, 12);
        sViewsWithIds.put(R.id.conversation_unread_tv, 13);
    }

    public MessageP2pViewHolderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is root slot 0 plus thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MessageP2pViewHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent parameter order; bindings[0], the root, is cast to
        // SwipeLayout for chatSwipeLayout.
        super(bindingComponent, root, 0
            , (com.zalronia.doudou.base.weight.AvatarView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The root's tag is cleared through its public field, because this class keeps no private
        // root field.
        this.chatSwipeLayout.setTag(null);
        // Stores this binding on the root so bind can find it again, for example when a recycled
        // row view is reused.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no local fields were registered, so the method returns
        // false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit completes the rebind; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
