/** Stand-in for libpag's PAGFile: a loaded .pag file. The stand-in player draws nothing, so nothing is read. */
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile extends PAGComposition {
    private PAGFile() {}

    /**
     * Never null, unlike libpag.
     */
    public static PAGFile Load(AssetManager manager, String fileName) {
        return new PAGFile();
    }

    public static PAGFile Load(String path) {
        return new PAGFile();
    }
}
