package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.donkingliang.labels.LabelsView;
import com.hjq.bar.TitleBar;
import com.itheima.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * No variables exist, so the binding pass has nothing to evaluate.
 */
public class ActivityRoomDetailsBindingImpl extends ActivityRoomDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot in the bindings array. Slot 0 is the root, so these ids take 1
        // to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_details_bar, 1);
        sViewsWithIds.put(R.id.room_details_iv, 2);
        sViewsWithIds.put(R.id.room_details_title, 3);
        sViewsWithIds.put(R.id.room_details_id, 4);
        sViewsWithIds.put(R.id.room_details_owner, 5);
        sViewsWithIds.put(R.id.room_details_share, 6);
        sViewsWithIds.put(R.id.room_details_collection_tv, 7);
        sViewsWithIds.put(R.id.room_details_collection_yes, 8);
        sViewsWithIds.put(R.id.room_details_collection_no, 9);
        sViewsWithIds.put(R.id.room_details_money, 10);
        sViewsWithIds.put(R.id.room_details_guild, 11);
        sViewsWithIds.put(R.id.room_details_guild_iv, 12);
        sViewsWithIds.put(R.id.room_details_guild_name, 13);
        sViewsWithIds.put(R.id.room_details_guild_id, 14);
        sViewsWithIds.put(R.id.room_details_manager_cl, 15);
        sViewsWithIds.put(R.id.room_details_manager_title, 16);
        sViewsWithIds.put(R.id.room_details_manager, 17);
        sViewsWithIds.put(R.id.room_details_manager_tip, 18);
        sViewsWithIds.put(R.id.room_details_stream, 19);
        sViewsWithIds.put(R.id.room_details_visitor, 20);
        sViewsWithIds.put(R.id.room_details_visitor_line, 21);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRoomDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 ids above. A smaller count would leave the higher slots
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRoomDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed. The casts follow the
        // superclass parameter order, not slot order, so each index must match the view type the
        // layout gives that id. For example, slot 9 comes second and slot 7 third.
        super(bindingComponent, root, 0
            , (TitleBar) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[14]
            , (RoundedImageView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (RoundedImageView) bindings[2]
            , (LabelsView) bindings[17]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (View) bindings[21]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups by view return this instance.
        setRootTag(root);
        // Marks a full pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so one bit is enough: 0x1 means a rebind is pending.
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
        // Reports success for every id and stores nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the same lock hasPendingBindings uses, so it
            // reports false once a pass has started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
