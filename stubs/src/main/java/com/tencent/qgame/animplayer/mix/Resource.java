/** Stand-in for Tencent VAP's Resource: one image or text slot of a video, named by its tag. */
package com.tencent.qgame.animplayer.mix;

public class Resource {
    private final String tag;

    public Resource(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
