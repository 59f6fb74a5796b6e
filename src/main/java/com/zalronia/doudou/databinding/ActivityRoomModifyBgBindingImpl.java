/*
 * Concrete binding for activity_room_modify_bg with a LinearLayout root. Construction runs in two
 * steps: mapBindings fills a three-slot array from the view ids, then the private constructor
 * casts the slots into the parent's title bar and list fields, tags the root and marks everything
 * dirty. Later calls share one dirty-flag word guarded by the instance lock.
 */
package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.zalronia.doudou.R;

public class ActivityRoomModifyBgBindingImpl extends ActivityRoomModifyBgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_modify_bg_bar, 1);
        sViewsWithIds.put(R.id.room_modify_bg_rv, 2);
    }
    @NonNull
    private final LinearLayout boundView0;

    public ActivityRoomModifyBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRoomModifyBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds: room_modify_bg_bar was put at 1 and
        // room_modify_bg_rv at 2, so bindings[1] is the TitleBar and bindings[2] the RecyclerView.
        super(bindingComponent, root, 0
            , (TitleBar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then records this binding on the root
        // view.
        this.boundView0.setTag(null);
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
            // Only resets the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
