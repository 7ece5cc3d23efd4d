// Stand-in for the UMeng share SDK (a share service, not served): the members the app calls.
package com.umeng.socialize;

import android.content.Context;

/** The share SDK's handle; nothing is held, so release frees nothing. */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void release() {
    }
}
