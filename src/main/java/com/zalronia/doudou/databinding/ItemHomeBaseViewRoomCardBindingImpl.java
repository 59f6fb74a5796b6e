/*
 * Concrete binding for the room card layout. A static table gives each of ten child ids a slot
 * from 1 to 10, and mapBindings fills an eleven-slot array from the root. The constructor casts
 * each slot to its view type and passes the views up in the parent's parameter order. There are no
 * variables or observed fields, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;

public class ItemHomeBaseViewRoomCardBindingImpl extends ItemHomeBaseViewRoomCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these puts, not the parent's field order; the constructor does the
        // reordering.
        sViewsWithIds.put(R.id.item_home_base_view_card_bg, 1);
        sViewsWithIds.put(R.id.item_home_base_view_card_tv_type, 2);
        sViewsWithIds.put(R.id.item_home_base_view_card_tv_title, 3);
        sViewsWithIds.put(R.id.item_home_base_view_card_iv_man, 4);
        sViewsWithIds.put(R.id.item_home_base_view_card_tv_number, 5);
        sViewsWithIds.put(R.id.item_home_base_view_card_ll_info, 6);
        sViewsWithIds.put(R.id.item_home_base_view_card_riv_head, 7);
        sViewsWithIds.put(R.id.item_home_base_view_card_tv_nike, 8);
        sViewsWithIds.put(R.id.item_home_base_view_card_iv_sex, 9);
        sViewsWithIds.put(R.id.item_home_base_view_card_ll_head, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHomeBaseViewRoomCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeBaseViewRoomCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here. For example, the parent's first two parameters are bg and
        // iv_man, taken from slots 1 and 4, and its last is tv_type, taken from slot 2. Each cast
        // must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (RoundedImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is set to null once it is mapped, and setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, and no other bit is read anywhere in this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
