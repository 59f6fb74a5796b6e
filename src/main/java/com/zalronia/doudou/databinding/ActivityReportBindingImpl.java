/*
 * Finds the report layout's views and passes them to the abstract parent. A static id-to-slot
 * table lets mapBindings fill a twelve-slot array from the root tree; slot 0 is the root
 * LinearLayout and slots 1 to 11 are the id'd views. Binding work comes down to one dirty flag,
 * because the layout has no variables or observed fields.
 */
package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    /**
     * With no included layouts, mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers are the indices the private constructor reads. For example,
        // R.id.report_submit maps to 11, so bindings[11] is cast to Button and becomes
        // reportSubmit. A new view needs an unused slot and a larger array length.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_bar, 1);
        sViewsWithIds.put(R.id.report_avatar, 2);
        sViewsWithIds.put(R.id.report_nike, 3);
        sViewsWithIds.put(R.id.report_id, 4);
        sViewsWithIds.put(R.id.report_rv_type, 5);
        sViewsWithIds.put(R.id.report_ll_proof, 6);
        sViewsWithIds.put(R.id.report_et, 7);
        sViewsWithIds.put(R.id.report_et_num, 8);
        sViewsWithIds.put(R.id.report_pic_num, 9);
        sViewsWithIds.put(R.id.report_rv_picture, 10);
        sViewsWithIds.put(R.id.report_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root in slot 0 plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable object is registered.
        super(bindingComponent, root, 0
            , (com.itheima.roundedimageview.RoundedImageView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root so it can
        // be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a pending binding is reported until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no variable or field has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the writers' lock so a change made on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
