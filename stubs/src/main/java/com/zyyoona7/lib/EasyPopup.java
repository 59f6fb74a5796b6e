/**
 * Stand-in for com.zyyoona7's EasyPopup: a PopupWindow around an inflated layout, shown next to an anchor view
 * (vertical gravity 0 centre, 1 above, 2 below, 3 align top, 4 align bottom; horizontal 0 centre, 1 left, 2 right,
 * 3 align left, 4 align right) and closed by dismiss() or, when enabled, a touch outside.
 */
package com.zyyoona7.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    private final Context context;
    private int layoutId;
    private View contentView;
    private boolean focusAndOutsideEnable = true;
    private PopupWindow popupWindow;

    public EasyPopup(Context context) {
        this.context = context;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        this.contentView = null;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup createPopup() {
        if (contentView == null && layoutId != 0) contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        return this;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return contentView == null ? null : (T) contentView.findViewById(viewId);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (popupWindow == null) createPopup();
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth(), height = contentView.getMeasuredHeight();
        int anchorWidth = anchor.getWidth(), anchorHeight = anchor.getHeight();
        int dy;
        switch (vertGravity) {
            case 1: dy = -(anchorHeight + height); break;
            case 2: dy = 0; break;
            case 3: dy = -anchorHeight; break;
            case 4: dy = -height; break;
            default: dy = -(anchorHeight + height) / 2; break;
        }
        int dx;
        switch (horizGravity) {
            case 1: dx = -width; break;
            case 2: dx = anchorWidth; break;
            case 3: dx = 0; break;
            case 4: dx = anchorWidth - width; break;
            default: dx = (anchorWidth - width) / 2; break;
        }
        popupWindow.showAsDropDown(anchor, dx + x, dy + y, Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }
}
