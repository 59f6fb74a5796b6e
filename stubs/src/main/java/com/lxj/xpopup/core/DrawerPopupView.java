/** Stand-in for XPopup's DrawerPopupView: getImplLayoutId() is inflated into a full-height container at the left, or with popupPosition(Right) the right, edge of the window. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        // No slide here; XPopup slides the drawer in from its edge.
        FrameLayout container = new FrameLayout(getContext());
        container.setClickable(true);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START));
        int id = getImplLayoutId();
        if (id != 0) LayoutInflater.from(getContext()).inflate(id, container, true);
    }
}
