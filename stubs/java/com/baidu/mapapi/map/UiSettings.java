// Stand-in for the Baidu map SDK (a renderer and location/search services, not served): the members the app calls.
package com.baidu.mapapi.map;

public class UiSettings {
    boolean compassEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
