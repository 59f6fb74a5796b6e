package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * activity_account_security has no variables or expressions: the views are found by id, and binding only clears the dirty flags.
 */
public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order from 1 up, with slot 0 for the root. Thirteen ids plus the
        // root give the 14 passed to mapBindings.
        sViewsWithIds.put(R.id.account_security_bar, 1);
        sViewsWithIds.put(R.id.account_security_bind_phone, 2);
        sViewsWithIds.put(R.id.account_security_bind_phone_tv, 3);
        sViewsWithIds.put(R.id.account_security_third, 4);
        sViewsWithIds.put(R.id.account_security_login_pw, 5);
        sViewsWithIds.put(R.id.account_security_login_pw_tip, 6);
        sViewsWithIds.put(R.id.account_security_login_pw_tv, 7);
        sViewsWithIds.put(R.id.account_security_pay, 8);
        sViewsWithIds.put(R.id.account_security_pay_tip, 9);
        sViewsWithIds.put(R.id.account_security_pay_num, 10);
        sViewsWithIds.put(R.id.account_security_pay_pw, 11);
        sViewsWithIds.put(R.id.account_security_pay_pw_tip, 12);
        sViewsWithIds.put(R.id.account_security_pay_pw_tv, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This maps slots onto the parent's name order. accountSecurityPayTip is slot 9 but goes
        // twelfth, and accountSecurityThird is slot 4 but goes last.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can put this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor leaves a rebind pending, so the first pass always runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the layout because there are no variables. Writes to it are
                // locked, since the rebind pass clears it on its own schedule.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Every bit starts set, so this reports pending work from construction on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
