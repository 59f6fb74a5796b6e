/*
 * Concrete binding for activity_set_login_pw. The public constructor walks the root's tree once
 * with mapBindings into seventeen slots, with slot 0 for the root ConstraintLayout and slots 1 to
 * 16 for the ids in sViewsWithIds, then passes them to the parent constructor. It declares no
 * variables and observes no fields, so mDirtyFlags only marks that a pass is pending, and
 * executeBindings resets it without writing to any view.
 */
package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class ActivitySetLoginPwBindingImpl extends ActivitySetLoginPwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here pick the array entry each field receives below; an id absent from the
        // tree leaves its slot null.
        sViewsWithIds.put(R.id.set_login_pw_bar, 1);
        sViewsWithIds.put(R.id.set_login_pw_current, 2);
        sViewsWithIds.put(R.id.set_login_pw_current_et, 3);
        sViewsWithIds.put(R.id.set_login_pw_current_eye, 4);
        sViewsWithIds.put(R.id.set_login_pw_current_eye_icon, 5);
        sViewsWithIds.put(R.id.set_login_pw_first, 6);
        sViewsWithIds.put(R.id.set_login_pw_first_et, 7);
        sViewsWithIds.put(R.id.set_login_pw_first_eye, 8);
        sViewsWithIds.put(R.id.set_login_pw_first_eye_icon, 9);
        sViewsWithIds.put(R.id.set_login_pw_second, 10);
        sViewsWithIds.put(R.id.set_login_pw_second_et, 11);
        sViewsWithIds.put(R.id.set_login_pw_second_eye, 12);
        sViewsWithIds.put(R.id.set_login_pw_second_eye_icon, 13);
        sViewsWithIds.put(R.id.set_login_pw_tip, 14);
        sViewsWithIds.put(R.id.set_login_pw_commit, 15);
        sViewsWithIds.put(R.id.set_login_pw_forget, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySetLoginPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySetLoginPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: setLoginPwCommit, second,
        // takes bindings[15], and setLoginPwForget, eleventh, takes bindings[16].
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to recognise the root; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no values are bound; requestRebind then schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
