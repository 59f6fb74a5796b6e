/** Stand-in for XPopup's OnCancelListener: the confirm dialog's cancel action. */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener { void onCancel(); }
