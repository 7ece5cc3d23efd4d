// Stand-in for the Baidu route search (a service, not served). A walking route is computed from its
// two points: the great-circle distance, walked at 1.2 m/s. The answer comes on the main thread.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Collections;

public class RoutePlanSearch {
    private static final double WALKING_SPEED = 1.2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        int distance = (int) Math.round(DistanceUtil.getDistance(option.from.location, option.to.location));
        WalkingRouteLine line = new WalkingRouteLine(new RouteNode(option.from.location), new RouteNode(option.to.location),
                distance, (int) Math.round(distance / WALKING_SPEED));
        final WalkingRouteResult result = new WalkingRouteResult(Collections.singletonList(line));
        handler.post(() -> {
            if (listener != null) listener.onGetWalkingRouteResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
