package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * fragment_adorn_num has no variables or expressions: the views are found by id, and binding only clears the dirty flags.
 */
public class FragmentAdornNumBindingImpl extends FragmentAdornNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order, with 0 reserved for the root. The casts in the
        // constructor depend on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adorn_num_bg, 1);
        sViewsWithIds.put(R.id.adorn_num_tv, 2);
        sViewsWithIds.put(R.id.adorn_current, 3);
        sViewsWithIds.put(R.id.adorn_time, 4);
        sViewsWithIds.put(R.id.adorn_btn, 5);
        sViewsWithIds.put(R.id.adorn_tip, 6);
        sViewsWithIds.put(R.id.adorn_srl, 7);
        sViewsWithIds.put(R.id.adorn_rv, 8);
        sViewsWithIds.put(R.id.adorn_no_data, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAdornNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAdornNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // adornNumBg comes from slot 1 and adornNumTv from slot 2. No local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared and replaced by this binding's tag, which lets bind find the
        // binding again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first bind pass is scheduled.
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
            // Flags start as all ones, so a pending bind is reported from construction on.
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
            // No expressions exist, so clearing the flags is all a bind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
