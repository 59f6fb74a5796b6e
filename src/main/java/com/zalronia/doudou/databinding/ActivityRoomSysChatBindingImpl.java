/*
 * Concrete binding for activity_room_sys_chat with a ConstraintLayout root and six identified
 * views. mapBindings fills a seven-slot array in one pass over the tree, and the private
 * constructor casts each slot into the matching parent field. The instance then tracks a single
 * dirty-flag word under its own lock; setVariable, onFieldChange and executeBindings change no
 * views.
 */
package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronia.doudou.R;

public class ActivityRoomSysChatBindingImpl extends ActivityRoomSysChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from top_v at 1 to activity_private_chat_container at 6, with 0 kept
        // for the root, which gives the length 7 below.
        sViewsWithIds.put(R.id.top_v, 1);
        sViewsWithIds.put(R.id.sys_view, 2);
        sViewsWithIds.put(R.id.sys_chat_bar, 3);
        sViewsWithIds.put(R.id.sys_chat_srl, 4);
        sViewsWithIds.put(R.id.sys_chat_rv, 5);
        sViewsWithIds.put(R.id.activity_private_chat_container, 6);
    }
    @NonNull
    private final ConstraintLayout boundView0;

    public ActivityRoomSysChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRoomSysChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set above, for example the FrameLayout from bindings[6] and the
        // top View from bindings[1], so reordering the map means updating these indices.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (TitleBar) bindings[3]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (View) bindings[1]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0, which is still non-zero, so
                // hasPendingBindings reports true until executeBindings runs.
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
        // Accepts any variable id and keeps nothing.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
