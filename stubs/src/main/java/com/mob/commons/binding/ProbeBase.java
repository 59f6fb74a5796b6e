/** Stand-in for Mob's ProbeBase: the base of the id probes (BinderProbe, ServiceProbe, ReflectProbe, ProviderProbe).
 *  readInfo gives what a probe found; this stand-in binds to no service, so binder probes find nothing. */
package com.mob.commons.binding;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class ProbeBase {
    protected Context context;
    protected String packageName;
    private String first;
    private String second;
    private String third;

    public ProbeBase(Context context) {
        this.context = context;
        this.packageName = context == null ? null : context.getPackageName();
    }

    public synchronized boolean isAvailable() {
        return readInfo().supported;
    }

    protected Intent createIntent() {
        return null;
    }

    protected ProbeResult parseBinder(IBinder binder) {
        return new ProbeResult();
    }

    protected ProbeResult readInfo() {
        return new ProbeResult();
    }

    protected String callBinder(String descriptor, IBinder binder, String method, int code) {
        return callBinder(descriptor, binder, method, code, null);
    }

    protected String callBinder(String descriptor, IBinder binder, String method, int code, String pkg) {
        return null;
    }

    protected String readFallback() {
        return third;
    }

    protected void saveFirst(String value) {
        first = value;
    }

    protected void saveSecond(String value) {
        second = value;
    }

    protected void saveThird(String value) {
        third = value;
    }
}
