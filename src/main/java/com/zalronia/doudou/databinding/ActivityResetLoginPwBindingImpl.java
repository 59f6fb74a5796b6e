/*
 * Concrete binding for the reset-password layout: mapBindings walks the inflated tree, puts the
 * root in slot 0 and each view listed in sViewsWithIds in its slot, and the constructor casts
 * those slots into the superclass fields. The layout declares no variables and no observed fields,
 * so the only state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalronia.doudou.R;

public class ActivityResetLoginPwBindingImpl extends ActivityResetLoginPwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; indices 1 to 14 plus the root slot 0
     * give the array size of 15 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reset_login_pw_bar, 1);
        sViewsWithIds.put(R.id.reset_login_pw_phone, 2);
        sViewsWithIds.put(R.id.reset_login_pw_code, 3);
        sViewsWithIds.put(R.id.reset_login_pw_code_get, 4);
        sViewsWithIds.put(R.id.set_login_pw_first, 5);
        sViewsWithIds.put(R.id.reset_login_pw_first_et, 6);
        sViewsWithIds.put(R.id.reset_login_pw_first_eye, 7);
        sViewsWithIds.put(R.id.reset_login_pw_first_eye_icon, 8);
        sViewsWithIds.put(R.id.reset_login_pw_second, 9);
        sViewsWithIds.put(R.id.reset_login_pw_second_et, 10);
        sViewsWithIds.put(R.id.set_login_pw_second_eye, 11);
        sViewsWithIds.put(R.id.set_login_pw_second_eye_icon, 12);
        sViewsWithIds.put(R.id.set_login_pw_tip, 13);
        sViewsWithIds.put(R.id.reset_login_pw_commit, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityResetLoginPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityResetLoginPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 means no observable fields; each cast must match the view type
        // stored at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then records this
        // binding on root so a later lookup on the same view can find it.
        this.mboundView0.setTag(null);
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
            // Any nonzero value, -1 at start or 0x1 after invalidateAll, counts as pending.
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
            // There are no expressions to evaluate, so running the pending rebind only resets the
            // flag, and hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
}
