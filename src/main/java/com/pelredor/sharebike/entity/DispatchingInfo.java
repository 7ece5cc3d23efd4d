package com.pelredor.sharebike.entity;

/**
 * 配送员: phone, duty state ("已上班" on duty), stock, distance in metres from the asking point and
 * position.
 */
public class DispatchingInfo {
    private String dispatchingPhone;
    private String workState;
    private int surplusNum;
    private int distance;
    private double latitude;
    private double longitude;

    public String getDispatchingPhone() {
        return dispatchingPhone;
    }

    public String getWorkState() {
        return workState;
    }

    public int getSurplusNum() {
        return surplusNum;
    }

    public int getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
