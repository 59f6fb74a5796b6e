/*
 * Concrete binding for popup_room_setting, a layout with no data variables. A static table maps
 * each view id to a slot in the array that mapBindings fills during construction, and the
 * constructor casts those slots into the superclass parameters. One dirty flag, guarded by the
 * instance lock, links invalidateAll, hasPendingBindings and executeBindings. The constructor sets
 * that flag, and a rebind pass only clears it because no expressions are bound.
 */
package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class PopupRoomSettingBindingImpl extends PopupRoomSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots 1 to 28 follow the table's order, container first and then its icon and label,
        // which is different from the constructor's parameter order.
        sViewsWithIds.put(R.id.popup_room_setting_top, 1);
        sViewsWithIds.put(R.id.popup_room_setting_set, 2);
        sViewsWithIds.put(R.id.popup_room_setting_heat_empty, 3);
        sViewsWithIds.put(R.id.popup_room_setting_heat_empty_iv, 4);
        sViewsWithIds.put(R.id.popup_room_setting_heat_empty_text, 5);
        sViewsWithIds.put(R.id.popup_room_setting_heat_count, 6);
        sViewsWithIds.put(R.id.popup_room_setting_heat_count_iv, 7);
        sViewsWithIds.put(R.id.popup_room_setting_heat_count_text, 8);
        sViewsWithIds.put(R.id.popup_room_setting_room_lock, 9);
        sViewsWithIds.put(R.id.popup_room_setting_room_lock_iv, 10);
        sViewsWithIds.put(R.id.popup_room_setting_room_lock_text, 11);
        sViewsWithIds.put(R.id.popup_room_setting_public_screen, 12);
        sViewsWithIds.put(R.id.popup_room_setting_public_screen_iv, 13);
        sViewsWithIds.put(R.id.popup_room_setting_public_screen_text, 14);
        sViewsWithIds.put(R.id.popup_room_setting_public_screen_mute, 15);
        sViewsWithIds.put(R.id.popup_room_setting_public_screen_mute_iv, 16);
        sViewsWithIds.put(R.id.popup_room_setting_public_screen_mute_text, 17);
        sViewsWithIds.put(R.id.popup_room_setting_public_screen_mute_bottom, 18);
        sViewsWithIds.put(R.id.popup_room_setting_public_screen_mute_bottom_iv, 19);
        sViewsWithIds.put(R.id.popup_room_setting_public_screen_mute_bottom_text, 20);
        sViewsWithIds.put(R.id.popup_room_setting_gift_effects, 21);
        sViewsWithIds.put(R.id.popup_room_setting_gift_effects_iv, 22);
        sViewsWithIds.put(R.id.popup_room_setting_gift_effects_text, 23);
        sViewsWithIds.put(R.id.popup_room_setting_lucky, 24);
        sViewsWithIds.put(R.id.popup_room_setting_lucky_iv, 25);
        sViewsWithIds.put(R.id.popup_room_setting_lucky_text, 26);
        sViewsWithIds.put(R.id.popup_room_setting_robot, 27);
        sViewsWithIds.put(R.id.popup_room_setting_feedback, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupRoomSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 is the 28 table slots plus slot 0 for the root; adding an id to the table
        // means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PopupRoomSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by name, so the jumps are expected:
        // popupRoomSettingFeedback comes first and takes slot 28, and popupRoomSettingTop comes
        // last and takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is cast to ConstraintLayout, so the root element of the layout must keep that
        // type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any single nonzero value is enough here, since hasPendingBindings only checks
                // the flag against zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id even though the value is not kept, because no variable is
        // declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
