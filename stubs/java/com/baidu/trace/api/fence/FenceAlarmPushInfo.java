// Stand-in for the Baidu trace SDK (a tracking service, not served): the members the app calls.
package com.baidu.trace.api.fence;

/** A fence crossing: the fence, entered or left, and when. */
public class FenceAlarmPushInfo {
    private final String fenceName;
    private final MonitoredAction monitoredAction;
    private final Point currentPoint;

    public FenceAlarmPushInfo(String fenceName, MonitoredAction monitoredAction, long locTime) {
        this.fenceName = fenceName;
        this.monitoredAction = monitoredAction;
        this.currentPoint = new Point(locTime);
    }

    public String getFenceName() {
        return fenceName;
    }

    public MonitoredAction getMonitoredAction() {
        return monitoredAction;
    }

    public Point getCurrentPoint() {
        return currentPoint;
    }

    /** Where the crossing was seen; only its time (s) is kept here. */
    public static class Point {
        private final long locTime;

        Point(long locTime) {
            this.locTime = locTime;
        }

        public long getLocTime() {
            return locTime;
        }
    }
}
