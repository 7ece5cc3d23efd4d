// Stand-in for the Baidu map SDK (a renderer and location/search services, not served): the members the app calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

/** Places with the keyword within the radius (m) of a point. */
public class PoiNearbySearchOption {
    PoiSortType sortType = PoiSortType.comprehensive;
    LatLng location;
    int radius = 1000;
    String keyword;
    int pageNum;

    public PoiNearbySearchOption sortType(PoiSortType sortType) {
        this.sortType = sortType;
        return this;
    }

    public PoiNearbySearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiNearbySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
