/** Stand-in for SVGAPlayer's SVGAVideoEntity: a parsed animation. The stand-in parser reads no file, so it holds one
 *  empty frame. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public int getFrames() {
        // SVGAPlayer returns the parsed animation's frame count instead.
        return 1;
    }
}
