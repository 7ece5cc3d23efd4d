package com.pelredor.sharebike.entity;

/**
 * 当前订单: isExistence 1 when the client has an open order; state 1 to pay, 2 riding, 3 kept; the
 * bike and its lock's MAC, the start time and, while kept, the end of the keeping.
 */
public class HaveOrderVO {
    private int isExistence;
    private int state;
    private String bikeCode;
    private String mac;
    private String startTime;
    private String stealTime;

    public int getIsExistence() {
        return isExistence;
    }

    public int getState() {
        return state;
    }

    public String getBikeCode() {
        return bikeCode;
    }

    public String getMac() {
        return mac;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStealTime() {
        return stealTime;
    }
}
