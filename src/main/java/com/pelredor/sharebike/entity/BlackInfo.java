/*
 * Holds what a QR-code scan returns about a black code: the code, the receipt that opened it, the
 * phone number of the user who opened it, and the exchange state and time. All five fields are
 * strings with plain getters and setters, so the exchange state and time are kept as given, with
 * no parsing or checking.
 */
package com.pelredor.sharebike.entity;

/**
 * @Description: 扫码查到的黑名单信息或者已经兑换了的信息
 */
public class BlackInfo {
    private String blackCode;       // 黑色二维码编号
    private String openBlack;       // 开启黑色二维码的小票编号
    private String userPhone;       // 开启黑色二维码的用户电话号码
    private String exchangeState;   // 兑换的状态
    private String exchangeTime;    // 兑换的时间

    public String getBlackCode() {
        return blackCode;
    }

    public void setBlackCode(String blackCode) {
        this.blackCode = blackCode;
    }

    public String getOpenBlack() {
        return openBlack;
    }

    public void setOpenBlack(String openBlack) {
        this.openBlack = openBlack;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getExchangeState() {
        return exchangeState;
    }

    public void setExchangeState(String exchangeState) {
        this.exchangeState = exchangeState;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }
}
