/** Stand-in for Mob's Config: the suffix of the id providers' URIs (none here). */
package com.mob.commons;

public class Config {
    public static String uriSuffix = "";

    private Config() {}
}
