/*
 * Finds the views of the private chat room layout and passes them to the abstract parent. A static
 * table gives each view id a slot number; mapBindings walks the root's tree and fills an
 * eleven-slot array, where slot 0 is the root ConstraintLayout and slots 1 to 10 are the views
 * that have ids. The layout has no variables and no observed fields, so the rebind cycle only
 * moves a dirty flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class ActivityPrivateChatRoomBindingImpl extends ActivityPrivateChatRoomBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are the array indices the private constructor reads. For example,
        // R.id.activity_private_chat_back maps to 4, so bindings[4] is cast to ImageView and
        // becomes activityPrivateChatBack. A new view needs its own unused slot and a larger array
        // length.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_v, 1);
        sViewsWithIds.put(R.id.private_view, 2);
        sViewsWithIds.put(R.id.fragment_message_chat_cl_notify, 3);
        sViewsWithIds.put(R.id.activity_private_chat_back, 4);
        sViewsWithIds.put(R.id.activity_private_chat_user_nike, 5);
        sViewsWithIds.put(R.id.activity_private_chat_focus_on, 6);
        sViewsWithIds.put(R.id.activity_private_chat_more, 7);
        sViewsWithIds.put(R.id.activity_private_chat_room, 8);
        sViewsWithIds.put(R.id.chat_message_iv_pag, 9);
        sViewsWithIds.put(R.id.activity_private_chat_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrivateChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: one slot for the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, because no observable object is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (org.libpag.PAGView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root so later
        // lookups on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used; it replaces the all-ones value the field starts
                // with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set or cleared on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: the argument is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notification ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the flag
            // and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
