// Stand-in for the Baidu map SDK (a renderer and location/search services, not served): the members the app calls.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/** A point on the map with an icon, a title and extra data. */
public class Marker extends Overlay {
    private final LatLng position;
    private final String title;
    private final Bundle extraInfo;
    private BitmapDescriptor icon;

    Marker(BaiduMap map, LatLng position, String title, Bundle extraInfo, BitmapDescriptor icon) {
        super(map);
        this.position = position;
        this.title = title;
        this.extraInfo = extraInfo;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
