/** Stand-in for Umeng's PlatformConfig: the QQ / WeChat app keys; accepted and unused. */
package com.umeng.socialize;

public class PlatformConfig {
    private PlatformConfig() {}

    public static void setWeixin(String appId, String appSecret) {}

    public static void setWXFileProvider(String authority) {}

    public static void setQQZone(String appId, String appKey) {}

    public static void setQQFileProvider(String authority) {}
}
