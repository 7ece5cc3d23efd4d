package com.pelredor.sharebike.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

/**
 * Keeps the CPU awake while the screen is off so the ride track goes on being gathered, and logs
 * the track service's GPS state.
 */
public class TrackReceiver extends BroadcastReceiver {
    private final PowerManager.WakeLock wakeLock;

    public TrackReceiver(PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            if (!wakeLock.isHeld()) wakeLock.acquire();
        } else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
            if (wakeLock.isHeld()) wakeLock.release();
        } else if ("com.baidu.trace.action.GPS_STATUS".equals(action)) {
            Log.i("TrackReceiver", "GPS status: " + intent.getStringExtra("statusMessage"));
        }
    }
}
