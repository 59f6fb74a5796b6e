/*
 * Implements the password-login binding. An IncludedLayouts record tells mapBindings that the view
 * in slot 1 contains the head and foot includes, which become nested bindings in slots 2 and 3,
 * while the remaining view ids map to slots 4 to 14. The two nested bindings are local fields 0
 * and 1, with dirty bits 0x1 and 0x2; bit 0x4 marks a full invalidation. Invalidation, pending
 * checks, lifecycle owner and execution are all passed on to both nested bindings, so the parent
 * and its includes refresh together.
 */
package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class ActivityLoginByPasswordBindingImpl extends ActivityLoginByPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 slots of the binding array. The includes sit inside the slot-1 view and
        // are registered under the names view_login_head and view_login_foot, in slots 2 and 3,
        // with their own layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1
            , new String[] {"view_login_head", "view_login_foot"}
            , new int[] {2, 3}
            , new int[] {R.layout.view_login_head, R.layout.view_login_foot});
        // Slots 0 to 3 are taken by the root, the include container and the two includes, so this
        // table starts at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_et_username, 4);
        sViewsWithIds.put(R.id.login_by_password_clean, 5);
        sViewsWithIds.put(R.id.login_et_password, 6);
        sViewsWithIds.put(R.id.login_by_password_eye, 7);
        sViewsWithIds.put(R.id.login_by_password_eye_icon, 8);
        sViewsWithIds.put(R.id.login_by_password_user_agree, 9);
        sViewsWithIds.put(R.id.login_by_password_user_privacy_policy_content, 10);
        sViewsWithIds.put(R.id.login_by_password_commit, 11);
        sViewsWithIds.put(R.id.login_by_password_go_verify_code, 12);
        sViewsWithIds.put(R.id.login_by_password_forgot, 13);
        sViewsWithIds.put(R.id.login_by_password_progress, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * The 15 matches the IncludedLayouts size: slots 0 to 14.
     */
    public ActivityLoginByPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slot 3 to the foot binding and slot 2 to the head binding to match the parameter
     * order, then the view slots as mapped in sViewsWithIds.
     */
    private ActivityLoginByPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.zalronia.doudou.databinding.ViewLoginFootBinding) bindings[3]
            , (com.zalronia.doudou.databinding.ViewLoginHeadBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            );
        // Links each nested binding to this one as its container; the fields are read only after
        // the base constructor has assigned them.
        setContainedBinding(this.footInclude);
        setContainedBinding(this.headInclude);
        // Slot 0 is the FrameLayout root and slot 1 the LinearLayout that holds the includes; both
        // tags are cleared after mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, the bit above the two include flags, then invalidates both includes so that
     * they rebind as well, before scheduling this binding's own rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headInclude.invalidateAll();
        footInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are set, otherwise checks the head include and then the
     * foot include; it returns false only when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headInclude.hasPendingBindings()) {
            return true;
        }
        if (footInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to both includes, so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headInclude.setLifecycleOwner(lifecycleOwner);
        footInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the foot include and 1 the head include, matching the flag mapping; any
     * other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFootInclude((com.zalronia.doudou.databinding.ViewLoginFootBinding) object, fieldId);
            case 1 :
                return onChangeHeadInclude((com.zalronia.doudou.databinding.ViewLoginHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id the runtime uses when the whole object changes; only that case sets bit
     * 0x1 and reports a change.
     */
    private boolean onChangeFootInclude(com.zalronia.doudou.databinding.ViewLoginFootBinding FootInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles the head include the same way, using bit 0x2.
     */
    private boolean onChangeHeadInclude(com.zalronia.doudou.databinding.ViewLoginHeadBinding HeadInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all flags under the lock, then runs the pending bindings of the head include and then
     * the foot include; this binding has no expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headInclude);
        executeBindingsOn(footInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footInclude
        flag 1 (0x2L): headInclude
        flag mapping end*/
}
