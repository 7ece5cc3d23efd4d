/*
 * Plain holder that pairs a scanned bike code with a client name; both strings are read and
 * written only through getters and setters, with no checks or defaults.
 */
package com.pelredor.sharebike.entity;

/**
 * @Description: 添加车辆时扫描到的车辆信息
 */
public class BikeINfo {
    private String bikeCode;    // 车辆code，可以跟当前的车辆绑定(编号，不是MAC地址)
    private String clientName;

    public String getBikeCode() {
        return bikeCode;
    }

    public void setBikeCode(String bikeCode) {
        this.bikeCode = bikeCode;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
}
