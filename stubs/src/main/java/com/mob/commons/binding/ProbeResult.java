/** Stand-in for Mob's ProbeResult: what an id probe found. */
package com.mob.commons.binding;

public class ProbeResult {
    public boolean supported;
    public String firstId;
    public String secondId;
    public String thirdId;
    public String fourthId;
}
