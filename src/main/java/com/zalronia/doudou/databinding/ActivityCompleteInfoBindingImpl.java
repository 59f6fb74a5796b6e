/*
 * Concrete binding for activity_complete_info, which nests the view_login_head layout through an
 * include. The constructor maps fifteen slots, passes fourteen of them to the base fields, links
 * the header binding as contained and requests a first rebind. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to headInclude, so the header is refreshed in
 * step with this binding. Two dirty bits record whether the header changed (0x1) or everything was
 * invalidated (0x2).
 */
package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class ActivityCompleteInfoBindingImpl extends ActivityCompleteInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15-slot bindings array; setIncludes records that the view in slot 1 holds
        // one include of view_login_head, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_login_head"},
            new int[] {2},
            new int[] {com.zalronia.doudou.R.layout.view_login_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because 0 is the FrameLayout root, 1 is the LinearLayout holding the
        // include and 2 is the header binding.
        sViewsWithIds.put(R.id.complete_info_chose_male, 3);
        sViewsWithIds.put(R.id.complete_info_male, 4);
        sViewsWithIds.put(R.id.complete_info_male_iv, 5);
        sViewsWithIds.put(R.id.complete_info_chose_female, 6);
        sViewsWithIds.put(R.id.complete_info_female, 7);
        sViewsWithIds.put(R.id.complete_info_female_iv, 8);
        sViewsWithIds.put(R.id.complete_info_nick_name, 9);
        sViewsWithIds.put(R.id.complete_info_nick_name_change, 10);
        sViewsWithIds.put(R.id.complete_info_birthday, 11);
        sViewsWithIds.put(R.id.complete_info_invite_code, 12);
        sViewsWithIds.put(R.id.complete_info_commit, 13);
        sViewsWithIds.put(R.id.forgot_progress, 14);
    }
    @NonNull
    private final android.widget.FrameLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public ActivityCompleteInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for headInclude, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (com.zalronia.doudou.databinding.ViewLoginHeadBinding) bindings[2]
            );
        // Links headInclude to this binding, so the header's rebind requests are routed through
        // this one instead of running on their own.
        setContainedBinding(this.headInclude);
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation and is kept apart from bit 0, which only
                // records header changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too; without this call a full invalidate would leave the header's
        // values stale.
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
        // A clean parent can still have work pending in the header, so both are checked before
        // reporting false.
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
        // Gives the header the same lifecycle owner, so both bindings observe under the same
        // lifecycle.
        headInclude.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other id falls through to false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadInclude((com.zalronia.doudou.databinding.ViewLoginHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadInclude(com.zalronia.doudou.databinding.ViewLoginHeadBinding HeadInclude, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (headInclude); returning true tells the base class that a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change that arrives during execution
            // marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, in the same pass, rather than on a separate
        // frame.
        executeBindingsOn(headInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headInclude
    flag mapping end*/
}
