/*
 * Concrete item_gift_member binding that maps the selected flag to two colours. setSelected, or
 * setVariable with id 3, stores the flag, sets dirty bit 0x1L and requests a rebind. invalidateAll
 * sets bit 0x2L. executeBindings takes and clears the flags under a lock and, when either bit in
 * 0x3L is set, chooses colour resources from the flag. It then applies them as the avatar's stroke
 * colour and the mic label's text colour.
 */
package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class ItemGiftMemberBindingImpl extends ItemGiftMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map is needed because every view in the layout receives a value, so mapBindings places
    // all three by their layout tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemGiftMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the FrameLayout root at 0, the avatar at 1 and the mic label at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemGiftMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.ivAvatar.setTag(null);
    // The FrameLayout root is kept in its own field because the superclass has no field for it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMic.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2L forces the first pass to apply colours even though setSelected has not been
        // called yet.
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
    if (3 == variableId) {
      // The variable is unboxed from Boolean, so a null argument throws NullPointerException and
      // any non-Boolean object throws ClassCastException.
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(boolean Selected) {
    // Stored before the dirty bit is raised, so the pass reads the new flag.
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock lets a concurrent setSelected set its bit again
    // and trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = mSelected;
    int ivAvatarEnabledAndSelectedAndroidColorTransparentAppColorAndroidColorTransparent = 0;
    int tvMicEnabledAndSelectedAndroidColorWhiteColorColorC2c2c2 = 0;

    // Either a new selected value (0x1L) or a full invalidate (0x2L) recomputes both colours.
    if ((dirtyFlags & 0x3L) != 0) {



                // When selected, the avatar gets an appColor stroke and the label white text. When
                // not selected, the stroke is transparent and the text is color_c2c2c2.
                if (selected) {
                    ivAvatarEnabledAndSelectedAndroidColorTransparentAppColorAndroidColorTransparent = getColorFromResource(ivAvatar, R.color.appColor);
                }
                else {
                    ivAvatarEnabledAndSelectedAndroidColorTransparentAppColorAndroidColorTransparent = getColorFromResource(ivAvatar, R.color.transparent);
                }


                if (selected) {
                    tvMicEnabledAndSelectedAndroidColorWhiteColorColorC2c2c2 = getColorFromResource(tvMic, R.color.white);
                }
                else {
                    tvMicEnabledAndSelectedAndroidColorWhiteColorColorC2c2c2 = getColorFromResource(tvMic, R.color.color_c2c2c2);
                }
            }
    if ((dirtyFlags & 0x3L) != 0) {

      // setStrokeColor takes a ColorStateList, so the resolved colour int is wrapped in one first.
      // The text colour is set directly as an int.
      this.ivAvatar.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivAvatarEnabledAndSelectedAndroidColorTransparentAppColorAndroidColorTransparent));
      this.tvMic.setTextColor(tvMicEnabledAndSelectedAndroidColorWhiteColorColorC2c2c2);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): null
    flag mapping end*/
}
