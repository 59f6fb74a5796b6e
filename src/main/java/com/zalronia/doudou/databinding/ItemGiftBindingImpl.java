/*
 * Concrete item_gift binding that turns a GiftInfo into the contents of one gift row. setGiftInfo,
 * or setVariable with id 2, stores the value, sets dirty bit 0x1L and requests a rebind.
 * invalidateAll sets bit 0x2L. When the pass runs, executeBindings takes and clears the flags
 * under a lock, reads the fields of the current GiftInfo, and pushes them into the image, tag row
 * and three text views. Either bit triggers the full update, since both steps test the mask 0x3L.
 */
package com.zalronia.doudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class ItemGiftBindingImpl extends ItemGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without bound values get explicit slots, 6 to 8. Slots 1 to 5 hold the views that
    // receive values and are cast in the constructor below: picture 1, count 2, tags 3, name 4,
    // price 5.
    sViewsWithIds.put(R.id.selected, 6);
    sViewsWithIds.put(R.id.iv_gift_new, 7);
    sViewsWithIds.put(R.id.layout_name, 8);
  }

  public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots cover indexes 0 to 8, with the row root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the layout tags on the root and on the five views that receive values, before the
    // root tag is set to this binding.
    this.ivGiftPic.setTag(null);
    this.llTags.setTag(null);
    this.root.setTag(null);
    this.tvGiftCount.setTag(null);
    this.tvName.setTag(null);
    this.tvPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the force-all bit. executeBindings masks with 0x3L, so this triggers the same
        // full update as a new GiftInfo.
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
    // Id 2 is the property id this binding uses for giftInfo, matching notifyPropertyChanged(2).
    // Any other id returns false so the caller knows it was not handled, and an object that is not
    // a GiftInfo fails on the cast.
    if (2 == variableId) {
      setGiftInfo((com.zalronia.doudou.room.bean.GiftInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGiftInfo(@Nullable com.zalronia.doudou.room.bean.GiftInfo GiftInfo) {
    // The field is stored before the flag is set, so the pass that the flag triggers reads the new
    // value.
    this.mGiftInfo = GiftInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners watching property 2 are notified, then a rebind is requested so the views catch
    // up.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshotting and zeroing the flags under the lock means a setGiftInfo that runs during this
    // pass sets its bit again and gets another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalronia.doudou.room.bean.GiftInfo giftInfo = mGiftInfo;
    java.lang.String tvNameItemName = null;
    java.lang.String tvPricePriceStr = null;
    java.lang.String ivGiftPicUrl = null;
    int giftInfoNum = 0;
    java.lang.String tvGiftCountJavaLangStringRStringXCount = null;
    java.util.List<java.lang.String> giftInfoGiftTagList = null;
    android.content.res.Resources tvGiftCountResources = null;

    // Bit 0x1L means a new giftInfo and bit 0x2L means a full invalidate, and either one
    // recomputes every value.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null giftInfo the strings, list and picture url stay null and the count
                // stays 0.
                if (giftInfo != null) {
                    tvNameItemName = giftInfo.getItemName();
                    giftInfoGiftTagList = giftInfo.getGiftTagList();
                    tvPricePriceStr = giftInfo.getPriceStr();
                    giftInfoNum = giftInfo.getNum();
                    ivGiftPicUrl = giftInfo.getItemPic();
                }


              // The resources are fetched from tvGiftCount, so the count pattern is read in that
              // view's context.
              tvGiftCountResources = this.tvGiftCount.getResources();
                // The count is formatted into the R.string.x_count_ pattern. With a null giftInfo
                // the number passed is 0, so the count view still shows text.
                tvGiftCountJavaLangStringRStringXCount = java.lang.String.format(tvGiftCountResources.getString(R.string.x_count_), giftInfoNum);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // RoomViewAdapter's methods receive the url and tag list even when they are null, so any
      // handling of a missing gift happens inside those methods.
      com.zalronia.doudou.room.widget.RoomViewAdapter.loadGiftInPanel(this.ivGiftPic, ivGiftPicUrl);
      com.zalronia.doudou.room.widget.RoomViewAdapter.setGfitTagIcons(this.llTags, giftInfoGiftTagList);
      // Each text view is set from the values computed above, which are null for the name and
      // price when giftInfo is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCount, tvGiftCountJavaLangStringRStringXCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameItemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPricePriceStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  /* flag mapping
      flag 0 (0x1L): giftInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
