/*
 * Connects the activity_private_chat layout, whose root is a LinearLayout, to
 * ActivityPrivateChatBinding. mapBindings fills a nine-slot array: slot 0 holds the root and slots
 * 1 to 8 hold the views sViewsWithIds lists. The private constructor casts those slots into the
 * superclass fields, clears the root's tag, stores this binding on the root and sets the single
 * dirty flag. With no variables or observed fields, executeBindings only resets that flag.
 */
package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalronia.doudou.R;

@SuppressWarnings("unchecked")
public class ActivityPrivateChatBindingImpl extends ActivityPrivateChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order matches neither the field order nor the parameter order;
        // fragment_message_chat_cl_notify takes slot 1 yet is the last superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_message_chat_cl_notify, 1);
        sViewsWithIds.put(R.id.activity_private_chat_back, 2);
        sViewsWithIds.put(R.id.activity_private_chat_user_nike, 3);
        sViewsWithIds.put(R.id.activity_private_chat_focus_on, 4);
        sViewsWithIds.put(R.id.activity_private_chat_more, 5);
        sViewsWithIds.put(R.id.activity_private_chat_room, 6);
        sViewsWithIds.put(R.id.chat_message_iv_pag, 7);
        sViewsWithIds.put(R.id.activity_private_chat_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivateChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ImageView slots, 2 for back and 5 for more, must be passed in this parameter
        // order; swapping them still compiles but wires the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (org.libpag.PAGView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The cast to LinearLayout throws ClassCastException if the layout's root is a different
        // type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // After bit 0 is set, requestRebind schedules executeBindings, which clears the flag
        // again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a rebind only clears the flags under the lock.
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
