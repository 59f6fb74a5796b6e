/*
 * Binds the eleven views of layout_mic_private, the root ConstraintLayout plus ten children, to
 * the fields of LayoutMicPrivateBinding. mapBindings walks the root into an eleven-slot array
 * using the static id table, and the private constructor casts each slot to its field type. The
 * layout declares no variables, so after construction the class only tracks one dirty flag under
 * the instance lock. invalidateAll sets that flag and executeBindings clears it.
 */
package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class LayoutMicPrivateBindingImpl extends LayoutMicPrivateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_mic_0, 1);
        sViewsWithIds.put(R.id.room_mic_1, 2);
        sViewsWithIds.put(R.id.room_mic_2, 3);
        sViewsWithIds.put(R.id.room_mic_3, 4);
        sViewsWithIds.put(R.id.room_mic_4, 5);
        // linearLayout sits between seats 4 and 5 in the layout, so it takes slot 6 and seats 5 to
        // 8 shift to slots 7 to 10.
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.room_mic_5, 7);
        sViewsWithIds.put(R.id.room_mic_6, 8);
        sViewsWithIds.put(R.id.room_mic_7, 9);
        sViewsWithIds.put(R.id.room_mic_8, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMicPrivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the ten table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutMicPrivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] is passed first because linearLayout is the first field. The seat casts then
        // skip slot 6, so roomMic5 comes from bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.zalronia.doudou.room.view.mic.MicView) bindings[1]
            , (com.zalronia.doudou.room.view.mic.MicView) bindings[2]
            , (com.zalronia.doudou.room.view.mic.MicView) bindings[3]
            , (com.zalronia.doudou.room.view.mic.MicView) bindings[4]
            , (com.zalronia.doudou.room.view.mic.MicView) bindings[5]
            , (com.zalronia.doudou.room.view.mic.MicView) bindings[7]
            , (com.zalronia.doudou.room.view.mic.MicView) bindings[8]
            , (com.zalronia.doudou.room.view.mic.MicView) bindings[9]
            , (com.zalronia.doudou.room.view.mic.MicView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once at the start.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
