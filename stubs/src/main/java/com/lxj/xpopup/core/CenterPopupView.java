/** Stand-in for XPopup's CenterPopupView: getImplLayoutId() is inflated into a container centred in the window. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;


public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        // No animation here; XPopup animates the content in.
        FrameLayout container = new FrameLayout(getContext());
        container.setClickable(true);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        int id = getImplLayoutId();
        if (id != 0) LayoutInflater.from(getContext()).inflate(id, container, true);
    }
}
