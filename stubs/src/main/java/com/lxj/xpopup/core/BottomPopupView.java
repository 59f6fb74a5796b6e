/** Stand-in for XPopup's BottomPopupView: slides up from the bottom: getImplLayoutId() is inflated into a full-width container at the bottom of the window. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;


public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        // No slide animation here; XPopup slides the content up.
        FrameLayout container = new FrameLayout(getContext());
        container.setClickable(true);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        int id = getImplLayoutId();
        if (id != 0) LayoutInflater.from(getContext()).inflate(id, container, true);
    }
}
