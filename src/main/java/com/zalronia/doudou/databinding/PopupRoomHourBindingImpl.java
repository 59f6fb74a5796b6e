/*
 * Fills in the abstract binding for the popup_room_hour layout, which has no data variables. A
 * static id table tells mapBindings which slot each found view goes into, and the constructor
 * casts those slots and passes them to the superclass in its parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag under a lock: the constructor marks
 * the binding dirty, and a rebind pass clears the mark without writing to any view.
 */
package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class PopupRoomHourBindingImpl extends PopupRoomHourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run from 1 to 23 and follow the table's order, not field order; a new view id
        // must get an unused slot and a matching argument in the constructor below.
        sViewsWithIds.put(R.id.room_hour_title, 1);
        sViewsWithIds.put(R.id.room_hour_ask, 2);
        sViewsWithIds.put(R.id.room_hour_last, 3);
        sViewsWithIds.put(R.id.room_hour_list_top, 4);
        sViewsWithIds.put(R.id.room_hour_list_first_v, 5);
        sViewsWithIds.put(R.id.room_hour_list_first_riv, 6);
        sViewsWithIds.put(R.id.room_hour_list_first_nike, 7);
        sViewsWithIds.put(R.id.room_hour_list_second_v, 8);
        sViewsWithIds.put(R.id.room_hour_list_second_riv, 9);
        sViewsWithIds.put(R.id.room_hour_list_second_nike, 10);
        sViewsWithIds.put(R.id.room_hour_list_third_v, 11);
        sViewsWithIds.put(R.id.room_hour_list_third_riv, 12);
        sViewsWithIds.put(R.id.room_hour_list_third_nike, 13);
        sViewsWithIds.put(R.id.room_hour_show, 14);
        sViewsWithIds.put(R.id.room_hour_surplus, 15);
        sViewsWithIds.put(R.id.room_hour_rv, 16);
        sViewsWithIds.put(R.id.room_hour_bottom, 17);
        sViewsWithIds.put(R.id.room_hour_ranking, 18);
        sViewsWithIds.put(R.id.room_hour_avatar, 19);
        sViewsWithIds.put(R.id.room_hour_user_nike, 20);
        sViewsWithIds.put(R.id.room_hour_gap, 21);
        sViewsWithIds.put(R.id.room_hour_gap_num, 22);
        sViewsWithIds.put(R.id.room_hour_gifts, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupRoomHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers the 23 table entries plus slot 0 for the root; if it were smaller
        // than the highest slot plus one, mapBindings would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PopupRoomHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are given in the superclass parameter order, so the slots jump around:
        // roomHourAsk, the first parameter, takes slot 2, and roomHourAvatar takes slot 19.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.zalronia.doudou.base.weight.AvatarView) bindings[19]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            );
        // The layout root is cast to RelativeLayout, so changing the root element type in the XML
        // also requires changing this declared type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so any pass it triggers sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces the all-ones starting value set by the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable ever registers, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
