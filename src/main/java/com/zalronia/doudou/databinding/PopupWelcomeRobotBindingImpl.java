package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalronia.doudou.base.weight.SwitchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * No variables exist, so the binding pass has nothing to evaluate.
 */
public class PopupWelcomeRobotBindingImpl extends PopupWelcomeRobotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_welcome_robot_switch, 1);
        sViewsWithIds.put(R.id.popup_welcome_robot_name, 2);
        sViewsWithIds.put(R.id.popup_welcome_robot_name_length, 3);
        sViewsWithIds.put(R.id.popup_welcome_robot_content, 4);
        sViewsWithIds.put(R.id.popup_welcome_robot_content_length, 5);
        sViewsWithIds.put(R.id.popup_welcome_robot_cancel, 6);
        sViewsWithIds.put(R.id.popup_welcome_robot_save, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PopupWelcomeRobotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupWelcomeRobotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (SwitchView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
