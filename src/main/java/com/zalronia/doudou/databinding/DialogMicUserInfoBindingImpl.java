package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.zalronia.doudou.base.weight.AvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * No variables exist, so the binding pass has nothing to evaluate.
 */
public class DialogMicUserInfoBindingImpl extends DialogMicUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the ids
        // run from 1 through 35.
        sViewsWithIds.put(R.id.dialog_mic_user_avatar, 1);
        sViewsWithIds.put(R.id.dialog_mic_user_nike_ll, 2);
        sViewsWithIds.put(R.id.dialog_mic_user_nike, 3);
        sViewsWithIds.put(R.id.dialog_mic_user_sex, 4);
        sViewsWithIds.put(R.id.dialog_mic_user_new, 5);
        sViewsWithIds.put(R.id.dialog_mic_user_guild, 6);
        sViewsWithIds.put(R.id.dialog_mic_user_id, 7);
        sViewsWithIds.put(R.id.dialog_mic_user_follow, 8);
        sViewsWithIds.put(R.id.dialog_mic_user_report, 9);
        sViewsWithIds.put(R.id.dialog_mic_user_sign, 10);
        sViewsWithIds.put(R.id.dialog_mic_user_talent, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.dialog_room_user_wealth_iv, 14);
        sViewsWithIds.put(R.id.wealth_pb, 15);
        sViewsWithIds.put(R.id.wealth_pb_tv, 16);
        sViewsWithIds.put(R.id.textView2, 17);
        sViewsWithIds.put(R.id.dialog_room_user_charm_iv, 18);
        sViewsWithIds.put(R.id.charm_pb, 19);
        sViewsWithIds.put(R.id.charm_pb_tv, 20);
        sViewsWithIds.put(R.id.dialog_mic_user_option_mic, 21);
        sViewsWithIds.put(R.id.textView6, 22);
        sViewsWithIds.put(R.id.dialog_mic_user_option_mic_rv, 23);
        sViewsWithIds.put(R.id.dialog_mic_user_option_manager, 24);
        sViewsWithIds.put(R.id.textView7, 25);
        sViewsWithIds.put(R.id.dialog_mic_user_option_manager_rv, 26);
        sViewsWithIds.put(R.id.dialog_mic_user_option_user, 27);
        sViewsWithIds.put(R.id.dialog_mic_user_at, 28);
        sViewsWithIds.put(R.id.dialog_mic_user_at_icon, 29);
        sViewsWithIds.put(R.id.dialog_mic_user_chat, 30);
        sViewsWithIds.put(R.id.dialog_mic_user_chat_icon, 31);
        sViewsWithIds.put(R.id.dialog_mic_user_gift, 32);
        sViewsWithIds.put(R.id.dialog_mic_user_gift_icon, 33);
        sViewsWithIds.put(R.id.dialog_mic_user_go_home, 34);
        sViewsWithIds.put(R.id.dialog_mic_user_go_home_icon, 35);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogMicUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots is the root plus the 35 ids above. The count must reach past the highest slot,
        // 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DialogMicUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical field order, so the slots jump:
        // the first, charm_pb, sits in slot 19. Each cast must match the view type in the layout,
        // or construction throws ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[19]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[28]
            , (ImageView) bindings[29]
            , (AvatarView) bindings[1]
            , (ConstraintLayout) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[32]
            , (ImageView) bindings[33]
            , (ConstraintLayout) bindings[34]
            , (ImageView) bindings[35]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[24]
            , (RecyclerView) bindings[26]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[23]
            , (LinearLayout) bindings[27]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[18]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (ProgressBar) bindings[15]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The plain tag is cleared once mapping is done. setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This queues a pass even though no variable exists to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are only read and written under this object's lock, so a call from another
        // thread and a pass on the UI thread agree.
        synchronized(this) {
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
        // Any id is answered with true and nothing is stored, since no variable exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all a pass does. hasPendingBindings then reports false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
