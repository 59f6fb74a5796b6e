/** Stand-in for Umeng's UMWeb: a web page to share (the stand-in ShareAction shares nothing, so it keeps nothing). */
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {}

    public void setTitle(String title) {}

    public void setDescription(String description) {}

    public void setThumb(UMImage thumb) {}
}
