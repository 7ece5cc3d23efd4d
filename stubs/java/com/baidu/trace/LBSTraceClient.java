// Stand-in for the Baidu trace SDK (a tracking service, not served). While gathering it takes the
// device's position (the location stand-in's) every gather interval; a distance query sums the
// great-circle steps between the positions gathered in its time window. It watches the fences its
// operator keeps in it, here the server stand-in's seed "geoFences" (city: "lat,lng;..."), and
// pushes a fence alarm (0x03) to the trace's listener each time two positions gathered in a row
// fall on the two sides of a fence. Callbacks come on the main thread.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.api.fence.FenceAlarmPushInfo;
import com.baidu.trace.api.fence.MonitoredAction;
import com.baidu.trace.api.track.DistanceRequest;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.LocationMode;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.PushMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.RideApi;

public class LBSTraceClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Long> times = new ArrayList<>();
    private final List<LatLng> points = new ArrayList<>();
    private static JsonObject fences;
    private int gatherInterval = 5;
    private boolean gathering;
    private LatLng last;
    private OnTraceListener traceListener;
    private final Runnable gather = new Runnable() {
        @Override
        public void run() {
            if (!gathering) return;
            BDLocation location = LocationClient.current(context);
            long time = System.currentTimeMillis() / 1000;
            LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
            if (last != null) alarm(last, point, time);
            last = point;
            times.add(time);
            points.add(point);
            handler.postDelayed(this, gatherInterval * 1000L);
        }
    };

    public LBSTraceClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The mode is ignored in this stub; in the Baidu trace SDK it chooses how the device is
     * located.
     */
    public void setLocationMode(LocationMode mode) {
    }

    /**
     * Only the gather interval is kept here; the pack interval, which in the SDK sets how often
     * gathered points are uploaded, is ignored.
     */
    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
    }

    /**
     * No service is contacted in this stub, so success (0) is always reported, unlike the SDK,
     * which can report errors.
     */
    public void startTrace(Trace trace, OnTraceListener listener) {
        traceListener = listener;
        handler.post(() -> listener.onStartTraceCallback(0, "成功"));
    }

    public void startGather(OnTraceListener listener) {
        if (!gathering) {
            gathering = true;
            last = null;
            handler.post(gather);
        }
        handler.post(() -> listener.onStartGatherCallback(0, "成功"));
    }

    public void stopGather(OnTraceListener listener) {
        gathering = false;
        handler.removeCallbacks(gather);
        handler.post(() -> listener.onStopGatherCallback(0, "成功"));
    }

    /**
     * The request's entity, processing options and supplement mode are ignored here, so the result
     * is the raw sum of steps, unlike the SDK's optional denoising and map matching.
     */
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

    private void alarm(LatLng from, LatLng to, long time) {
        if (traceListener == null) return;
        for (Map.Entry<String, JsonElement> fence : fences().entrySet()) {
            boolean inside = RideApi.inside(fence.getValue().getAsString(), to);
            if (RideApi.inside(fence.getValue().getAsString(), from) == inside) continue;
            FenceAlarmPushInfo info = new FenceAlarmPushInfo(fence.getKey(), inside ? MonitoredAction.enter : MonitoredAction.exit, time);
            traceListener.onPushCallback((byte) 0x03, new PushMessage(fence.getKey(), info));
        }
    }

    private static synchronized JsonObject fences() {
        if (fences == null) {
            fences = new JsonParser().parse(new InputStreamReader(LBSTraceClient.class.getResourceAsStream("/stubserver/seed.json"),
                    StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("geoFences");
        }
        return fences;
    }
}
