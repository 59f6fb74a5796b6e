/*
 * Wires the one-key login layout into its binding. mapBindings fills slot 0 with the root, slot 1
 * with the included footer's binding, and slots 2 to 9 with the id-mapped views. The footer is
 * registered as a contained binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass on to it, so the outer and inner bindings refresh together. Two dirty
 * bits exist: 0x1 is set when the footer reports a whole change through onFieldChange, and 0x2 is
 * set by invalidateAll.
 */
package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalronia.doudou.BR;
import com.zalronia.doudou.R;

public class LayoutOneKeyLoginBindingImpl extends LayoutOneKeyLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 10 matches the bindings array; setIncludes(0, ...) declares that
        // view_login_foot is included under the root (index 0) and that its binding goes into slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_login_foot"},
            new int[] {1},
            new int[] {com.zalronia.doudou.R.layout.view_login_foot});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the root and the footer
        // include.
        sViewsWithIds.put(R.id.layout_one_key_login_logo, 2);
        sViewsWithIds.put(R.id.layout_one_key_login_number, 3);
        sViewsWithIds.put(R.id.layout_one_key_login_phone_type, 4);
        sViewsWithIds.put(R.id.layout_one_key_login_agreement_privacy, 5);
        sViewsWithIds.put(R.id.layout_one_key_login_agreement_check, 6);
        sViewsWithIds.put(R.id.layout_one_key_login_agreement_privacy_tv, 7);
        sViewsWithIds.put(R.id.layout_one_key_login_submit, 8);
        sViewsWithIds.put(R.id.layout_one_key_login_other, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOneKeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutOneKeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0, which onFieldChange maps to the footer binding.
        super(bindingComponent, root, 1
            , (com.zalronia.doudou.databinding.ViewLoginFootBinding) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the footer's container, so rebinds the footer requests are routed
        // through this binding.
        setContainedBinding(this.footInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding; the footer is invalidated directly on the next
                // line rather than through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        footInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty footer counts as pending even when this binding's own flags are 0.
        if (footInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the footer follows the same lifecycle as its container.
        footInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the footer binding; any other id falls through and returns
                // false.
                return onChangeFootInclude((com.zalronia.doudou.databinding.ViewLoginFootBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFootInclude(com.zalronia.doudou.databinding.ViewLoginFootBinding FootInclude, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification, meaning the whole footer changed, sets bit 0x1 and asks
            // for a rebind; any other property id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the footer executes, so a change signalled during that run
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the footer's own pending bindings.
        executeBindingsOn(footInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
