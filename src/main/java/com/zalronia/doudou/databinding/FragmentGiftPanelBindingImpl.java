package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zalronia.doudou.room.view.giftpanel.GiftViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.BR;
import com.zalronia.doudou.R;

/**
 * Sets the click variable on its views; nothing else is bound.
 */
public class FragmentGiftPanelBindingImpl extends FragmentGiftPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id of each view maps to its slot in the bindings array. Slot 0 is the root, so the
        // ids take slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_gift_desc, 1);
        sViewsWithIds.put(R.id.iv_gift_desc, 2);
        sViewsWithIds.put(R.id.tv_gift_desc, 3);
        sViewsWithIds.put(R.id.ll_nick, 4);
        sViewsWithIds.put(R.id.box_members, 5);
        sViewsWithIds.put(R.id.rv_member, 6);
        sViewsWithIds.put(R.id.tv_all_mic, 7);
        sViewsWithIds.put(R.id.vg_member_empty, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.vp_gift, 10);
        sViewsWithIds.put(R.id.tv_gold_num, 11);
        sViewsWithIds.put(R.id.tv_red_diamon, 12);
        sViewsWithIds.put(R.id.tv_charge, 13);
        sViewsWithIds.put(R.id.v_first_charge, 14);
        sViewsWithIds.put(R.id.iv_send_all, 15);
        sViewsWithIds.put(R.id.tv_num, 16);
        sViewsWithIds.put(R.id.tv_click_send, 17);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentGiftPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 views with ids plus the root. A new id slot must stay below this count or
        // it falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGiftPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the superclass constructor parameters, not the slot
        // order. A slot whose view has another type throws ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (MagicIndicator) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (GiftViewPager) bindings[10]
            );
        // The cast ties this class to a FrameLayout root in the layout.
        this.mboundView0 = (FrameLayout) bindings[0];
        // This clears the layout tag the root was found by; setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags so the first pass applies the listener, even while mClick is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) replaces the all-ones start value. It lies inside the 0x3L mask in
                // executeBindings, so a full pass sets every listener.
                mDirtyFlags = 0x2L;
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
        // Only BR.click is accepted; any other id returns false. A value that is not a
        // View.OnClickListener throws ClassCastException here.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so both flags can be set at once (0x3L).
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the scheduled pass has applied the listener to the
        // views.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setClick during this pass sets a fresh
            // bit and a later pass, instead of being lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // 0x3L is the click flag (0x1L) or the invalidate flag (0x2L). Either one reapplies the
        // same listener to all seven views.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setOnClickListener(click);
            this.vgGiftDesc.setOnClickListener(click);
            this.tvAllMic.setOnClickListener(click);
            this.tvCharge.setOnClickListener(click);
            this.vFirstCharge.setOnClickListener(click);
            this.tvNum.setOnClickListener(click);
            this.tvClickSend.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
