package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

/**
 * fragment_me has no variables or expressions: the views are found by id, and binding only clears the dirty flags.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 36 in layout order, with slot 0 as the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.meSrl, 2);
        sViewsWithIds.put(R.id.fragment_me_avatar, 3);
        sViewsWithIds.put(R.id.tv_nick_name, 4);
        sViewsWithIds.put(R.id.tv_user_sex, 5);
        sViewsWithIds.put(R.id.image_pretty, 6);
        sViewsWithIds.put(R.id.tv_id, 7);
        sViewsWithIds.put(R.id.ll_homepage_go, 8);
        sViewsWithIds.put(R.id.me_follow_rl, 9);
        sViewsWithIds.put(R.id.tv_follow_num, 10);
        sViewsWithIds.put(R.id.tv_follow_num_un, 11);
        sViewsWithIds.put(R.id.me_fans_rl, 12);
        sViewsWithIds.put(R.id.tv_fans_num, 13);
        sViewsWithIds.put(R.id.tv_fans_num_un, 14);
        sViewsWithIds.put(R.id.me_visitor_rl, 15);
        sViewsWithIds.put(R.id.tv_visitor_num, 16);
        sViewsWithIds.put(R.id.tv_visitor_num_un, 17);
        sViewsWithIds.put(R.id.me_rv_level, 18);
        sViewsWithIds.put(R.id.me_data_cl, 19);
        sViewsWithIds.put(R.id.me_data_pb, 20);
        sViewsWithIds.put(R.id.me_data_tv, 21);
        sViewsWithIds.put(R.id.fragment_me_ll_gold, 22);
        sViewsWithIds.put(R.id.fragment_me_tv_gold, 23);
        sViewsWithIds.put(R.id.fragment_me_banner, 24);
        sViewsWithIds.put(R.id.fragment_me_entry_my_wallet, 25);
        sViewsWithIds.put(R.id.fragment_me_entry_my_room, 26);
        sViewsWithIds.put(R.id.vg_favorites, 27);
        sViewsWithIds.put(R.id.fragment_me_adorn, 28);
        sViewsWithIds.put(R.id.fragment_me_adorn_tip, 29);
        sViewsWithIds.put(R.id.fragment_me_level, 30);
        sViewsWithIds.put(R.id.fragment_me_union, 31);
        sViewsWithIds.put(R.id.fragment_me_talent, 32);
        sViewsWithIds.put(R.id.fragment_me_legalize, 33);
        sViewsWithIds.put(R.id.fragment_me_convert, 34);
        sViewsWithIds.put(R.id.fragment_me_cs, 35);
        sViewsWithIds.put(R.id.fragment_me_setting, 36);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the 36 views with ids plus the root. An added id needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are given in field-name order, not slot order. For example, fragmentMeConvert
        // takes slot 34 and fragmentMeCs slot 35. Both are TextViews, so a mix-up here compiles
        // and casts silently.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[29]
            , (com.zalronia.doudou.base.weight.AvatarView) bindings[3]
            , (com.youth.banner.Banner) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[27]
            );
        // The cast requires the root of fragment_me to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has only one flag, 0x1L. It replaces the all-ones start value.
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
            // There are no variables, so every id returns true and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
