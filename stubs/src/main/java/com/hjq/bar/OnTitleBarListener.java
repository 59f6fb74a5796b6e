package com.hjq.bar;

/** Stand-in for hjq TitleBar's OnTitleBarListener: clicks on the bar's left view, title and right view. */
public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
