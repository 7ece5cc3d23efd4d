// Stand-in for the Baidu map SDK (a renderer and location/search services, not served): the members the app calls.
package com.baidu.mapapi.map;

/** Something put on the map; it stays until removed. */
public class Overlay {
    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.overlays.remove(this);
    }
}
