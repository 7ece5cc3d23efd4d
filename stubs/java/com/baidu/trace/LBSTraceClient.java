// Stand-in for the Baidu trace SDK (a tracking service, not served). While gathering it takes the
// device's position (the location stand-in's) every gather interval; a distance query sums the
// great-circle steps between the positions gathered in its time window. Callbacks come on the
// main thread.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.api.track.DistanceRequest;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.LocationMode;
import com.baidu.trace.model.OnTraceListener;

import java.util.ArrayList;
import java.util.List;

public class LBSTraceClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Long> times = new ArrayList<>();
    private final List<LatLng> points = new ArrayList<>();
    private int gatherInterval = 5;
    private boolean gathering;
    private final Runnable gather = new Runnable() {
        @Override
        public void run() {
            if (!gathering) return;
            BDLocation location = LocationClient.current(context);
            times.add(System.currentTimeMillis() / 1000);
            points.add(new LatLng(location.getLatitude(), location.getLongitude()));
            handler.postDelayed(this, gatherInterval * 1000L);
        }
    };

    public LBSTraceClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
    }

    public void startTrace(Trace trace, OnTraceListener listener) {
        handler.post(() -> listener.onStartTraceCallback(0, "成功"));
    }

    public void startGather(OnTraceListener listener) {
        if (!gathering) {
            gathering = true;
            handler.post(gather);
        }
        handler.post(() -> listener.onStartGatherCallback(0, "成功"));
    }

    public void stopGather(OnTraceListener listener) {
        gathering = false;
        handler.removeCallbacks(gather);
        handler.post(() -> listener.onStopGatherCallback(0, "成功"));
    }

    public void queryDistance(DistanceRequest request, OnTrackListener listener) {
        double distance = 0;
        LatLng previous = null;
        for (int i = 0; i < points.size(); i++) {
            long time = times.get(i);
            if (time < request.getStartTime() || time > request.getEndTime()) continue;
            if (previous != null) distance += DistanceUtil.getDistance(previous, points.get(i));
            previous = points.get(i);
        }
        final DistanceResponse response = new DistanceResponse(distance);
        handler.post(() -> listener.onDistanceCallback(response));
    }
}
