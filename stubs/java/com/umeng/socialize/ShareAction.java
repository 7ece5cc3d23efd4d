// Stand-in for the UMeng share SDK (a share service, not served): the share board lists the
// platforms; none of their apps can be had here, so a chosen platform answers with an error and a
// dismissed board with a cancel.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the share board. */
    public void open() {
        String[] labels = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) labels[i] = platforms[i].toString();
        new AlertDialog.Builder(activity)
                .setTitle(web.getTitle())
                .setItems(labels, (dialog, which) -> {
                    if (listener == null) return;
                    listener.onStart(platforms[which]);
                    listener.onError(platforms[which], new IllegalStateException(platforms[which] + "未安装"));
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) listener.onCancel(null);
                })
                .show();
    }
}
