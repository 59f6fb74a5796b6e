package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * activity_set_pay_pw has no variables or expressions: the views are found by id, and binding only clears the dirty flags.
 */
public class ActivitySetPayPwBindingImpl extends ActivitySetPayPwBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen ids fill slots 1 to 15. With the root in slot 0, the length passed to
        // mapBindings is 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.set_pay_pw_bar, 1);
        sViewsWithIds.put(R.id.set_pay_pw_current, 2);
        sViewsWithIds.put(R.id.set_pay_pw_current_et, 3);
        sViewsWithIds.put(R.id.set_pay_pw_current_eye, 4);
        sViewsWithIds.put(R.id.set_pay_pw_current_eye_icon, 5);
        sViewsWithIds.put(R.id.set_pay_pw_first, 6);
        sViewsWithIds.put(R.id.set_pay_pw_first_et, 7);
        sViewsWithIds.put(R.id.set_pay_pw_first_eye, 8);
        sViewsWithIds.put(R.id.set_pay_pw_first_eye_icon, 9);
        sViewsWithIds.put(R.id.set_pay_pw_second, 10);
        sViewsWithIds.put(R.id.set_pay_pw_second_et, 11);
        sViewsWithIds.put(R.id.set_pay_pw_second_eye, 12);
        sViewsWithIds.put(R.id.set_pay_pw_second_eye_icon, 13);
        sViewsWithIds.put(R.id.set_pay_pw_commit, 14);
        sViewsWithIds.put(R.id.set_pay_pw_forget, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetPayPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must equal the highest slot plus one, or mapBindings writes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySetPayPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the ActivitySetPayPwBinding constructor, not slot order. For example,
        // the commit Button from slot 14 is passed second and the forget TextView from slot 15
        // eleventh.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // Lets later lookups on the root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks a pending pass. No variables exist.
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
            // Accepts any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. With nothing to bind, no copy of them is needed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
