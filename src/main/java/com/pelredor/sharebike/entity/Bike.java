package com.pelredor.sharebike.entity;

/**
 * 单车: position (bd09ll), state (0 rentable), price in fen; for a claimed bike the claim order
 * (claimBikeCode), platformCode "1" while unpaid and dateName the state text.
 */
public class Bike {
    private String bicycleCode;
    private double latitude;
    private double longitude;
    private int state;
    private int price;
    private String platformCode;
    private String claimBikeCode;
    private String dateName;

    public String getBicycleCode() {
        return bicycleCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getState() {
        return state;
    }

    public int getPrice() {
        return price;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getClaimBikeCode() {
        return claimBikeCode;
    }

    public String getDateName() {
        return dateName;
    }
}
