// Stand-in for the Baidu trace SDK (a tracking service, not served): the members the app calls.
package com.baidu.trace.api.track;

import com.baidu.trace.model.ProcessOption;

/** The distance an entity covered between two times (s). */
public class DistanceRequest {
    final int tag;
    final long serviceId;
    final String entityName;
    boolean processed;
    ProcessOption processOption;
    SupplementMode supplementMode;
    long startTime;
    long endTime;

    public DistanceRequest(int tag, long serviceId, String entityName) {
        this.tag = tag;
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public void setProcessOption(ProcessOption processOption) {
        this.processOption = processOption;
    }

    public void setSupplementMode(SupplementMode supplementMode) {
        this.supplementMode = supplementMode;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
