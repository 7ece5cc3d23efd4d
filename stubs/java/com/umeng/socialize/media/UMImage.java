// Stand-in for the UMeng share SDK (a share service, not served): the members the app calls.
package com.umeng.socialize.media;

import android.content.Context;

/** A picture to share: a drawable of the app. */
public class UMImage {
    final int resourceId;

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
    }
}
