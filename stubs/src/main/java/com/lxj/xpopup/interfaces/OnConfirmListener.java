/** Stand-in for XPopup's OnConfirmListener: the confirm dialog's confirm action. */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener { void onConfirm(); }
