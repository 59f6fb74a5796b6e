/** Stand-in for XPopup's PopupInfo: the options an XPopup.Builder hands to its popup. */
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public int animationDuration = -1;
    public boolean isDestroyOnDismiss = false;
    public boolean isViewMode = false;
    public boolean autoOpenSoftInput = false;
    public PopupPosition popupPosition = null;
    public boolean isCenterHorizontal = false;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
}
