/*
 * Concrete binding for activity_search. The public constructor walks the root's tree once with
 * mapBindings into twelve slots, with slot 0 for the root ConstraintLayout and slots 1 to 11 for
 * the ids in sViewsWithIds, and passes them to the parent constructor. It declares no variables or
 * observed fields, so mDirtyFlags only marks a pending pass, and executeBindings clears it without
 * touching any view.
 */
package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers set which array entry each field gets below; a slot whose id is not in
        // the tree stays null.
        sViewsWithIds.put(R.id.activity_search_rl_title, 1);
        sViewsWithIds.put(R.id.activity_search_back, 2);
        sViewsWithIds.put(R.id.activity_search_et_content, 3);
        sViewsWithIds.put(R.id.activity_search_rl_clean, 4);
        sViewsWithIds.put(R.id.activity_search_commit, 5);
        sViewsWithIds.put(R.id.activity_search_label_layout, 6);
        sViewsWithIds.put(R.id.activity_search_ll_seen, 7);
        sViewsWithIds.put(R.id.activity_search_seen_recycler, 8);
        sViewsWithIds.put(R.id.activity_search_ll_result, 9);
        sViewsWithIds.put(R.id.activity_search_tab_layout, 10);
        sViewsWithIds.put(R.id.activity_search_vp2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: activitySearchBack comes
        // first and takes bindings[2], while activitySearchRlTitle, eighth, takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.zalronia.doudou.main.weight.SearchLabelLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag used to recognise the root; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices since no value is bound; requestRebind schedules
                // executeBindings, which clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change here never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
