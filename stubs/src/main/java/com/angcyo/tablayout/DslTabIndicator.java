/**
 * Stand-in for DslTabLayout's DslTabIndicator: the indicator's width (px; -1 the tab's width, -2 its content's),
 * height, colour and style (0 none, 1 top, 2 bottom, other values centred), drawn by DslTabLayout.
 */
package com.angcyo.tablayout;

import android.content.Context;

public class DslTabIndicator {
    public static final int INDICATOR_STYLE_NONE = 0;
    public static final int INDICATOR_STYLE_TOP = 1;
    public static final int INDICATOR_STYLE_BOTTOM = 2;

    private int indicatorWidth = -2;
    private int indicatorHeight;
    private int indicatorStyle = INDICATOR_STYLE_BOTTOM;
    private int indicatorColor = 0xFFFFFFFF;

    public DslTabIndicator(Context context) {
        indicatorHeight = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getIndicatorWidth() {
        return indicatorWidth;
    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }
}
