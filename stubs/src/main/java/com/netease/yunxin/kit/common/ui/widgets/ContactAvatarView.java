package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the yunxin kit's ContactAvatarView: a square showing the first letter of a name, built in code. */
public class ContactAvatarView extends FrameLayout {
    private final TextView letter;

    public ContactAvatarView(Context context) {
        this(context, null);
    }

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFB0C4DE);
        letter = new TextView(context);
        letter.setTextColor(0xFFFFFFFF);
        addView(letter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setData(String avatarUrl, String name) {
        letter.setText(name == null || name.isEmpty() ? "" : name.substring(0, 1));
    }
}
