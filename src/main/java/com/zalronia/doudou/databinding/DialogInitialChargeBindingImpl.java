/*
 * Concrete binding for dialog_initial_charge. The constructor walks the root view into a
 * sixteen-slot array, casts each slot to its view type for the base class, and keeps the root
 * ConstraintLayout in mboundView0. There are no variables or observable fields, so the binding
 * state is a single dirty flag guarded by synchronized(this). invalidateAll sets the flag and
 * calls requestRebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reads it.
 */
package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class DialogInitialChargeBindingImpl extends DialogInitialChargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen ids take slots 1 to 15 and the root holds slot 0, so mapBindings is asked for 16
        // slots. Adding an id needs a new slot number and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.charge_bg, 1);
        sViewsWithIds.put(R.id.charge_0, 2);
        sViewsWithIds.put(R.id.charge_tip_0, 3);
        sViewsWithIds.put(R.id.charge_bag_0, 4);
        sViewsWithIds.put(R.id.charge_rv_0, 5);
        sViewsWithIds.put(R.id.charge_1, 6);
        sViewsWithIds.put(R.id.charge_tip_1, 7);
        sViewsWithIds.put(R.id.charge_bag_1, 8);
        sViewsWithIds.put(R.id.charge_rv_1, 9);
        sViewsWithIds.put(R.id.charge_2, 10);
        sViewsWithIds.put(R.id.charge_tip_2, 11);
        sViewsWithIds.put(R.id.charge_bag_2, 12);
        sViewsWithIds.put(R.id.charge_rv_2, 13);
        sViewsWithIds.put(R.id.lucky_btn, 14);
        sViewsWithIds.put(R.id.charge_close, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogInitialChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogInitialChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot numbers jump
        // around. charge_bg is slot 1 but fills chargeBg, the seventh argument, while charge0
        // comes first from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it. setRootTag then records this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
