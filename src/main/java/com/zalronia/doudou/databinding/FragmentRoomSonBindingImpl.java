/*
 * Connects the views of the son-room layout to FragmentRoomSonBinding. mapBindings fills an 8-slot
 * array: seven views found by id at slots 1 to 7, plus the root at slot 0. The private constructor
 * casts these into the superclass fields. Here the root itself is the SmartRefreshLayout, so it
 * lands in roomSonSrl rather than in a separate root field. What remains is the dirty-flag cycle:
 * invalidateAll sets the flag and schedules a rebind, and executeBindings clears it without
 * binding anything.
 */
package com.zalronia.doudou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronia.doudou.R;
import com.zalronia.doudou.base.weight.AvatarView;

public class FragmentRoomSonBindingImpl extends FragmentRoomSonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_son_rv, 1);
        sViewsWithIds.put(R.id.room_son_bottom, 2);
        sViewsWithIds.put(R.id.room_son_ranking, 3);
        sViewsWithIds.put(R.id.room_son_avatar, 4);
        sViewsWithIds.put(R.id.room_son_user_nike, 5);
        sViewsWithIds.put(R.id.room_son_gap, 6);
        sViewsWithIds.put(R.id.room_son_gap_num, 7);
    }

    public FragmentRoomSonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 8: seven id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRoomSonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow field order, not slot order. roomSonAvatar comes first and takes
        // slot 4 (room_son_avatar), and roomSonSrl takes slot 0, the root.
        super(bindingComponent, root, 0
            , (AvatarView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[5]
            );
        // roomSonSrl is the root, so its tag is cleared before setRootTag stores this binding on
        // root.
        this.roomSonSrl.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
