/** Stand-in for Mob's MessageDispatcher: formatText decodes the SDK's encoded strings; this stand-in decodes nothing
 *  and hands the text back as it was given. */
package com.mob.commons.collect;

public class MessageDispatcher {
    private MessageDispatcher() {}

    public static String formatText(String text) {
        return text;
    }
}
