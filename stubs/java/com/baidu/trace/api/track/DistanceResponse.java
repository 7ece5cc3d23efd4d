// Stand-in for the Baidu trace SDK (a tracking service, not served): the members the app calls.
package com.baidu.trace.api.track;

public class DistanceResponse {
    private final double distance;

    public DistanceResponse(double distance) {
        this.distance = distance;
    }

    /** In metres. */
    public double getDistance() {
        return distance;
    }
}
