/** Stand-in for Mob's MobSDK: the SDK entry. Nothing initialises it here, so it holds no context; the privacy-policy
 *  grant is accepted. */
package com.mob;

import android.content.Context;

public class MobSDK {
    private MobSDK() {}

    /**
     * Always null in this stub.
     */
    public static Context getContext() {
        return null;
    }

    public static void submitPolicyGrantResult(boolean granted) {}
}
