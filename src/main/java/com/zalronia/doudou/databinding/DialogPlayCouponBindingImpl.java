package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * No variables exist, so the binding pass has nothing to evaluate.
 */
public class DialogPlayCouponBindingImpl extends DialogPlayCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root. The twelve ids fill 1 to 12.
        sViewsWithIds.put(R.id.coupon_close, 1);
        sViewsWithIds.put(R.id.play_gold_num, 2);
        sViewsWithIds.put(R.id.play_gold_go, 3);
        sViewsWithIds.put(R.id.coupon_key, 4);
        sViewsWithIds.put(R.id.use_key_1, 5);
        sViewsWithIds.put(R.id.use_key_50, 6);
        sViewsWithIds.put(R.id.use_key_100, 7);
        sViewsWithIds.put(R.id.use_key_200, 8);
        sViewsWithIds.put(R.id.use_key_custom, 9);
        sViewsWithIds.put(R.id.coupon_buy_price, 10);
        sViewsWithIds.put(R.id.coupon_buy_tip, 11);
        sViewsWithIds.put(R.id.coupon_buy, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogPlayCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots is the root plus twelve ids. The count has to exceed the top slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogPlayCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's field names rather than slot numbers: couponBuy comes first
        // from slot 12. Slot 9 is cast to EditText, so that view must be an EditText in the layout
        // or construction throws.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (EditText) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping. setRootTag then links it to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All reads and writes of the flags share this lock.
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
        // Every id is accepted with true, though no variable exists to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only clears the flags, leaving hasPendingBindings false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
