/*
 * Holds typed references to the eight views of the activity_private_chat layout and offers static
 * ways to inflate or bind it. A subclass finds and casts the views and passes them to the
 * protected constructor, which stores each one in a final field. The overloads without a component
 * argument look up DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * pass R.layout.activity_private_chat to inflateInternal, or to ViewDataBinding's static bind for
 * a view that is already inflated.
 */
package com.zalronia.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalronia.doudou.R;

import org.libpag.PAGView;

public abstract class ActivityPrivateChatBinding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned once in the constructor.
     */
    @NonNull
    public final ImageView activityPrivateChatBack;
    @NonNull
    public final FrameLayout activityPrivateChatContainer;
    @NonNull
    public final Button activityPrivateChatFocusOn;
    @NonNull
    public final ImageView activityPrivateChatMore;
    @NonNull
    public final LinearLayout activityPrivateChatRoom;
    @NonNull
    public final TextView activityPrivateChatUserNike;
    @NonNull
    public final PAGView chatMessageIvPag;
    @NonNull
    public final ConstraintLayout fragmentMessageChatClNotify;

    /**
     * The argument order must match the subclass's super call. The two ImageView parameters, back
     * and more, can be swapped without a compile error, which would wire each field to the other
     * view.
     */
    protected ActivityPrivateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView activityPrivateChatBack, FrameLayout activityPrivateChatContainer,
        Button activityPrivateChatFocusOn, ImageView activityPrivateChatMore,
        LinearLayout activityPrivateChatRoom, TextView activityPrivateChatUserNike,
        PAGView chatMessageIvPag, ConstraintLayout fragmentMessageChatClNotify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPrivateChatBack = activityPrivateChatBack;
        this.activityPrivateChatContainer = activityPrivateChatContainer;
        this.activityPrivateChatFocusOn = activityPrivateChatFocusOn;
        this.activityPrivateChatMore = activityPrivateChatMore;
        this.activityPrivateChatRoom = activityPrivateChatRoom;
        this.activityPrivateChatUserNike = activityPrivateChatUserNike;
        this.chatMessageIvPag = chatMessageIvPag;
        this.fragmentMessageChatClNotify = fragmentMessageChatClNotify;
    }

    @NonNull
    public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_private_chat and returns the binding created
        // for it.
        return ViewDataBinding.<ActivityPrivateChatBinding>inflateInternal(
                        inflater, R.layout.activity_private_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view stays detached until the caller
        // adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivateChatBinding>inflateInternal(
                        inflater, R.layout.activity_private_chat, null, false, component);
    }

    /**
     * Applies to a view already inflated from activity_private_chat, using the default component.
     */
    public static ActivityPrivateChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrivateChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the binding returned for this layout id to ActivityPrivateChatBinding.
        return (ActivityPrivateChatBinding)bind(component, view, R.layout.activity_private_chat);
    }
}
