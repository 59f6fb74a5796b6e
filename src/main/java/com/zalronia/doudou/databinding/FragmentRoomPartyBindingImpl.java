/*
 * Concrete binding for fragment_room_party. A static table gives each id-tagged view a slot,
 * mapBindings fills a 43-entry array from the inflated tree, and the constructor casts each entry
 * and passes it to FragmentRoomPartyBinding in that class's parameter order. The root FrameLayout
 * is kept privately. Because there are no variables or observed fields, rebinding only clears a
 * dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.zalronia.doudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

public class FragmentRoomPartyBindingImpl extends FragmentRoomPartyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 42 with no gaps, and slot 0 is reserved for the root. A new id needs
        // slot 43, a higher count passed to mapBindings and a matching cast below.
        sViewsWithIds.put(R.id.room_bg, 1);
        sViewsWithIds.put(R.id.room_bg_mp4, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.room_riv, 5);
        sViewsWithIds.put(R.id.room_type, 6);
        sViewsWithIds.put(R.id.room_title, 7);
        sViewsWithIds.put(R.id.room_lock, 8);
        sViewsWithIds.put(R.id.room_id, 9);
        sViewsWithIds.put(R.id.room_heat_count, 10);
        sViewsWithIds.put(R.id.room_sub, 11);
        sViewsWithIds.put(R.id.room_billboard, 12);
        sViewsWithIds.put(R.id.room_user_first_iv, 13);
        sViewsWithIds.put(R.id.room_user_first, 14);
        sViewsWithIds.put(R.id.room_user_second, 15);
        sViewsWithIds.put(R.id.room_user_third, 16);
        sViewsWithIds.put(R.id.room_user_more, 17);
        sViewsWithIds.put(R.id.room_more, 18);
        sViewsWithIds.put(R.id.room_switch_mode, 19);
        sViewsWithIds.put(R.id.room_describe, 20);
        sViewsWithIds.put(R.id.room_list_banner, 21);
        sViewsWithIds.put(R.id.room_music, 22);
        sViewsWithIds.put(R.id.room_mic_list, 23);
        sViewsWithIds.put(R.id.room_mvp, 24);
        sViewsWithIds.put(R.id.room_message_view, 25);
        sViewsWithIds.put(R.id.room_message_end, 26);
        sViewsWithIds.put(R.id.room_banner, 27);
        sViewsWithIds.put(R.id.room_play, 28);
        sViewsWithIds.put(R.id.room_bag, 29);
        sViewsWithIds.put(R.id.room_mic_go, 30);
        sViewsWithIds.put(R.id.room_bottom_view, 31);
        sViewsWithIds.put(R.id.linearLayout, 32);
        sViewsWithIds.put(R.id.bottom_chat_input, 33);
        sViewsWithIds.put(R.id.room_chat_setting_mic, 34);
        sViewsWithIds.put(R.id.room_chat_setting_speaker, 35);
        sViewsWithIds.put(R.id.room_chat_setting_im, 36);
        sViewsWithIds.put(R.id.room_chat_send_gift, 37);
        sViewsWithIds.put(R.id.room_chat_setting, 38);
        sViewsWithIds.put(R.id.room_car_view, 39);
        sViewsWithIds.put(R.id.box_gift_panel_container, 40);
        sViewsWithIds.put(R.id.vg_room_notification, 41);
        sViewsWithIds.put(R.id.gift_view, 42);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRoomPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the root plus 42 mapped ids; the count must be one more than the highest slot in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentRoomPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order, so
        // bottomChatInput comes first and reads bindings[33]. For example, room_bg is slot 1, so
        // bindings[1] is cast to ImageView and becomes roomBg, the ninth view argument after the
        // leading 0 field count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (androidx.fragment.app.FragmentContainerView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zalronia.doudou.room.view.gift.GiftV2View) bindings[42]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (com.youth.banner.Banner) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (com.tencent.qgame.animplayer.AnimView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.zalronia.doudou.room.view.CarView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.youth.banner.Banner) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (com.zalronia.doudou.room.view.message.MessageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (com.zalronia.doudou.room.view.mic.CustomMicListView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (com.zalronia.doudou.base.weight.AvatarView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[15]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[16]
            , (com.zalronia.doudou.business.widget.RoomNotificationView) bindings[41]
            );
        // Slot 0 is the root, and it is stored here because the superclass has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain view tag; setRootTag then attaches this binding to root so it
        // can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit in use, since there are no variables that would need bits of
                // their own.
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
        // Accepts any id and discards the value: no variable fields exist to store it, and true is
        // returned regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, matching the zero observed fields given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
