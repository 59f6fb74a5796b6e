/*
 * Concrete binding for activity_room_modify_input with a LinearLayout root and four identified
 * child views. mapBindings collects the views into a five-slot array, and the private constructor
 * hands them to the parent. The instance then keeps only a dirty-flag word that invalidateAll,
 * hasPendingBindings and executeBindings read or write under the instance lock.
 */
package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.zalronia.doudou.R;

public class ActivityRoomModifyInputBindingImpl extends ActivityRoomModifyInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order is room_modify_bar 1, room_modify_et 2, room_modify_tv_num 3 and
        // room_modify_iv_close 4; slot 0 is reserved for the root, which gives the length 5 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.room_modify_bar, 1);
        sViewsWithIds.put(R.id.room_modify_et, 2);
        sViewsWithIds.put(R.id.room_modify_tv_num, 3);
        sViewsWithIds.put(R.id.room_modify_iv_close, 4);
    }
    @NonNull
    private final LinearLayout boundView0;

    public ActivityRoomModifyInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRoomModifyInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView comes from slot 4 and the TextView from slot 3 because the parent lists
        // roomModifyIvClose before roomModifyTvNum, the reverse of their slots.
        super(bindingComponent, root, 0
            , (TitleBar) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.boundView0 = (LinearLayout) bindings[0];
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
            // Any non-zero flag means a rebind is pending, including the value 1 set by
            // invalidateAll.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
