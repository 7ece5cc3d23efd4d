// Stand-in for the UMeng share SDK (a share service, not served): the members the app calls.
package com.umeng.socialize;

/** The keys of the platforms to share to. */
public class PlatformConfig {
    static String weixinId;
    static String weixinSecret;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}
