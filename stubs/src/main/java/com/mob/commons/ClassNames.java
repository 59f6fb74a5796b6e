/** Stand-in for Mob's ClassNames: decode(...) decodes the SDK's encoded names; this stand-in decodes nothing and hands the text
 *  back as it was given. */
package com.mob.commons;

public class ClassNames {
    private ClassNames() {}

    public static String decode(String text) {
        return text;
    }
}
