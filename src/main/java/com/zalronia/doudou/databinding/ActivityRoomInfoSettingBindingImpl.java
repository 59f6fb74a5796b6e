package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.bar.TitleBar;
import com.zalronia.doudou.base.weight.SwitchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * No variables exist, so the binding pass has nothing to evaluate.
 */
public class ActivityRoomInfoSettingBindingImpl extends ActivityRoomInfoSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the order of these puts. Slot 0 is the root, so mapBindings is told
        // 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.room_setting_room_avatar, 2);
        sViewsWithIds.put(R.id.room_setting_room_avatar_image, 3);
        sViewsWithIds.put(R.id.room_setting_room_name, 4);
        sViewsWithIds.put(R.id.room_setting_room_name_text, 5);
        sViewsWithIds.put(R.id.room_setting_room_lock_switch, 6);
        sViewsWithIds.put(R.id.room_setting_room_password, 7);
        sViewsWithIds.put(R.id.room_setting_room_password_text, 8);
        sViewsWithIds.put(R.id.room_setting_room_background, 9);
        sViewsWithIds.put(R.id.room_setting_room_landlord, 10);
        sViewsWithIds.put(R.id.room_setting_room_landlord_switch, 11);
        sViewsWithIds.put(R.id.room_setting_room_hide_interaction_switch, 12);
        sViewsWithIds.put(R.id.room_setting_room_manager, 13);
        sViewsWithIds.put(R.id.room_setting_room_black_list, 14);
        sViewsWithIds.put(R.id.room_setting_room_taboo_list, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRoomInfoSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus 15 ids. The count must grow with every id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRoomInfoSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. Slot 15 (taboo list) is passed second
        // to last and slot 1 (title) last, so each index must keep matching its declared type.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[14]
            , (SwitchView) bindings[12]
            , (LinearLayout) bindings[10]
            , (SwitchView) bindings[11]
            , (SwitchView) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[15]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 alone marks a full rebind as pending.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock, so hasPendingBindings turns false once the
            // pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
