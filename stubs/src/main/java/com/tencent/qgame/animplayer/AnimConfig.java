/** Stand-in for Tencent VAP's AnimConfig: the description of a video; the stand-in player has one frame. */
package com.tencent.qgame.animplayer;

public class AnimConfig {
    /**
     * VAP fills this from the video it reads.
     */
    public int totalFrames = 1;
    public int fps = 0;
}
