package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

/**
 * Stand-in for the yunxin kit's ChatBaseMessageViewHolderBinding: the frame of one chat row, built in code (no
 * resources): the sender's avatar, and a column with the sender's name above the message container.
 */
public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
    private final LinearLayout root;
    public final ContactAvatarView avatar;
    public final TextView nameTv;
    public final FrameLayout messageContainer;

    private ChatBaseMessageViewHolderBinding(LinearLayout root, ContactAvatarView avatar, TextView nameTv,
                                             FrameLayout messageContainer) {
        this.root = root;
        this.avatar = avatar;
        this.nameTv = nameTv;
        this.messageContainer = messageContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ChatBaseMessageViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Context context = inflater.getContext();
        int dp = (int) context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setPadding(12 * dp, 6 * dp, 12 * dp, 6 * dp);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ContactAvatarView avatar = new ContactAvatarView(context);
        root.addView(avatar, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(8 * dp, 0, 8 * dp, 0);
        TextView name = new TextView(context);
        name.setTextSize(12);
        name.setVisibility(View.GONE);
        column.addView(name);
        FrameLayout container = new FrameLayout(context);
        column.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.setGravity(Gravity.TOP);
        if (parent != null && attachToParent) parent.addView(root);
        return new ChatBaseMessageViewHolderBinding(root, avatar, name, container);
    }
}
