/*
 * Concrete binding for fragment_teenagers_me that finds its thirteen id'd views once through
 * mapBindings and hands them to the superclass constructor by array slot. The layout has no
 * binding variables or expressions. Because of that, the dirty flag only records that a pass is
 * pending, executeBindings does nothing but clear it, and setVariable and onFieldChange have no
 * state to update.
 */
package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class FragmentTeenagersMeBindingImpl extends FragmentTeenagersMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.teenagers_me_bar, 1);
    sViewsWithIds.put(R.id.teenagers_me_avatar, 2);
    sViewsWithIds.put(R.id.tv_nick_name, 3);
    sViewsWithIds.put(R.id.tv_user_sex, 4);
    sViewsWithIds.put(R.id.idBody, 5);
    sViewsWithIds.put(R.id.image_pretty, 6);
    sViewsWithIds.put(R.id.tv_id, 7);
    sViewsWithIds.put(R.id.fragment_me_teenagers, 8);
    sViewsWithIds.put(R.id.iv_adorn, 9);
    sViewsWithIds.put(R.id.teenagers_me_legalize, 10);
    sViewsWithIds.put(R.id.iv_legalize, 11);
    sViewsWithIds.put(R.id.teenagers_me_setting, 12);
    sViewsWithIds.put(R.id.iv_setting, 13);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTeenagersMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array: the root in slot 0 plus the 13 mapped ids in slots 1
    // to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentTeenagersMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are picked out by slot number. For example, bindings[8] is fragment_me_teenagers
    // because the static block maps R.id.fragment_me_teenagers to 8. The 0 says this binding
    // observes no fields.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (com.zalronia.doudou.base.weight.AvatarView) bindings[2]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout set on the root view, before setRootTag records this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough here because 0x1L is the only flag this binding
        // uses.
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
      // Every variable id is reported as accepted even though nothing is stored, since the layout
      // declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, clearing the flag is all a pass does, and it makes
      // hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
