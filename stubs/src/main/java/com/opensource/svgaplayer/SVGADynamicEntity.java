/** Stand-in for SVGAPlayer's SVGADynamicEntity: the images put in place of an animation's named layers. */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import java.util.HashMap;

public class SVGADynamicEntity {
    private final HashMap<String, Bitmap> dynamicImages = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImages.put(forKey, bitmap);
    }

    public void clearDynamicObjects() {
        dynamicImages.clear();
    }
}
