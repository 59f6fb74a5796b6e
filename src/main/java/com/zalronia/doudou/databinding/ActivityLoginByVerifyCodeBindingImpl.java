package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Slot 0 is the root; the views with ids and the includes follow in layout order, 11 slots in all.
 */
public class ActivityLoginByVerifyCodeBindingImpl extends ActivityLoginByVerifyCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the container at 1, head at 2, the id views at 3 to 8, foot
        // at 9 and progress at 10. Both includes are children of slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"view_login_head", "view_login_foot"}
            , new int[] {2, 9}
            , new int[] {R.layout.view_login_head, R.layout.view_login_foot});
        // Each value is the slot the private constructor casts. Changing one here without changing
        // it there breaks the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_by_verify_code_container, 1);
        sViewsWithIds.put(R.id.login_by_verify_code_user_name, 3);
        sViewsWithIds.put(R.id.login_by_verify_code_clean, 4);
        sViewsWithIds.put(R.id.login_by_verify_code_user_agree, 5);
        sViewsWithIds.put(R.id.login_by_verify_code_user_privacy_policy_content, 6);
        sViewsWithIds.put(R.id.login_by_verify_code_commit, 7);
        sViewsWithIds.put(R.id.login_by_verify_code_go_password, 8);
        sViewsWithIds.put(R.id.login_by_verify_code_progress, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLoginByVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must equal the IncludedLayouts size, because the highest slot used is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginByVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: footInclude is field 0 and headInclude is field 1. These match the
        // onFieldChange cases and the flags 0x1 and 0x2.
        super(bindingComponent, root, 2
            , (com.zalronia.doudou.databinding.ViewLoginFootBinding) bindings[9]
            , (com.zalronia.doudou.databinding.ViewLoginHeadBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Both includes are registered before invalidateAll() below. Their rebind requests then go
        // through this binding.
        setContainedBinding(this.footInclude);
        setContainedBinding(this.headInclude);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the no-variable bit, 0x4, is set. The include bits are set only by
                // onFieldChange.
                mDirtyFlags = 0x4L;
        }
        footInclude.invalidateAll();
        headInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending work in either include counts as pending for the whole screen.
        if (footInclude.hasPendingBindings()) {
            return true;
        }
        if (headInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footInclude.setLifecycleOwner(lifecycleOwner);
        headInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Field 1 is headInclude. A change to it sets bit 0x2.
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the includes run keeps any bit that is set again during their run.
            mDirtyFlags = 0;
        }
        // The foot runs before the head. Each one clears its own flags.
        executeBindingsOn(footInclude);
        executeBindingsOn(headInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footInclude
        flag 1 (0x2L): headInclude
        flag 2 (0x4L): null
        flag mapping end*/
}
