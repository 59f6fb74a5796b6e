/** Stand-in for Mob's ErrorReporter: the probes' errors go to the log. */
package com.mob.commons.binding;

import com.mob.tools.MobLog;

public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {}

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable t) {
        MobLog.getInstance().d(t);
    }
}
