package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * Slot 0 is the root; the views with ids and the includes follow in layout order, 12 slots in all.
 */
public class ItemHomeBaseViewRoomVBindingImpl extends ItemHomeBaseViewRoomVBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are eleven ids in slots 1 to 11. With the root in slot 0, that makes the 12 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_home_base_view_room_v_avatar, 1);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_iv_top, 2);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_tv_tip, 3);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_tv_title, 4);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_ll_head, 5);
        sViewsWithIds.put(R.id.img_adv_left, 6);
        sViewsWithIds.put(R.id.img_adv_left_svg, 7);
        sViewsWithIds.put(R.id.tem_home_base_view_room_tv_nike, 8);
        sViewsWithIds.put(R.id.tem_home_base_view_room_iv_sex, 9);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_iv_wave, 10);
        sViewsWithIds.put(R.id.item_home_base_view_room_v_tv_number, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeBaseViewRoomVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must equal the root plus every slot in sViewsWithIds, or the indexes read below
        // go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeBaseViewRoomVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the field order. For example, imgAdvLeft takes slot 6 and comes
        // first, while the avatar, in slot 1, comes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the plain tag that mapBindings read. setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This queues the first pass, and hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The initial value has every bit set, so work counts as
                // pending from construction.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole pass. No view is written, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
