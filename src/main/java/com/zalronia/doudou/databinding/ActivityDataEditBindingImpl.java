/*
 * Concrete binding for activity_data_edit. A static table maps twenty-five view ids to slots 1
 * through 25, and the constructor collects those views in one tree walk, hands them to the base
 * class in its parameter order and keeps slot 0, the LinearLayout root. No variables or
 * observables exist, so mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, all under the object's lock.
 */
package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class ActivityDataEditBindingImpl extends ActivityDataEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indices into the bindings array; 0 is taken by the root, which is why
        // 26 is passed below for 25 mapped ids.
        sViewsWithIds.put(R.id.data_bar, 1);
        sViewsWithIds.put(R.id.data_tv_num, 2);
        sViewsWithIds.put(R.id.data_pb, 3);
        sViewsWithIds.put(R.id.data_ll_avatar, 4);
        sViewsWithIds.put(R.id.data_iv_avatar, 5);
        sViewsWithIds.put(R.id.data_ll_nick, 6);
        sViewsWithIds.put(R.id.data_tv_nike, 7);
        sViewsWithIds.put(R.id.data_ll_sex, 8);
        sViewsWithIds.put(R.id.data_tv_sex, 9);
        sViewsWithIds.put(R.id.data_ll_birthday, 10);
        sViewsWithIds.put(R.id.data_tv_birthday, 11);
        sViewsWithIds.put(R.id.data_ll_sign, 12);
        sViewsWithIds.put(R.id.data_tv_sign, 13);
        sViewsWithIds.put(R.id.data_ll_tips, 14);
        sViewsWithIds.put(R.id.data_tv_tips_num, 15);
        sViewsWithIds.put(R.id.data_ll_voice, 16);
        sViewsWithIds.put(R.id.data_tv_voice_status, 17);
        sViewsWithIds.put(R.id.data_tv_microphone, 18);
        sViewsWithIds.put(R.id.data_cl_voice, 19);
        sViewsWithIds.put(R.id.data_iv_voice_bg, 20);
        sViewsWithIds.put(R.id.data_tv_voice_length, 21);
        sViewsWithIds.put(R.id.data_iv_voice_del, 22);
        sViewsWithIds.put(R.id.data_ll_album, 23);
        sViewsWithIds.put(R.id.data_tv_album, 24);
        sViewsWithIds.put(R.id.data_rv_album, 25);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ActivityDataEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single walk of root fills all 26 slots; a view whose id is not in the table is not
        // stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDataEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters out of sequence because the parameters are alphabetical; for
        // example slot 19, the voice ConstraintLayout, becomes the second argument dataClVoice,
        // and slot 2 becomes dataTvNum near the end.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Chronometer) bindings[21]
            , (android.widget.TextView) bindings[17]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, leaving the tag free.
        this.boundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is enough because no variable or observable has a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // concurrent update is seen in full.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the id is not checked.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expressions are bound to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
