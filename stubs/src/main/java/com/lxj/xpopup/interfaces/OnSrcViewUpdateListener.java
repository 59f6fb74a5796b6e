/** Stand-in for XPopup's OnSrcViewUpdateListener: the image viewer's source-view hook (callers pass null). */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener { void onSrcViewUpdate(ImageViewerPopupView popupView, int position); }
