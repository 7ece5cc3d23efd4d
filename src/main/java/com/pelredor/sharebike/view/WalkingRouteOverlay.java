/*
 * Draws one straight line on the map from the walking route's starting point to the chosen bike,
 * and can centre the map between the two. setData must be called before addToMap or zoomToSpan,
 * because both read the route's start. addToMap first removes any line it drew before, so at most
 * one line is on the map at a time.
 */
package com.pelredor.sharebike.view;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * A walking route on the map: a line from the route's start to the chosen bike (endPoint).
 */
public class WalkingRouteOverlay {
    private final BaiduMap baiduMap;
    private final Context context;
    private final LatLng endPoint;
    private WalkingRouteLine routeLine;
    private Overlay line;

    public WalkingRouteOverlay(BaiduMap baiduMap, Context context, LatLng endPoint) {
        this.baiduMap = baiduMap;
        this.context = context;
        this.endPoint = endPoint;
    }

    public void setData(WalkingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public void addToMap() {
        removeFromMap();
        List<LatLng> points = new ArrayList<>();
        points.add(routeLine.getStarting().getLocation());
        points.add(endPoint);
        line = baiduMap.addOverlay(new PolylineOptions().points(points).width(10).color(context.getResources().getColor(android.R.color.holo_blue_light)));
    }

    public void removeFromMap() {
        if (line != null) {
            line.remove();
            // Nulled so that a second removeFromMap call does nothing.
            line = null;
        }
    }

    /** Centres the map between the two ends of the route. */
    public void zoomToSpan() {
        LatLng start = routeLine.getStarting().getLocation();
        // The centre is a plain average of the two ends: a start of 31.20, 121.40 and an end of
        // 31.22, 121.44 give 31.21, 121.42. The zoom is fixed at 17 whatever the distance.
        LatLng middle = new LatLng((start.latitude + endPoint.latitude) / 2, (start.longitude + endPoint.longitude) / 2);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(middle).zoom(17f).build()));
    }
}
