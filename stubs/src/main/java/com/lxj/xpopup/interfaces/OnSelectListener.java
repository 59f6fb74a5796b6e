/** Stand-in for XPopup's OnSelectListener: the bottom list's chosen row. */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener { void onSelect(int position, String text); }
