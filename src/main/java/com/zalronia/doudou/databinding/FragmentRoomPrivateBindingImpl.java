/*
 * Connects the view tree of the private-room fragment layout to the typed fields of
 * FragmentRoomPrivateBinding. The public constructor asks mapBindings to walk the inflated root
 * and fill a 39-slot array. It uses sViewsWithIds to put each view that has an id at a fixed
 * index, with the root FrameLayout at slot 0, and the private constructor then casts each slot
 * into a superclass field. After construction only a dirty-flag cycle runs: invalidateAll marks
 * the binding dirty and requests a rebind, executeBindings clears the flag, and hasPendingBindings
 * reports whether that clear has happened. No variables or observable fields are bound.
 */
package com.zalronia.doudou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.itheima.roundedimageview.RoundedImageView;
import com.zalronia.doudou.R;
import com.zalronia.doudou.business.widget.RoomNotificationView;
import com.zalronia.doudou.room.view.CarView;
import com.zalronia.doudou.room.view.gift.GiftV2View;
import com.zalronia.doudou.room.view.message.MessageView;
import com.zalronia.doudou.room.view.mic.CustomMicListView;
import com.tencent.qgame.animplayer.AnimView;

public class FragmentRoomPrivateBindingImpl extends FragmentRoomPrivateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved, so mapBindings only looks up plain views by id.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 38 and slot 0
        // is kept for the root, which is why 39 is passed to mapBindings. Adding an id'd view here
        // means raising that count and adding a matching cast to the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_bg, 1);
        sViewsWithIds.put(R.id.room_bg_mp4, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.room_riv, 5);
        sViewsWithIds.put(R.id.room_title, 6);
        sViewsWithIds.put(R.id.room_lock, 7);
        sViewsWithIds.put(R.id.room_id, 8);
        sViewsWithIds.put(R.id.room_heat_count, 9);
        sViewsWithIds.put(R.id.room_sub, 10);
        sViewsWithIds.put(R.id.room_billboard, 11);
        sViewsWithIds.put(R.id.room_user_first_iv, 12);
        sViewsWithIds.put(R.id.room_user_first, 13);
        sViewsWithIds.put(R.id.room_user_second, 14);
        sViewsWithIds.put(R.id.room_user_third, 15);
        sViewsWithIds.put(R.id.room_user_more, 16);
        sViewsWithIds.put(R.id.room_more, 17);
        sViewsWithIds.put(R.id.room_switch_mode, 18);
        sViewsWithIds.put(R.id.room_describe, 19);
        sViewsWithIds.put(R.id.room_music, 20);
        sViewsWithIds.put(R.id.room_mic_list, 21);
        sViewsWithIds.put(R.id.room_list_banner, 22);
        sViewsWithIds.put(R.id.room_message_view, 23);
        sViewsWithIds.put(R.id.room_message_end, 24);
        sViewsWithIds.put(R.id.room_banner, 25);
        sViewsWithIds.put(R.id.room_play, 26);
        sViewsWithIds.put(R.id.room_bottom_view, 27);
        sViewsWithIds.put(R.id.linearLayout, 28);
        sViewsWithIds.put(R.id.bottom_chat_input, 29);
        sViewsWithIds.put(R.id.room_chat_setting_mic, 30);
        sViewsWithIds.put(R.id.room_chat_setting_speaker, 31);
        sViewsWithIds.put(R.id.room_chat_setting_im, 32);
        sViewsWithIds.put(R.id.room_chat_send_gift, 33);
        sViewsWithIds.put(R.id.room_chat_setting, 34);
        sViewsWithIds.put(R.id.room_car_view, 35);
        sViewsWithIds.put(R.id.box_gift_panel_container, 36);
        sViewsWithIds.put(R.id.vg_room_notification, 37);
        sViewsWithIds.put(R.id.gift_view, 38);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public FragmentRoomPrivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds every view listed in sViewsWithIds under root and returns them in an
        // array of the given size, so the count must be greater than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentRoomPrivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, not slot order. For example, the first
        // argument is bindings[29], the bottom_chat_input view, cast to TextView. Each cast must
        // match the view's real class, or construction throws ClassCastException. The 0 is the
        // number of observable local fields, which fits onFieldChange never tracking any.
        super(bindingComponent, root, 0
            , (TextView) bindings[29]
            , (androidx.fragment.app.FragmentContainerView) bindings[36]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (GiftV2View) bindings[38]
            , (LinearLayout) bindings[28]
            , (com.youth.banner.Banner) bindings[25]
            , (ImageView) bindings[1]
            , (AnimView) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[27]
            , (CarView) bindings[35]
            , (ImageView) bindings[33]
            , (ImageView) bindings[34]
            , (ImageView) bindings[32]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (com.youth.banner.Banner) bindings[22]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[24]
            , (MessageView) bindings[23]
            , (CustomMicListView) bindings[21]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (ImageView) bindings[26]
            , (RoundedImageView) bindings[5]
            , (Button) bindings[10]
            , (ImageView) bindings[18]
            , (TextView) bindings[6]
            , (RoundedImageView) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[16]
            , (RoundedImageView) bindings[14]
            , (RoundedImageView) bindings[15]
            , (RoomNotificationView) bindings[37]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried from inflation, so setRootTag can then attach this
        // binding to root and it can be found from the view later.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs once before the binding counts as
        // clean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only state is "something to rebind". This replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so
        // hasPendingBindings stays true until that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id without storing anything, since this class has no variable
        // fields to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the whole pass just marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
