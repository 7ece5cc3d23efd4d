// Stand-in for the Baidu map SDK (a renderer and location/search services, not served): the members the app calls.
package com.baidu.mapapi.map;

/** What to put on the map. */
public abstract class OverlayOptions {
    abstract Overlay create(BaiduMap map);
}
