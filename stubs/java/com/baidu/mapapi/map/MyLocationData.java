// Stand-in for the Baidu map SDK (a renderer and location/search services, not served): the members the app calls.
package com.baidu.mapapi.map;

/** The user's position as the map's location layer shows it. */
public class MyLocationData {
}
