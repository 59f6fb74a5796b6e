/*
 * Integer ids 0 through 3 for the names _all, click, giftInfo and selected.
 */
package com.zalronia.doudou;

public class BR {

    public static final int _all = 0;
    public static final int click = 1;
    public static final int giftInfo = 2;
    public static final int selected = 3;
}
