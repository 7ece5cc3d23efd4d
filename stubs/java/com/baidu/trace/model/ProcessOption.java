// Stand-in for the Baidu trace SDK (a tracking service, not served): the members the app calls.
package com.baidu.trace.model;

/** How gathered points are cleaned before a distance is measured. */
public class ProcessOption {
    boolean needDenoise;
    boolean needMapMatch;
    TransportMode transportMode;

    public void setNeedDenoise(boolean needDenoise) {
        this.needDenoise = needDenoise;
    }

    public void setNeedMapMatch(boolean needMapMatch) {
        this.needMapMatch = needMapMatch;
    }

    public void setTransportMode(TransportMode transportMode) {
        this.transportMode = transportMode;
    }
}
