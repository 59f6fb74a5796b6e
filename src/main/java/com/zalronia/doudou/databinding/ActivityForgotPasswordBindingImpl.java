package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Slot 0 is the root; the views with ids and the includes follow in layout order, 14 slots in all.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root at 0, the LinearLayout at 1, the head include at 2, and the id
        // views at 3 to 13. The include sits inside slot 1, so mapBindings puts its binding in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1
            , new String[] {"view_login_head"}
            , new int[] {2}
            , new int[] {R.layout.view_login_head});
        // These values are array slots, not view ids. Each one must match the index the private
        // constructor casts, or that cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_et_username, 3);
        sViewsWithIds.put(R.id.forgot_et_username_clean, 4);
        sViewsWithIds.put(R.id.forgot_et_verify_code, 5);
        sViewsWithIds.put(R.id.forgot_get_verify_code, 6);
        sViewsWithIds.put(R.id.forgot_get_verify_code_tv, 7);
        sViewsWithIds.put(R.id.forgot_et_password, 8);
        sViewsWithIds.put(R.id.forgot_password_eye, 9);
        sViewsWithIds.put(R.id.forgot_password_eye_icon, 10);
        sViewsWithIds.put(R.id.forgot_et_password_sec, 11);
        sViewsWithIds.put(R.id.forgot_btn_commit, 12);
        sViewsWithIds.put(R.id.forgot_progress, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must equal the IncludedLayouts size of 14. Otherwise the
        // array is too short for slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the head include is observed as field 0. Its changes therefore reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (com.zalronia.doudou.databinding.ViewLoginHeadBinding) bindings[2]
            );
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.headInclude);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the bit tied to no variable. Bit 0 is set only by onFieldChange
                // when the include changes. Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The include has its own flags, so it is invalidated separately.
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
        // Pending work in the include counts as pending here too, even when this binding's own
        // flags are clear.
        if (headInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Every id is accepted and true is returned, but nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 marks the include dirty. Any other field id is reported as
                // unhandled.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // The flags are cleared under the lock before the include runs. A change that arrives
            // during the run sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headInclude
        flag 1 (0x2L): null
        flag mapping end*/
}
